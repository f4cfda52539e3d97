/*
 * Hosts a full-screen delete-driver screen whose behaviour is driven by DeleteDriverViewModel.
 * onCreate injects dependencies, starts observing state, passes the two driver records from the
 * intent to the view model and calls start. onStateChanged maps each DeleteDriverState it receives
 * to a screen action. These actions show or hide the loading panel, fill in the details and wire
 * the cancel and confirm buttons, or leave for the driver list or a confirmation screen while
 * logging analytics. On resume, the root view is captured as a bitmap and set as the background of
 * backgroundView, waiting for the first layout if the root has no width yet.
 */
package com.landavo.base.v5.chastel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import viewmodel.DeleteDriverViewModel;

import com.landavo.api.newmodels.passenger.NewDriverDetails;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.chastel.addDriver.ConfirmationMessage;
import com.cabs.R;

import viewmodel.DeleteDriverState;
import databinding.ActivityDeleteDriverBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import factory.ViewModelFactory;

import base.BaseViewModelActivity;

import app.util.ViewBitmapUtils;
public final class DeleteDriverActivity
        extends BaseViewModelActivity<ActivityDeleteDriverBinding, DeleteDriverState, DeleteDriverViewModel> {

    /**
     * Set by CabsApplication's component during onCreate and read only through
     * getViewModelFactory.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Built by ViewModelInitializer on the first getViewModel call and reused after that. The
     * factory must already be injected by then, or getViewModelFactory throws.
     */
    private final Lazy<DeleteDriverViewModel> viewModel =
            LazyKt.lazy(new ViewModelInitializer());

    @Override
    public DeleteDriverViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onStateChanged(DeleteDriverState state) {

        // States are checked one subclass at a time; a state that matches none of them leaves the
        // screen unchanged.
        if (state instanceof DeleteDriverState.Loading) {
            showLoading(((DeleteDriverState.Loading) state).getMessage());
        }

        else if (state instanceof DeleteDriverState.Close) {
            closeScreen();
        }

        else if (state instanceof DeleteDriverState.OpenDriverList) {
            openDriverList();
        }

        else if (state instanceof DeleteDriverState.OpenConfirmation) {
            openConfirmation();
        }

        else if (state instanceof DeleteDriverState.FinishWithTracking) {
            finishWithTracking();
        }

        else if (state instanceof DeleteDriverState.Dismiss) {
            dismissScreen();
        }

        else if (state instanceof DeleteDriverState.ShowDetails) {
            showDetails(((DeleteDriverState.ShowDetails) state).getDetails());
        }
    }

    @Override
    public ActivityDeleteDriverBinding inflateBinding(LayoutInflater inflater) {
        return ActivityDeleteDriverBinding.inflate(inflater);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        // Must run before anything calls getViewModel, because the lazy view model reads
        // viewModelFactory when it is first built.
        CabsApplication.getComponent().inject(this);

        observeState();


        Intent intent = getIntent();
        // With no intent, setDriverDetails is skipped and start runs without driver records. A
        // missing extra arrives as null and is passed on unchanged.
        if (intent != null) {
            NewDriverDetails newDriver =
                    (NewDriverDetails) intent.getSerializableExtra("NewDriverDetails");

            NewDriverDetails deletedDriver =
                    (NewDriverDetails) intent.getSerializableExtra("DriverDetails");

            getViewModel().setDriverDetails(newDriver, deletedDriver);
        }

        getViewModel().start();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Activity activity = this;

        View root = findViewById(android.R.id.content)
                .getRootView();

        // A root with zero width has not been measured yet, so the capture is deferred to the
        // global layout listener below.
        if (root.getWidth() > 0) {

            Bitmap bitmap = ViewBitmapUtils.INSTANCE.getBitmap(root);
            // When no bitmap comes back, the existing background is kept.
            if (bitmap != null) {
                ((ActivityDeleteDriverBinding) getBinding()).backgroundView
                        .setBackground(
                                new BitmapDrawable(
                                        getResources(),
                                        bitmap
                                )
                        );
            }

        } else {

            // Wait for the first layout before taking the bitmap
            root.getViewTreeObserver().addOnGlobalLayoutListener(() -> applyBlurredBackground(root, this, activity));
        }
    }

    private void closeScreen() {
        finish();
    }

    /**
     * Logs with 0 as the first argument where trackDeleteEvent uses 1, then simply closes without
     * opening another screen.
     */
    private void finishWithTracking() {
        hideLoading();

        getAnalyticsTracker().logEvent(
                0,
                AnalyticsTracker.keys.getEventName(),
                AnalyticsTracker.keys.getScreenName()
        );

        AnalyticsTracker.AnalyticsKeys.logScreen$default(
                AnalyticsTracker.keys,
                AnalyticsTracker.keys.getScreenName(),
                getAnalyticsTracker().getScreenAttributes(AnalyticsTracker.keys.getScreenName()),
                null,
                4,
                null
        );

        finish();
    }

    private void openDriverList() {
        hideLoading();

        trackDeleteEvent();

        // CLEAR_TOP removes any activities above an existing MyDriverListActivity in the task, and
        // finish also drops this screen.
        Intent intent = new Intent(this, MyDriverListActivity.class);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        );
        startActivity(intent);

        finish();
    }

    private void hideLoading() {
        // Looked up under the content view; if the layout has no such panel, nothing happens.
        View loadingIndicator =
                findViewById(android.R.id.content)
                        .findViewById(R.id.loading_indicator_panel);

        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    private void trackDeleteEvent() {
        getAnalyticsTracker().logEvent(
                1,
                AnalyticsTracker.keys.getEventName(),
                AnalyticsTracker.keys.getScreenName()
        );

        AnalyticsTracker.AnalyticsKeys.logScreen$default(
                AnalyticsTracker.keys,
                AnalyticsTracker.keys.getScreenName(),
                getAnalyticsTracker().getScreenAttributes(AnalyticsTracker.keys.getScreenName()),
                null,
                4,
                null
        );
    }


    /**
     * Supplies the lazy viewModel. ViewModelProvider returns the instance kept in this activity's
     * ViewModelStore, so a recreated activity receives the same view model.
     */
    private final class ViewModelInitializer
            extends Lambda<DeleteDriverViewModel> implements Function0<DeleteDriverViewModel> {

        ViewModelInitializer() {
            super(0);
        }

        @Override
        public DeleteDriverViewModel invoke() {
            return new ViewModelProvider(
                    DeleteDriverActivity.this,
                    getViewModelFactory()
            )
                    .get(DeleteDriverViewModel.class);
        }
    }

    /**
     * Does the same capture as onResume's immediate branch, run from the layout listener once the
     * root has a size. It uses the passed activity's resources for the drawable.
     */
    private static final void applyBlurredBackground(View $root, DeleteDriverActivity this$0, Activity $activity) {


        Bitmap bitmap = ViewBitmapUtils.INSTANCE.getBitmap($root);
        if (bitmap != null) {
            ((ActivityDeleteDriverBinding) this$0.getBinding()).backgroundView
                    .setBackground(
                            new BitmapDrawable(
                                    $activity.getResources(),
                                    bitmap
                            )
                    );
        }
    }

    private void dismissScreen() {
        hideLoading();

        finish();
    }

    private void openConfirmation() {

        hideLoading();

        trackDeleteEvent();

        // Follows the same exit path as openDriverList but goes to ConfirmationMessage with
        // CLEAR_TOP.
        Intent intent = new Intent(this, ConfirmationMessage.class);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
        );
        startActivity(intent);

        finish();
    }

    /**
     * Kotlin's throwUninitializedPropertyAccessException throws when injection has not set the
     * field, so the return null after it is never reached.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            return null;
        }
    }


    private void showDetails(String details) {

        // Null or empty details keep the layout's existing text, but the two buttons are wired in
        // every case.
        if ((details != null && !details.isEmpty())) {
            ((ActivityDeleteDriverBinding) getBinding()).detailsText
                    .setText(details);
        }

        ((ActivityDeleteDriverBinding) getBinding()).cancelButton
                .setOnClickListener(
                        (View.OnClickListener) (view -> onCancelClicked(this, view))
                );

        ((ActivityDeleteDriverBinding) getBinding()).confirmButton
                .setOnClickListener(
                        (View.OnClickListener) (view -> onConfirmClicked(this, view))
                );
    }

    private void showLoading(String message) {
        View loadingPanel =
                findViewById(android.R.id.content)
                        .findViewById(R.id.loading_indicator_panel);

        // Both the message text and the visibility are set only when this layout contains the
        // panel.
        if (loadingPanel != null) {
            ((TextView) findViewById(android.R.id.content).findViewById(R.id.loading_indicator_text)).setText(message);
            loadingPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves the next step to the view model; the screen changes only when a new state is emitted.
     */
    private static final void onCancelClicked(DeleteDriverActivity this$0, View it) {
        
        this$0.getViewModel().cancel();
    }

    /**
     * Hides actionsLayout before calling confirmDelete, so the action controls disappear as soon
     * as confirm is tapped.
     */
    private static final void onConfirmClicked(DeleteDriverActivity this$0, View it) {
        
        ((ActivityDeleteDriverBinding) this$0.getBinding()).actionsLayout.setVisibility(View.GONE);
        this$0.getViewModel().confirmDelete();
    }

    
}
