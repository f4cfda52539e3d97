/*
 * Shows the marketing-notification switch in Compose, seeded from the intent's
 * initial_marketing_state extra. Each change calls updatePreferences with the
 * current_assistance_state value alongside the new switch value. The view shows the progress state
 * collected from the save-effects flow. Closing always sets RESULT_OK and finishes.
 */
package com.landavo.base.v5.activity.user.update;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.FlowExtKt;

import com.landavo.base.v5.activity.user.update.viewmodel.MarketingNotificationViewModel;

import app.account.state.ProgressViewState;
import app.profile.view.MarketingNotificationView;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import model.IllustrationBinding;

/**
 * The marketing notifications opt-in: a switch saved as soon as it changes, together with the
 * assistance-animal choice the profile passed in (the server keeps both preferences as one).
 * Closing it tells the profile to read the preferences again.
 */
@AndroidEntryPoint
public final class MarketingNotificationActivity extends Hilt_MarketingNotificationActivity<Object, IllustrationBinding, MarketingNotificationViewModel> {
    /**
     * Created on the first getValue and kept in the activity's view-model store, so each
     * getViewModel call returns the same instance.
     */
    private final ViewModelLazy<MarketingNotificationViewModel> viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(MarketingNotificationViewModel.class), new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));

    @Override
    public MarketingNotificationViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public void composeContent(Composer composer, int changed) {
        // Opens a restart group, closed at endRestartGroup, so this method can rerun by itself
        // when the progress state changes.
        Composer current = composer.startRestartGroup(1392573207);
        // Both extras default to false when missing; e.g. an intent with neither extra shows the
        // switch off and sends assistance as false on every change.
        boolean initialChecked = getIntent().getBooleanExtra("initial_marketing_state", false);
        boolean assistance = getIntent().getBooleanExtra("current_assistance_state", false);
        // Collected with the activity lifecycle, so each new save effect recomposes this method
        // and hands the view the latest progress.
        ProgressViewState progress = (ProgressViewState) FlowExtKt.collectAsStateWithLifecycle(getViewModel().getSaveEffects(),
                (LifecycleOwner) null, null, null, current, 8, 7).getValue();
        MarketingNotificationView.marketingView(Modifier.Companion, initialChecked, () -> {
            // RESULT_OK is set on every close, whether or not a change was saved, so the caller
            // always rereads.
            setResult(RESULT_OK);
            finish();
            return Unit.INSTANCE;
        }, progress, checked -> {
            // assistance comes from the intent and is sent unchanged each time, so only the
            // marketing value varies between calls.
            getViewModel().updatePreferences(assistance, checked);
            return Unit.INSTANCE;
        }, current, 0, 0);
        // Registers how to rerun this method when its scope is invalidated; null means nothing
        // needs registering.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((recomposer, force) -> {
                composeContent(recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
