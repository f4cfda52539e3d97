/*
 * Screen for turning a taxi subsidy scheme on or off and choosing among the schemes a view model
 * loads. onCreate injects dependencies, starts observing state and asks the view model for
 * schemes, and onStateChanged then drives the UI. Initialized builds the views and the adapter,
 * SchemesLoaded fills the list, ToggleEnabled gates the save button, and SchemesUpdated writes the
 * result into the shared ApplicationState before finishing. The info icon opens a dialog when
 * accessibility is on, or a balloon anchored under it otherwise. Both are built lazily and closed
 * together by dismissPopups on toggles, outside touches, row picks, back and destroy.
 */
package com.landavo.base.v5.activity.user.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.retrofit.ApplicationState;
import com.cabs.R;
import com.skydoves.balloon.Balloon;

import accessibility.ViewHelper;

import com.landavo.base.v5.activity.user.subsidy.adapter.SubsidySchemeAdapter;
import app.util.CvvInfoSheetFactory;

import base.BaseViewModelActivity;
import base.TooltipHelper;

import databinding.TaxiSubsidyBinding;

import com.landavo.base.v5.lib.DialogHelper;
import factory.ViewModelFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import services.AppService;

import states.TaxiSubsidyState;

import utils.NetworkUtils;
import com.landavo.base.v5.activity.booking.homescreen.AddressUpdater;

import viewmodels.TaxiSubsidyViewModel;

public final class TaxiSubsidySchemeActivity extends BaseViewModelActivity<TaxiSubsidyBinding, TaxiSubsidyState, TaxiSubsidyViewModel> {

    public static final Companion companion = new Companion(null);
    /**
     * Created in setupViews and null until the Initialized state arrives; onSaveClicked and
     * dismissAndRefresh check for null.
     */
    private SubsidySchemeAdapter adapter;

    /**
     * Built on the first getDialog call from the tooltip text, an upper-cased close label and a
     * callback that returns accessibility focus to the info icon.
     */
    private final Lazy dialog$delegate = LazyKt.lazy(new Function0<Dialog>() {
        @Override
        public final Dialog invoke() {
            String string = getString(R.string.tss_tooltip);
            String string1 = getString(R.string.btn_close);
            Intrinsics.checkNotNullExpressionValue(string1, "getString(R.string.btn_close)");
            String strToUpperCase = string1.toUpperCase();
            return DialogHelper.INSTANCE.createInfoDialog(TaxiSubsidySchemeActivity.this, string, strToUpperCase, new InformationTooltipAction(TaxiSubsidySchemeActivity.this));
        }
    });

    /**
     * Built on the first getBalloon call from the tss_member_info_dialog layout; it is shown only
     * when accessibility is off.
     */
    private final Lazy balloon$delegate = LazyKt.lazy(new Function0<Balloon>() {
        @Override
        public final Balloon invoke() {
            return CvvInfoSheetFactory.INSTANCE.createBalloon(TaxiSubsidySchemeActivity.this, TaxiSubsidySchemeActivity.this, R.layout.tss_member_info_dialog);
        }
    });

    /**
     * Resolved through ViewModelProvider, so this activity gets the same view model instance
     * across configuration changes; viewModelFactory must be set first.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new Function0<TaxiSubsidyViewModel>() {
        @Override
        public final TaxiSubsidyViewModel invoke() {
            return (TaxiSubsidyViewModel) new ViewModelProvider(TaxiSubsidySchemeActivity.this, getViewModelFactory()).get(TaxiSubsidyViewModel.class);
        }
    });

    /**
     * Public so it can be assigned from outside; getViewModelFactory throws while it is still
     * null.
     */
    public ViewModelFactory viewModelFactory;

    public AppService appService;

    /**
     * Static bridges that let the row-selection listener close popups and reach the adapter from
     * inside the anonymous class.
     */
    public static final void closePopups(TaxiSubsidySchemeActivity activity) {
        activity.dismissPopups();
    }

    public static final SubsidySchemeAdapter getAdapter(TaxiSubsidySchemeActivity activity) {
        return activity.adapter;
    }

    // Lets classes outside the activity reach its view binding.
    public static final TaxiSubsidyBinding access$getViewBinding(TaxiSubsidySchemeActivity activity) {
        return activity.getViewBinding();
    }

