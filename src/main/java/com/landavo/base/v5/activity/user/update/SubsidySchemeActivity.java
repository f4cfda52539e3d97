/*
 * Hosts a Compose screen for choosing taxi subsidy schemes. The view model is created lazily from
 * the activity's own store, default factory and default extras. onCreate refreshes it with the
 * booking's current use-subsidy flag and logs that flag as a toggle event. composeContent collects
 * the view model's state, event and button flows as Compose State and passes them to
 * taxiSubsidyView with inner callback classes. Those callbacks forward user actions to the view
 * model and to AnalyticsTracker. Closing always goes through finishWithResult, either directly
 * (back press or the close callback) or after the view model runs the FinishAction handed to
 * applySelection.
 */
package com.landavo.base.v5.activity.user.update;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.profile.view.TaxiSubsidyViewKt;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.activity.user.update.viewmodel.SubsidySchemeViewModel;
import com.landavo.base.v5.analytics.AnalyticsTracker;

import booking.state.BookingState;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.account.state.IllustrationType;
import app.account.state.SubsidyButtonState;
import app.account.state.SubsidyEvent;
import app.account.state.SubsidySchemeUiState;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

public final class SubsidySchemeActivity extends Hilt_SubsidySchemeActivity<SubsidySchemeUiState, SubsidyEvent, SubsidySchemeViewModel> {

    /**
     * The view model is built on the first getValue and then reused. It lives in this activity's
     * ViewModelStore. The extras supplier gets no producer, so the activity's default extras are
     * used.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SubsidySchemeViewModel.class),
            new ViewModelStoreSupplier(this),
            new DefaultFactorySupplier(this),
            new CreationExtrasSupplier(null, this));

    /**
     * The first call creates the view model, so calling this from onCreate or composition is what
     * triggers creation.
     */
    public SubsidySchemeViewModel getViewModel() {
        return (SubsidySchemeViewModel) this.viewModel.getValue();
    }

