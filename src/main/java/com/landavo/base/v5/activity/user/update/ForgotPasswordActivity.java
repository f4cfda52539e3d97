/*
 * Hosts the forgot-password form in Compose. composeContent collects the view model's UI state,
 * form state, events and result flows and passes their values to the view. It also passes handlers
 * that hand each typed e-mail to the view model, submit, and close. The send action is enabled
 * only while the UI state equals EnableSignInButton. All three close handlers only finish the
 * activity without setting a result, and the message handler does nothing.
 */
package com.landavo.base.v5.activity.user.update;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.FlowExtKt;

import com.landavo.base.v5.activity.user.update.viewmodel.ForgotCredentialViewModel;
import com.landavo.base.v5.activity.user.update.viewstate.ForgotCredentialViewState;

import account.ForgotCredentialState;
import app.account.state.UiViewState;
import app.account.state.UpdateViewState;
import app.compose.EditFieldState;
import app.profile.view.ForgotPasswordViewKt;
import auth.viewmodel.ProgressViewState;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Forgot password: the passenger types their e-mail and sends (top bar); the reset link goes to
 * it, and once they confirm the message the screen closes back to sign-in.
 */
@AndroidEntryPoint
public final class ForgotPasswordActivity extends Hilt_ForgotPasswordActivity<ForgotCredentialViewState, ForgotCredentialState, ForgotCredentialViewModel> {
    /**
     * Created on the first getValue and kept in this activity's view-model store, so getViewModel
     * always returns the same instance.
     */
    private final ViewModelLazy<ForgotCredentialViewModel> viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ForgotCredentialViewModel.class), new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));

    @Override
    public ForgotCredentialViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public void composeContent(Composer composer, int changed) {
        // Opens a restart group, closed at endRestartGroup, so this method can be rerun by itself
        // when a collected state changes.
        Composer current = composer.startRestartGroup(-672016221);
        ForgotCredentialViewModel viewModel = getViewModel();
        // The send action is usable while the e-mail typed is valid.
        UiViewState action = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, current, 8, 7).getValue()
                == ForgotCredentialViewState.EnableSignInButton.INSTANCE ? UiViewState.Enabled.INSTANCE : UiViewState.Disabled.INSTANCE;
        // Every flow is collected with the activity lifecycle, so a new value from any of them
        // recomposes this call with the view redrawn.
        ForgotPasswordViewKt.ForgotPasswordView(Modifier.Companion, "", action,
                (UpdateViewState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getFormState(), (LifecycleOwner) null, null, null, current, 8, 7).getValue(),
                (ProgressViewState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getEvents(), (LifecycleOwner) null, null, null, current, 8, 7).getValue(),
                (EditFieldState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getResult(), (LifecycleOwner) null, null, null, current, 8, 7).getValue(),
                (suppressError, email) -> {
                    // Each edit goes to the view model, and the UI state it then publishes decides
                    // the enabled or disabled action above on the next recomposition.
                    getViewModel().onEmailEntered(suppressError, email);
                    return Unit.INSTANCE;
                },
                message -> Unit.INSTANCE,
                () -> {
                    // Finishes without setResult, so the caller gets the default result whichever
                    // of the closes is used.
                    finish();
                    return Unit.INSTANCE;
                },
                () -> {
                    // Always submits with false here, unlike ChangeCredentialActivity, which
                    // passes a live network check.
                    getViewModel().submit(false);
                    return Unit.INSTANCE;
                },
                () -> {
                    finish();
                    return Unit.INSTANCE;
                },
                current, 0, 0, 0);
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