    /**
     * Calling the getters builds both lazy popups if they have not been built yet.
     */
    private final void dismissPopups() {
        if (getBalloon().isShowing()) {
            getBalloon().dismiss();
        }
        if (getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    /**
     * A ShowError state ends the loading indicator and shows its message as a long toast.
     */
    private final void handleError(String message) {
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Reorders the schemes so every scheme whose id is not 1 keeps its relative order and the
     * first scheme with id 1 goes last; any further id-1 entries are dropped. For example, ids [1,
     * 3, 1, 2] become [3, 2, 1].
     */
    private final void showSubsidySchemes(List<? extends SubsidySchemeModel> updatedSchemes) {
        hideLoading();

        List<SubsidySchemeModel> list = new ArrayList<>();
        List<SubsidySchemeModel> otherSchemes = new ArrayList<>();
        for (SubsidySchemeModel sub : updatedSchemes) {
            if (sub.schemeId != 1) {
                otherSchemes.add(sub);
            }
        }
        list.addAll(otherSchemes);
        // The scheme with id 1 is always listed last.
        SubsidySchemeModel defaultScheme = null;
        for (SubsidySchemeModel it : updatedSchemes) {
            if (it.schemeId == 1) {
                defaultScheme = it;
                break;
            }
        }
        if (defaultScheme != null) {
            list.add(defaultScheme);
        }
        SubsidySchemeAdapter adapterInterface = null;

        // The list reaches the adapter only if setupViews has already installed a
        // SubsidySchemeAdapter; otherwise the schemes are skipped, but the header and save button
        // still appear.
        RecyclerView.Adapter<?> adapter = ((TaxiSubsidyBinding) getViewBinding()).rvSchemes.getAdapter();
        if (adapter instanceof SubsidySchemeAdapter) {
            adapterInterface = (SubsidySchemeAdapter) adapter;
        }
        if (adapterInterface != null) {
            // The update is posted to the RecyclerView's message queue, so setItems runs after the
            // current pass rather than inside it.
            SubsidySchemeAdapter adapterToUpdate = adapterInterface;
            ((TaxiSubsidyBinding) getViewBinding()).rvSchemes.post(() -> updateAdapterList(adapterToUpdate, list));
        }

        ((TaxiSubsidyBinding) getViewBinding()).schemesHeader.setVisibility(View.VISIBLE);
        ((TaxiSubsidyBinding) getViewBinding()).btnSave.setVisibility(View.VISIBLE);
    }

    /**
     * Static helper run by the posted runnable; it replaces the adapter's items with the reordered
     * list.
     */
    private static final void updateAdapterList(SubsidySchemeAdapter $this_run, List $filteredList) {
        Intrinsics.checkNotNullParameter($this_run, "$this_run");
        Intrinsics.checkNotNullParameter($filteredList, "$filteredList");
        $this_run.setItems($filteredList);
    }

    private final Dialog getDialog() {
        return (Dialog) dialog$delegate.getValue();
    }

    private final Balloon getBalloon() {
        return (Balloon) balloon$delegate.getValue();
    }

    @Override
    public TaxiSubsidyBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        TaxiSubsidyBinding inflate = TaxiSubsidyBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void onBackPressed() {
        // Popups are closed first, then the screen ends with RESULT_OK, as it does for the
        // toolbar's back arrow.
        dismissPopups();
        finishWithResult();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before observeState and loadSchemes because getViewModel builds the view
        // model through getViewModelFactory, which throws while viewModelFactory is null.
        CabsApplication.getAppComponent().inject(this);
        observeState();
        getViewModel().loadSchemes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissPopups();
    }

    @Override
    public TaxiSubsidyViewModel getViewModel() {
        return (TaxiSubsidyViewModel) viewModel$delegate.getValue();
    }

    /**
     * Each state class maps to one UI action, and a state not listed here is ignored. Initialized
     * must come before SchemesLoaded for the list to reach the adapter, and SchemesUpdated ends
     * the screen.
     */
    @Override
    public void onStateChanged(TaxiSubsidyState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof TaxiSubsidyState.Initialized) {
            setupViews();
        } else if (state instanceof TaxiSubsidyState.Loading) {
            showLoading();
        } else if (state instanceof TaxiSubsidyState.SchemesLoaded) {
            showSubsidySchemes(((TaxiSubsidyState.SchemesLoaded) state).getSchemes());
        } else if (state instanceof TaxiSubsidyState.Cleared) {
            clearSchemeState();
        } else if (state instanceof TaxiSubsidyState.ToggleEnabled) {
            ((TaxiSubsidyBinding) getViewBinding()).btnSave.setEnabled(((TaxiSubsidyState.ToggleEnabled) state).isEnabled());
        } else if (state instanceof TaxiSubsidyState.SchemesUpdated) {
            // SchemesUpdated, not SchemesLoaded, is the branch that stores the result and
            // finishes.
            onSchemesLoaded(((TaxiSubsidyState.SchemesUpdated) state).getSchemes());
        } else if (state instanceof TaxiSubsidyState.ShowError) {
            handleError(((TaxiSubsidyState.ShowError) state).getMessage());
        }
    }

    /**
     * Hides the list header and save button and resets the shared scheme flag and list, so later
     * readers of ApplicationState see no active scheme.
     */
    private final void clearSchemeState() {
        hideLoading();
        ((TaxiSubsidyBinding) getViewBinding()).schemesHeader.setVisibility(View.GONE);
        ((TaxiSubsidyBinding) getViewBinding()).btnSave.setVisibility(View.GONE);

        ApplicationState.Companion.getInstance().setSchemeEnabled(false);
        ApplicationState.Companion.getInstance().setTaxiSubsidySchemes(null);
    }

    private final void setupViews() {
        AnalyticsTracker.INSTANCE.addViewClasses(MapsKt.mapOf(TuplesKt.to(getViewBinding().getRoot(), "fs-unmask")));
        Toolbar toolBar = findViewById(R.id.toolbar_tss);
        setSupportActionBar(toolBar);
        // The title is blanked and the up arrow enabled only when an action bar exists after
        // setSupportActionBar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolBar.setVerticalFadingEdgeEnabled(true);
        // checkNotNull throws if the back-icon drawable cannot be loaded, before any tint is
        // applied.
        Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.nav_back_icon, null);
        Intrinsics.checkNotNull(upArrow);
        upArrow.setColorFilter(-7829368, PorterDuff.Mode.SRC_ATOP);
        toolBar.setNavigationIcon(upArrow);
        toolBar.setNavigationOnClickListener(view -> onNavigationClicked(this, view));

        ((TaxiSubsidyBinding) getViewBinding()).switchTss.setChecked(ApplicationState.Companion.getInstance().isSchemeEnabled());
        ((TaxiSubsidyBinding) getViewBinding()).switchTss.setOnCheckedChangeListener((button, z) -> onToggleChanged(this, button, z));
        ((TaxiSubsidyBinding) getViewBinding()).ivTssInformation.setOnClickListener(view -> onInfoClicked(this, view));

        // The switch was restored from ApplicationState before its listener was attached, so the
        // restore does not reach the view model. This call still sets the row's description and
        // logs a toggle event on each setup.
        updateToggleDescription(ApplicationState.Companion.getInstance().isSchemeEnabled());

        // With accessibility on, screen-reader focus moves to the toolbar title 300 ms later on
        // the main looper.
        if (AddressUpdater.isAccessibilityEnabled(this.getApplicationContext())) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> announceTitle(this), 300L);
        }