    /**
     * The restart group opened here must be closed by endRestartGroup below. The scope it returns
     * lets Compose call this method again on its own.
     */
    @Override
    public void composeContent(Composer composer, final int changed) {
        Composer helper = composer.startRestartGroup(-1797380979);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1797380979, changed, -1, "com.landavo.base.v5.activity.user.update.SubsidySchemeActivity.composeContent (SubsidySchemeActivity.kt:27)");
        }

        // Each flow becomes Compose State, so a new emission recomposes this content. Collection
        // follows the activity lifecycle and pauses while it is below the active state.
        State stateFlow = FlowExtKt.collectAsStateWithLifecycle(getViewModel().getState(),
                (LifecycleOwner) null,
                null,
                null,
                helper,
                8,
                7);

        State eventFlow = FlowExtKt.collectAsStateWithLifecycle(getViewModel().getEventFlow(),
                (LifecycleOwner) null,
                null,
                null,
                helper,
                8,
                7);

        State buttonFlow = FlowExtKt.collectAsStateWithLifecycle(getViewModel().getButtonFlow(),
                (LifecycleOwner) null,
                null,
                null,
                helper,
                8,
                7);

        // Read straight from the BookingState singleton on every composition rather than from a
        // view model flow.
        boolean useSubsidy = BookingState.INSTANCE.isUseSubsidy();

        // The state, button and illustration values come from the three collected flows. The
        // callbacks handle close, select-all toggle, scheme select, scheme deselect, link click
        // and apply.
        TaxiSubsidyViewKt.taxiSubsidyView(null,
                useSubsidy,
                new RequestFinishAction(),
                ((SubsidySchemeUiState) stateFlow.getValue()),
                ((SubsidyButtonState) buttonFlow.getValue()),
                ((IllustrationType) eventFlow.getValue()),
                new ToggleAction(),
                new SelectSchemeAction(),
                new DeselectSchemeAction(),
                new LinkClickAction(),
                new ApplySelectionAction(),
                helper,
                0,
                0,
                1);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Registers a callback that re-runs this content when the scope is invalidated
        ScopeUpdateScope scope = helper.endRestartGroup();
        // A null scope means there is nothing to restart. Otherwise the registered action
        // re-enters composeContent with flags derived from the original changed value.
        if (scope != null) {
            final class RecomposeAction extends Lambda implements Function2 {
                RecomposeAction() {
                    super(2);
                }

                public final void run(Composer composer, int flags) {
                    SubsidySchemeActivity.this.composeContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object value, Object value2) {
                    run((Composer) value, ((Number) value2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeAction());
        }
    }

    /**
     * Back also finishes with an OK result, so leaving by back looks the same to the caller as
     * leaving by the close callback.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * super.onCreate runs first so the activity is set up before the view model is created by the
     * getViewModel call below.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        SubsidySchemeViewModel viewModel = getViewModel();
        BookingState bookingState = BookingState.INSTANCE;
        // The same flag is sent to the view model and logged. Opening the screen therefore logs a
        // toggle event with the current value, for example label "Yes" when subsidy is in use.
        viewModel.onRefresh(bookingState.isUseSubsidy());
        trackToggleEvent(bookingState.isUseSubsidy());
    }

    /**
     * setResult(-1) is Activity.RESULT_OK. It must come before finish so the caller receives it.
     */
    private final void finishWithResult() {
        new Intent();
        setResult(-1);
        finish();
    }

    /**
     * Static bridges let the inner callback classes call the private finish and tracking methods.
     */
    public static final void requestFinish(SubsidySchemeActivity this$0) {
        this$0.finishWithResult();
    }

    public static final void onToggleChanged(SubsidySchemeActivity this$0, boolean enabled) {
        this$0.trackToggleEvent(enabled);
    }

    public static final void onLinkClicked(SubsidySchemeActivity this$0) {
        this$0.trackLinkEvent();
    }

    /**
     * Builds the toggle analytics payload. For example, enabled = false gives category "Button",
     * action "Touch" and label "No", logged under the name "view_item".
     */
    private final void trackToggleEvent(boolean enabled) {
        HashMap<String, Object> event = new HashMap<>();
        event.put("eventCategory", "Button");
        event.put("eventAction", "Touch");
        event.put("eventLabel", enabled ? "Yes" : "No");

        AnalyticsTracker.Companion tracker = AnalyticsTracker.INSTANCE;
        tracker.logEvent("view_item", event);
    }

    /**
     * Link clicks use the same "view_item" event name, with category "Link" and a fixed label, so
     * the category separates them from toggles.
     */
    private final void trackLinkEvent() {
        HashMap<String, Object> event = new HashMap<>();
        event.put("eventCategory", "Link");
        event.put("eventAction", "Touch");
        event.put("eventLabel", "Taxi Subsidy Scheme");

        AnalyticsTracker.Companion tracker = AnalyticsTracker.INSTANCE;
        tracker.logEvent("view_item", event);
    }

    final class RequestFinishAction extends Lambda implements Function0 {
        RequestFinishAction() {
            super(0);
        }

        public final void run() {
            SubsidySchemeActivity.requestFinish(SubsidySchemeActivity.this);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Updates the select-all state in the view model first, then logs the toggle with the same
     * value.
     */
    final class ToggleAction extends Lambda implements Function1 {
        ToggleAction() {
            super(1);
        }

        public final void run(boolean enabled) {
            SubsidySchemeActivity.this.getViewModel().onSelectAllChanged(enabled);
            SubsidySchemeActivity.onToggleChanged(SubsidySchemeActivity.this, enabled);
        }

        @Override
        public Object invoke(Object value) {
            run(((Boolean) value).booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Select and deselect differ only in the first argument to updateSchemeSelection: true here,
     * false in DeselectSchemeAction. A null scheme is rejected with an exception before the view
     * model is reached.
     */
    final class SelectSchemeAction extends Lambda implements Function2 {
        SelectSchemeAction() {
            super(2);
        }

        public final void run(boolean enabled, SubsidySchemeModel scheme) {
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            SubsidySchemeActivity.this.getViewModel().updateSchemeSelection(true, enabled, scheme);
        }

        @Override
        public Object invoke(Object value, Object value2) {
            run(((Boolean) value).booleanValue(), (SubsidySchemeModel) value2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same as SelectSchemeAction but passes false as the first argument to updateSchemeSelection.
     */
    final class DeselectSchemeAction extends Lambda implements Function2 {
        DeselectSchemeAction() {
            super(2);
        }

        public final void run(boolean enabled, SubsidySchemeModel scheme) {
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            SubsidySchemeActivity.this.getViewModel().updateSchemeSelection(false, enabled, scheme);
        }

        @Override
        public Object invoke(Object value, Object value2) {
            run(((Boolean) value).booleanValue(), (SubsidySchemeModel) value2);
            return Unit.INSTANCE;
        }
    }

    final class LinkClickAction extends Lambda implements Function0 {
        LinkClickAction() {
            super(0);
        }

        public final void run() {
            SubsidySchemeActivity.onLinkClicked(SubsidySchemeActivity.this);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * The view model receives a FinishAction instead of the activity closing here. The screen
     * closes only if applySelection invokes that callback.
     */
    final class ApplySelectionAction extends Lambda implements Function0 {
        ApplySelectionAction() {
            super(0);
        }

        public final void run() {
            SubsidySchemeActivity.this.getViewModel().applySelection(new FinishAction(SubsidySchemeActivity.this));
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }
}
