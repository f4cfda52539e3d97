/*
 * Renders the assistance-animal screen in Compose. composeContent reads the starting switch state
 * and the marketing flag from the intent, collects the view model's action stream for the progress
 * display, and hands callbacks to AssistanceAnimalView. A toggle calls updatePreferences with the
 * new value and the unchanged marketing flag. Closing sets RESULT_OK and finishes.
 */
package com.landavo.base.v5.activity.user.update;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.FlowExtKt;

import com.landavo.base.v5.activity.user.update.viewmodel.AssistanceAnimalViewModel;

import app.account.state.ActionEvent;
import app.account.state.ViewState;
import app.profile.view.AnimalAssistancePreferenceViewKt;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The assistance-animal preference: a switch saved as soon as it changes, together with the
 * marketing choice the profile passed in (the server keeps both preferences as one). Closing it
 * tells the profile to read the preferences again.
 */
@AndroidEntryPoint
public final class AssistanceAnimalActivity extends Hilt_AssistanceAnimalActivity<Object, ViewState, AssistanceAnimalViewModel> {
    /**
     * The view model is created on the first getViewModel call and kept in the activity's
     * ViewModelStore, so it survives configuration changes.
     */
    private final ViewModelLazy<AssistanceAnimalViewModel> viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(AssistanceAnimalViewModel.class), new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));

    @Override
    public AssistanceAnimalViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public void composeContent(Composer composer, int changed) {
        Composer current = composer.startRestartGroup(-1108403721);
        // Both extras default to false when absent.
        boolean initialChecked = getIntent().getBooleanExtra("initial_assistance_state", false);
        boolean marketing = getIntent().getBooleanExtra("current_marketing_state", false);
        // The latest ActionEvent is held as Compose state, so each new action recomposes this
        // content; collection follows the activity's lifecycle.
        ActionEvent progress = (ActionEvent) FlowExtKt.collectAsStateWithLifecycle(getViewModel().getActions(),
                (LifecycleOwner) null, null, null, current, 8, 7).getValue();
        AnimalAssistancePreferenceViewKt.AssistanceAnimalView(Modifier.Companion, initialChecked, () -> {
            setResult(RESULT_OK);
            finish();
            return Unit.INSTANCE;
        }, progress, checked -> {
            // Each toggle saves immediately, resending the marketing value read from the intent at
            // the start.
            getViewModel().updatePreferences(checked, marketing);
            return Unit.INSTANCE;
        }, current, 0, 0);
        // A scope is returned only when the body read observable state. The lambda lets the
        // runtime rerun just this function with changed | 1, which forces it to recompose.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((recomposer, force) -> {
                composeContent(recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