        ((TaxiSubsidyBinding) getViewBinding()).btnSave.setEnabled(false);
        ((TaxiSubsidyBinding) getViewBinding()).rvSchemes.setLayoutManager(new LinearLayoutManager(this));
        // Save starts disabled, and below it is hidden with the header, until SchemesLoaded shows
        // them and ToggleEnabled sets its enabled state. The adapter's toggle callback forwards to
        // the view model.
        adapter = new SubsidySchemeAdapter();
        adapter.setListener(new SubsidySchemeAdapter.Listener() {
            @Override
            public void onToggled(boolean enabled) {
                getViewModel().onSchemeToggled(enabled);
            }

            @Override
            public void onRowSelected(int position) {
                ((TaxiSubsidyBinding) TaxiSubsidySchemeActivity.access$getViewBinding(TaxiSubsidySchemeActivity.this)).rvSchemes.post(() -> dismissAndRefresh(TaxiSubsidySchemeActivity.this, position));
            }

            // Runs on the RecyclerView queue after a row tap: it marks that row selected if the
            // adapter exists, then closes any open popup.
            private final void dismissAndRefresh(TaxiSubsidySchemeActivity activity, int position)  {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (TaxiSubsidySchemeActivity.getAdapter(activity) != null) {
                    TaxiSubsidySchemeActivity.getAdapter(activity).selectItem(position);
                }
                TaxiSubsidySchemeActivity.closePopups(activity);
            }
        });
        ((TaxiSubsidyBinding) getViewBinding()).rvSchemes.setAdapter(adapter);

