/*
 * Asks the rider whether to save a driver as preferred or to block them, then passes the choice to
 * PreferredDriversViewModel. onCreate injects dependencies, starts observing state, and hands the
 * booking, driver, ratings and driver count from the intent extras to the view model. renderState
 * turns each state into a UI action: the loading indicator, finishing, the save or block prompt,
 * an error dialog, or LimitDriverActivity. Both prompts rebind the two buttons, whose labels are
 * read on click to choose the flags sent to the view model. onResume captures the root layout as a
 * bitmap and sets it as the layoutBackground background.
 */
package com.landavo.base.v5.chastel.saveDrivers;

import com.landavo.base.v5.base.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.chastel.replaceDriver.LimitDriverActivity;
import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.Intrinsics;

import k4.PreferredDriversViewModel;

import l4.PreferredDriversState;

import n4.PreferredDriversBinding;

import org.parceler.Parcels;

import p4.ViewModelFactory;

import r6.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PreferredDriversActivity
    extends BaseActivity<PreferredDriversBinding, PreferredDriversState, PreferredDriversViewModel>
{
    /**
     * Built on first getViewModel call through ViewModelProvider with the injected factory, so
     * viewModelFactory must be set before any access.
     */
    private final Lazy viewModel;
    public ViewModelFactory viewModelFactory;

    public PreferredDriversActivity()
    {
        super();
        this.viewModel = LazyKt.lazy(() -> {
            return new ViewModelProvider(PreferredDriversActivity.this, PreferredDriversActivity.this.getViewModelFactory()).get(PreferredDriversViewModel.class);
        });
    }

    /**
     * Shows the block variant: the action button reads "Block", so onBlockOrSaveClicked later
     * reports isBlock true and isSave false.
     */
    private final void showBlockPrompt(String name, String imageUrl) {
        bindButtonListeners();

        // Configure buttons for block action
        getViewBinding().btnAction.setText("Block");
        getViewBinding().btnSkip.setText("Skip");

        // Hide save container, show block container
        getViewBinding().saveContainer.setVisibility(View.GONE);
        getViewBinding().blockContainer.setVisibility(View.VISIBLE);

        // Set block title with driver name
        getViewBinding().tvTitle.setVisibility(View.VISIBLE);
        // With a null or blank name the title stays visible but keeps whatever text it already
        // had.
        if (name == null || kotlin.text.StringsKt.isBlank(name)) {
            // Do nothing if name is blank
        } else {
            getViewBinding().tvTitle.setText("Block " + name + " from future bookings?");
        }

        // Load driver image
        if (imageUrl == null || kotlin.text.StringsKt.isBlank(imageUrl)) {
            // Keep default image if URL is blank
        } else {
            // Picasso shows the profile drawable while loading and if the load fails.
            Picasso.get()
                .load(imageUrl)
                .placeholder(com.cabs.R.drawable.profile)
                .error(com.cabs.R.drawable.profile)
                .into(getViewBinding().ivDriverPhoto);
        }
    }

    /**
     * Hides the keyboard before LimitDriverActivity opens; this activity is not finished here and
     * stays beneath it.
     */
    private final void openLimitDriverScreen() {
        View rootView = getViewBinding().getRoot();
        ViewUtils.INSTANCE.hideKeyboard(rootView);
        Intent intent = new Intent(this, LimitDriverActivity.class);
        startActivity(intent);
    }

    /**
     * Deferred form of the capture in onResume, run once layout has given the root a size; a null
     * bitmap leaves the background unchanged.
     */
    private static final void applyCapturedBackground(LinearLayout content, PreferredDriversActivity this$0) {
        Bitmap bitmap = ViewUtils.INSTANCE.captureBitmap(content);
        if (bitmap != null) {
            this$0.getViewBinding().layoutBackground.setBackground(new BitmapDrawable(this$0.getResources(), bitmap));
        }
    }

    /**
     * Mirror of showBlockPrompt with the "Save" label and saveContainer shown; blockContainer is
     * hidden.
     */
    private final void showSavePrompt(String name, String imageUrl) {
        bindButtonListeners();

        // Configure buttons for save action
        getViewBinding().btnAction.setText("Save");
        getViewBinding().btnSkip.setText("Skip");

        // Hide block container, show save container
        getViewBinding().saveContainer.setVisibility(View.VISIBLE);
        getViewBinding().blockContainer.setVisibility(View.GONE);

        // Set save title with driver name
        getViewBinding().tvTitle.setVisibility(View.VISIBLE);
        // Title and description change together, so a blank name leaves both at their existing
        // text.
        if (name == null || kotlin.text.StringsKt.isBlank(name)) {
            // Keep default text if name is blank
        } else {
            getViewBinding().tvTitle.setText("Save " + name + " as your Preferred Driver?");
            getViewBinding().tvDescription.setText("Saving allows you to request " + name + " for your future bookings.");
        }

        // Load driver image
        if (imageUrl == null || kotlin.text.StringsKt.isBlank(imageUrl)) {
            // Keep default image if URL is blank
        } else {
            Picasso.get()
                .load(imageUrl)
                .placeholder(com.cabs.R.drawable.profile)
                .error(com.cabs.R.drawable.profile)
                .into(getViewBinding().ivDriverPhoto);
        }
    }

    /**
     * Called by both prompts so the listeners are set whichever prompt appears first; the decision
     * is made from the button labels when clicked, not from which prompt set them.
     */
    private final void bindButtonListeners() {
        getViewBinding().btnSkip.setOnClickListener((View v) -> {
            onSkipClicked(this, v);
        });
        getViewBinding().btnAction.setOnClickListener((View v) -> {
            onBlockOrSaveClicked(this, v);
        });
    }

    private static final void onSkipClicked(PreferredDriversActivity this$0, View v) {
        CharSequence skipText = this$0.getViewBinding().btnSkip.getText();
        String label = skipText != null ? skipText.toString() : null;
        // Case-sensitive match: "Skip" or "No thanks" gives true, "Later" or a null label gives
        // false. Both prompts label the button "Skip", so from them this is true.
        boolean isSkip = Intrinsics.areEqual("Skip", label) || (label != null && kotlin.text.StringsKt.startsWith(label, "No", false));
        this$0.getViewModel().onSkip(isSkip);
    }

    private static final void onBlockOrSaveClicked(PreferredDriversActivity this$0, View v) {
        CharSequence blockBtnText = this$0.getViewBinding().btnAction.getText();
        String label = blockBtnText != null ? blockBtnText.toString() : null;
        // A label starting with "Block" sets isBlock, one starting with "Save" sets isSave; "Save"
        // gives (false, true), and any other label sends both as false.
        boolean isBlock = Intrinsics.areEqual("Block", label) || (label != null && kotlin.text.StringsKt.startsWith(label, "Block", false));
        boolean isSave = Intrinsics.areEqual("Save", label) || (label != null && kotlin.text.StringsKt.startsWith(label, "Save", false));
        this$0.getViewModel().onConfirm(isBlock, isSave);
    }

    @Override // a4.BaseActivity
    public PreferredDriversViewModel getViewModel() {
        return (PreferredDriversViewModel) viewModel.getValue();
    }

    /**
     * Throws Kotlin's uninitialized-property exception when injection has not run, so the return
     * below is never reached.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override // a4.BaseActivity
    public void renderState(PreferredDriversState state) {
        // A null state is rejected with an exception before any branch runs.
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof PreferredDriversState.Loading) {
            showLoading();
        } else if (state instanceof PreferredDriversState.Loaded) {
            hideLoading();
        } else if (state instanceof PreferredDriversState.Finished) {
            // Loading is hidden before finishing so the indicator does not outlive the screen.
            hideLoading();
            finish();
        } else if (state instanceof PreferredDriversState.SavePrompt) {
            PreferredDriversState.SavePrompt sp = (PreferredDriversState.SavePrompt) state;
            showSavePrompt(sp.getDriverName(), sp.getPhotoUrl());
        } else if (state instanceof PreferredDriversState.BlockPrompt) {
            PreferredDriversState.BlockPrompt bp = (PreferredDriversState.BlockPrompt) state;
            showBlockPrompt(bp.getDriverName(), bp.getPhotoUrl());
        } else if (state instanceof PreferredDriversState.Error) {
            o6.ErrorDialog.show(this);
        } else if (state instanceof PreferredDriversState.OpenLimitDriver) {
            openLimitDriverScreen();
        }
    }

    @Override // a4.BaseActivity
    public PreferredDriversBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        PreferredDriversBinding inflate = PreferredDriversBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because getViewModel, used by init below, needs viewModelFactory.
        CabsApplication.getAppComponent().inject(this);
        setupObservers();

        Bundle extras = getIntent().getExtras();
        // Without extras init is never called and the view model receives no booking or driver.
        if (extras != null) {
            // BOOKING and DRIVER are Parceler-wrapped and unwrapped here; RATINGS may be null, and
            // DRIVER_COUNT reads as 0 when missing.
            getViewModel().init(
                (BccBooking) Parcels.unwrap((android.os.Parcelable)extras.getParcelable("BOOKING")),
                (GetDriverDetailsSilver) Parcels.unwrap((android.os.Parcelable)extras.getParcelable("DRIVER")),
                extras.getString("RATINGS"),
                extras.getInt("DRIVER_COUNT")
            );
        }
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();

        // Capture the current screen and apply it as the background
        LinearLayout content = getViewBinding().getRoot();
        // Before the first layout pass the root width is 0 and a capture would have no content, so
        // the capture waits for a global layout callback instead.
        if (content.getWidth() > 0) {
            Bitmap bm = ViewUtils.INSTANCE.captureBitmap(content);
            if (bm != null) {
                getViewBinding().layoutBackground.setBackground(new BitmapDrawable(getResources(), bm));
            }
        } else {
            content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                applyCapturedBackground(content, this);
            });
        }
    }

    /** The view model's states are drawn from now on. */
    private void setupObservers() {
        observeState();
    }
}
