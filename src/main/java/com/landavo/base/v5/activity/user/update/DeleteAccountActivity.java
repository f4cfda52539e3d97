/*
 * Compose-based account deletion screen. composeContent collects the view model's state with
 * lifecycle awareness and passes it, together with three callbacks, to DeleteAccountView. One
 * callback asks the view model to delete the account, one closes the screen, and one finishes the
 * deletion either at once or after a logout callback confirms it. Finishing the deletion clears
 * the user session, sets RESULT_OK and closes the activity; completeDeletion is the one entry
 * point shared by the direct path and OnDeleteConfirmed.
 */
package com.landavo.base.v5.activity.user.update;

import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.FlowExtKt;

import com.landavo.base.v5.activity.user.update.viewmodel.DeleteAccountViewModel;
import com.cabs.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.account.state.DeleteAccountState;
import app.account.state.DeleteAccountViewModelState;

import app.profile.view.DeleteAccountViewKt;

public final class DeleteAccountActivity extends Hilt_DeleteAccountActivity<DeleteAccountState, DeleteAccountViewModelState, DeleteAccountViewModel> {
    private final Lazy viewModelDelegate;

    public DeleteAccountActivity() {
        // Lazily created and scoped to this activity, in the same way as the mobile-number screen.
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DeleteAccountViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider((Function0)null, this));
    }

    @Override
    public void composeContent(final Composer $composer, final int $changed) {
        final Composer $composer2 = $composer.startRestartGroup(-404990615);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404990615, $changed, -1, "com.landavo.base.v5.activity.user.update.DeleteAccountActivity.composeContent (DeleteAccountActivity.kt:23)");
        }

            // State collection stops while the lifecycle is below the default active state, and
            // the current value is passed on each recomposition. The callbacks are passed in this
            // order: delete request, close, confirm.
            DeleteAccountViewKt.DeleteAccountView(
                    FlowExtKt.collectAsStateWithLifecycle(getViewModel().getState(), (LifecycleOwner) null, null, null, $composer2, 8, 7).getValue(),
              new CloseScreenAction(),
          new FinishScreenAction(),
              new ConfirmDeleteAction(),
          $composer2,
          0
            );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A restart scope exists only when this group read state; registering ComposeRecomposer
        // lets the runtime re-run composeContent by itself when that state changes.
        final ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeRecomposer($changed));
        }
    }

    public DeleteAccountViewModel getViewModel() {
        return (DeleteAccountViewModel) this.viewModelDelegate.getValue();
    }


    /**
     * The session is cleared before the result is set and the activity finishes, so the caller
     * sees RESULT_OK only after the session is gone.
     */
    private void finishWithResult() {
        clearUserSession();
        new Intent();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Static bridge so that OnDeleteConfirmed, a separate class, can reach the private
     * finishWithResult.
     */
    public static final void completeDeletion(final DeleteAccountActivity this$0) {
        this$0.finishWithResult();
    }

    private final  class CloseScreenAction extends Lambda<Unit> implements Function0<Unit> {
        public CloseScreenAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            final DeleteAccountActivity this$0 = DeleteAccountActivity.this;
           // Only asks the view model to delete; the screen stays open and the resulting state
           // arrives through getState.
           this$0.getViewModel().deleteAccount();
            return Unit.INSTANCE;
        }
    }

    private final class FinishScreenAction extends Lambda<Unit> implements Function0<Unit> {
        public FinishScreenAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            // Closes the screen without setting a result or clearing the session.
            DeleteAccountActivity.this.finish();
            return Unit.INSTANCE;
        }
    }

    private final class ConfirmDeleteAction extends Lambda<Unit> implements Function0<Unit> {

        public ConfirmDeleteAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            final DeleteAccountActivity this$0 = DeleteAccountActivity.this;
            final var auth0ClientId = this$0.getString(R.string.com_auth0_client_id);
            Intrinsics.checkNotNullExpressionValue(auth0ClientId, "getString(...)");
            // When the client id string resource equals "disabled" in any case, logout is skipped
            // and deletion finishes at once; otherwise it finishes only after the logout callback
            // reports true.
            if (StringsKt.equals(auth0ClientId, "disabled", true)) {
                DeleteAccountActivity.completeDeletion(this$0);
            } else {
                this$0.logoutAuth0(new OnDeleteConfirmed(this$0));
            }
            return Unit.INSTANCE;
        }
    }

    private final  class ComposeRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
        private final int $changed;

        public ComposeRecomposer(int $changed) {
            super(2);
            this.$changed = $changed;
        }

        public final void recompose(Composer $composer, final int $force) {
            // Adds the force bit to the original changed flags so that the restarted call
            // recomposes instead of being skipped.
            DeleteAccountActivity.this.composeContent($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }

        @Override
        public final Unit invoke(Composer $composer, Integer $force) {
            recompose($composer, $force);
            return Unit.INSTANCE;
        }
    }
}