        ((TaxiSubsidyBinding) getViewBinding()).schemesHeader.setVisibility(View.GONE);

        ((TaxiSubsidyBinding) getViewBinding()).btnSave.setVisibility(View.GONE);
        ((TaxiSubsidyBinding) getViewBinding()).btnSave.setOnClickListener(view -> onSaveClicked(this, view));

        // Every touch on the root closes popups; the listener returns false, so the touch still
        // reaches normal handling.
        getViewBinding().getRoot().setOnTouchListener((view, event) -> onTouchOutside(this, view, event));
        ((TaxiSubsidyBinding) getViewBinding()).rlTopPanel.setOnClickListener(view -> onRowClicked(this, view));

        // The info icon and the toggle row each get an extra accessibility action carrying a
        // spoken hint string.
        ImageView infoView = ((TaxiSubsidyBinding) getViewBinding()).ivTssInformation;
        Intrinsics.checkNotNullExpressionValue(infoView, "viewBinding.ivTssInformation");
        String learnMoreHint = getResources().getString(R.string.learn_more_hint);
        Intrinsics.checkNotNullExpressionValue(learnMoreHint, "resources.getString(R.string.learn_more_hint)");
        TooltipHelper.addAccessibilityAction(infoView, 16, learnMoreHint);

        RelativeLayout toggleRow = ((TaxiSubsidyBinding) getViewBinding()).rlTopPanel;
        Intrinsics.checkNotNullExpressionValue(toggleRow, "viewBinding.rlTopPanel");
        String toggleHint = getResources().getString(R.string.toggle_hint);
        Intrinsics.checkNotNullExpressionValue(toggleHint, "resources.getString(R.string.toggle_hint)");
        TooltipHelper.addAccessibilityAction(toggleRow, 16, toggleHint);
    }

    /**
     * The toolbar arrow finishes the same way as back, but without closing popups first.
     */
    private static final void onNavigationClicked(TaxiSubsidySchemeActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finishWithResult();
    }

    /**
     * A switch change, from a tap or from onRowClicked, closes popups, tells the view model to
     * enable or disable the scheme, then refreshes the row's description and logs the change.
     */
    private static final void onToggleChanged(TaxiSubsidySchemeActivity this$0, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissPopups();
        if (z) {
            this$0.getViewModel().enableScheme();
        } else {
            this$0.getViewModel().disableScheme();
        }
        this$0.updateToggleDescription(z);
    }

    private static final void onInfoClicked(TaxiSubsidySchemeActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.toggleInfoTooltip();
    }

    private static final void announceTitle(TaxiSubsidySchemeActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TextView titleTextView = ((TaxiSubsidyBinding) this$0.getViewBinding()).titleToolBar;
        Intrinsics.checkNotNullExpressionValue(titleTextView, "viewBinding.titleToolBar");
        ViewHelper.requestAccessibilityFocus(titleTextView);
    }

    /**
     * Sends the adapter's current schemes to the view model, or null when no adapter has been
     * created yet.
     */
    private static final void onSaveClicked(TaxiSubsidySchemeActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getViewModel().saveSchemes(this$0.adapter != null ? this$0.adapter.getSchemes() : null);
    }

    private static final boolean onTouchOutside(TaxiSubsidySchemeActivity this$0, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissPopups();
        return false;
    }

    /**
     * Only with accessibility on does a tap on the row flip the switch; setChecked then fires
     * onToggleChanged just as a direct switch tap would.
     */
    private static final void onRowClicked(TaxiSubsidySchemeActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (AddressUpdater.isAccessibilityEnabled(this$0.getApplicationContext())) {
            boolean checked = ((TaxiSubsidyBinding) this$0.getViewBinding()).switchTss.isChecked();
            ((TaxiSubsidyBinding) this$0.getViewBinding()).switchTss.setChecked(!checked);
        }
    }

    /**
     * Ends the screen with RESULT_OK and no data, whatever the scheme state.
     */
    private final void finishWithResult() {
        new Intent();
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the null return is never
     * reached.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    /**
     * Logs a view_item event labelled Yes or No for the new switch state.
     */
    private final void trackToggle(boolean isChecked) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("eventCategory", "Button");
        hashMap.put("eventAction", "Touch");
        hashMap.put("eventLabel", isChecked ? "Yes" : "No");
        AnalyticsTracker.INSTANCE.logEvent("view_item", hashMap);
    }

    /**
     * Reached from SchemesUpdated. The shared flag becomes true when at least one scheme has
     * isEnabled set, and only then is the list stored; an empty list gives false and null. For
     * example, schemes with isEnabled [false, true] store true and the list, then the screen
     * finishes.
     */
    private final void onSchemesLoaded(List<? extends SubsidySchemeModel> updatedSchemes) {
        hideLoading();
        Iterable<? extends SubsidySchemeModel> iterable = updatedSchemes;
        boolean z = iterable instanceof Collection;
        boolean z2 = false;
        // The emptiness test short-circuits only for Collections; other iterables are walked and
        // give the same false result when empty.
        if (!z || !((Collection) iterable).isEmpty()) {
            Iterator<? extends SubsidySchemeModel> it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (it.next().isEnabled) {
                    z2 = true;
                    break;
                }
            }
        }
        ApplicationState.Companion.getInstance().setSchemeEnabled(z2);
        ApplicationState.Companion.getInstance().setTaxiSubsidySchemes(z2 ? updatedSchemes : null);
        finishWithResult();
    }

    /**
     * Builds the row's spoken label from the tss_label string, a period, ON or OFF and the word
     * switch, such as "<label>. ON switch", then logs the toggle.
     */
    private final void updateToggleDescription(boolean isEnabled) {
        String str = isEnabled ? "ON" : "OFF";
        RelativeLayout relativeLayout = ((TaxiSubsidyBinding) getViewBinding()).rlTopPanel;
        StringBuilder label = new StringBuilder();
        label.append(getResources().getString(R.string.tss_label));
        label.append(". ");
        label.append(str);
        label.append(" switch");
        relativeLayout.setContentDescription(label.toString());
        trackToggle(isEnabled);
    }

    /**
     * Logs a link-touch event each time the info dialog or balloon is shown.
     */
    private final void trackLinkClick() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("eventCategory", "Link");
        hashMap.put("eventAction", "Touch");
        hashMap.put("eventLabel", "Taxi Subsidy Scheme");
        AnalyticsTracker.INSTANCE.logEvent("view_item", hashMap);
    }

    /**
     * With accessibility on, the first tap shows the dialog, and the next tap finds it showing and
     * dismisses both popups. With accessibility off, taps alternate between showing the balloon
     * below the icon and dismissing it. Only the showing paths reach trackLinkClick, because the
     * dismiss path returns early.
     */
    private final void toggleInfoTooltip() {
        if (AddressUpdater.isAccessibilityEnabled(this) && !getDialog().isShowing()) {
            getDialog().show();
        } else if (AddressUpdater.isAccessibilityEnabled(this) || getBalloon().isShowing()) {
            getDialog().dismiss();
            getBalloon().dismiss();
            return;
        } else {
            Balloon balloon = getBalloon();
            ImageView infoView = ((TaxiSubsidyBinding) getViewBinding()).ivTssInformation;
            Intrinsics.checkNotNullExpressionValue(infoView, "viewBinding.ivTssInformation");
            balloon.showAlignBottom(infoView);
        }
        trackLinkClick();
    }

    /**
     * Holds no members; the constructor that takes DefaultConstructorMarker just delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
