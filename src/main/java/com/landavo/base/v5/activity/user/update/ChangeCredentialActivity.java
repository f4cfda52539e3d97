/*
 * Hosts the change-password form in Compose. onCreate asks the view model to load the user.
 * composeContent collects four of its flows (form state, submit result and the two field errors)
 * and passes their values to the view, and it routes field edits, the send action and two close
 * actions back. updateOf narrows the submit result to Success, NoInternet or Idle before the view
 * sees it. Only the close that runs after success sets RESULT_OK; the other close just finishes.
 */
package com.landavo.base.v5.activity.user.update;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.FlowExtKt;

import com.landavo.base.v5.activity.user.update.viewmodel.ChangeCredentialViewModel;

import app.account.state.CredentialFormState;
import app.account.state.CredentialUpdateResult;
import app.account.state.UiViewState;
import app.account.state.UpdateViewState;
import app.compose.EditFieldState;
import app.profile.view.ChangeCredentialViewKt;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Change password: the new password and its confirmation, checked as they are typed; update (top
 * bar) sends it, and once the server took it the screen closes with RESULT_OK.
 */
@AndroidEntryPoint
public final class ChangeCredentialActivity extends Hilt_ChangeCredentialActivity<UiViewState, CredentialFormState, ChangeCredentialViewModel> {
    /**
     * The view model is created on the first getValue and kept in this activity's view-model
     * store, so every getViewModel call returns the same instance, across configuration changes
     * too.
     */
    private final ViewModelLazy<ChangeCredentialViewModel> viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ChangeCredentialViewModel.class), new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));

    @Override
    public ChangeCredentialViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context-available callback has already
        // injected the activity's members.
        getViewModel().loadUser();
    }

    /** How the request went, as the change-password view shows it. */
    private static UpdateViewState updateOf(CredentialUpdateResult result) {
        // Any result that is neither success nor an internet error maps to Idle, and so does null
        // before the first submit, since instanceof is false for null; e.g. any other
        // CredentialUpdateResult subtype shows as Idle.
        if (result instanceof CredentialUpdateResult.UpdateSuccessful) {
            return UpdateViewState.Success.INSTANCE;
        }
        if (result instanceof CredentialUpdateResult.InternetError) {
            return UpdateViewState.NoInternet.INSTANCE;
        }
        return UpdateViewState.Idle.INSTANCE;
    }

    @Override
    public void composeContent(Composer composer, int changed) {
        // Opens a restart group, closed at endRestartGroup, so Compose can rerun this method on
        // its own when a state read inside it changes.
        Composer current = composer.startRestartGroup(827366551);
        ChangeCredentialViewModel viewModel = getViewModel();
        // Each collectAsStateWithLifecycle reads its flow's latest value as state tied to the
        // activity lifecycle, so a new value recomposes this method with fresh arguments.
        ChangeCredentialViewKt.ChangeCredentialView(Modifier.Companion,
                (UiViewState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getFormState(), (LifecycleOwner) null, null, null, current, 8, 7).getValue(),
                updateOf((CredentialUpdateResult) FlowExtKt.collectAsStateWithLifecycle(viewModel.getSubmitStateFlow(), (LifecycleOwner) null, null, null, current, 8, 7).getValue()),
                (EditFieldState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getPasswordErrorFlow(), (LifecycleOwner) null, null, null, current, 8, 7).getValue(),
                (EditFieldState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getConfirmErrorFlow(), (LifecycleOwner) null, null, null, current, 8, 7).getValue(),
                (isActive, value) -> {
                    // The same validateInput handles both fields: true marks edits from this first
                    // field and false, below, edits from the second.
                    getViewModel().validateInput(true, isActive, value);
                    return Unit.INSTANCE;
                },
                (isActive, value) -> {
                    getViewModel().validateInput(false, isActive, value);
                    return Unit.INSTANCE;
                },
                () -> {
                    // RESULT_OK is set only on this path; the other close finishes with the
                    // default result, so a caller can tell whether the change went through.
                    setResult(RESULT_OK);
                    finish();
                    return Unit.INSTANCE;
                },
                () -> {
                    finish();
                    return Unit.INSTANCE;
                },
                () -> {
                    // The offline flag is taken at the moment of sending; e.g. with no network
                    // this calls updatePassword(true).
                    getViewModel().updatePassword(!isNetworkAvailable());
                    return Unit.INSTANCE;
                },
                current, 0, 0);
        // Registers how to rerun this method when its scope is invalidated; null means there is
        // nothing to register.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((recomposer, force) -> {
                // Reruns this method with flags updateChangedFlags derives from the caller's, on
                // the composer Compose supplies.
                composeContent(recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
