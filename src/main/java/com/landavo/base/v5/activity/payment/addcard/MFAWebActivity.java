/*
 * A screen that shows MFAWebView for a URL passed in the intent and returns a guid to its caller.
 * onCreate hands the web_url_param extra to MFAWebViewModel, which is created lazily.
 * composeContent renders MFAWebView from the view model's state flow and gives it two callbacks.
 * One callback just finishes; the other finishes with the guid in web_guid_param and RESULT_OK.
 * ViewModelLazy builds the view model from the activity's store, its Hilt-wrapped default factory
 * and its default creation extras.
 */
package com.landavo.base.v5.activity.payment.addcard;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.FlowExtKt;

import app.payment.view.MFAWebViewKt;

import com.landavo.base.v5.activity.payment.addcard.viewmodel.MFAWebViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import verifysms.state.MfaWebViewModelState;
import verifysms.state.WebViewState;

public final class MFAWebActivity extends Hilt_MFAWebActivity<WebViewState, MfaWebViewModelState, MFAWebViewModel> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int composeFlags = 8;
    /**
     * The view model is created on the first getViewModel call. The null extras producer makes
     * MFAWebCreationExtrasProducer fall back to the activity's default creation extras.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MFAWebViewModel.class), new MFAWebViewModelStoreProducer(this), new MFAWebViewModelFactoryProducer(this), new MFAWebCreationExtrasProducer((Function0) null, this));

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * GuidAction uses this static entry to reach the private returnResult.
     */
    public static final void returnGuid(MFAWebActivity mFAWebActivity, String str) {
        mFAWebActivity.returnResult(str);
    }

    private final void returnResult(String str) {
        Intent intent = new Intent();
        intent.putExtra("web_guid_param", str);
        // The value -1 is Activity.RESULT_OK; the caller reads the guid from the web_guid_param
        // extra of the returned intent.
        setResult(-1, intent);
        finish();
    }

    @Override
    public void composeContent(Composer composer, int changed) {
        // The restart group lets Compose run this method again when state read inside it changes;
        // endRestartGroup below closes it.
        Composer restartComposer = composer.startRestartGroup(-804711558);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-804711558, changed, -1,
                    "com.landavo.base.v5.activity.payment.addcard.MFAWebActivity.composeContent (MFAWebActivity.kt:23)");
        }
        // Closes the screen without a result
        final class CloseAction extends Lambda implements Function0 {
            CloseAction() {
                super(0);
            }

            public final void closeScreen() {
                // Because setResult is not called, the caller gets RESULT_CANCELED and no guid.
                MFAWebActivity.this.finish();
            }

            @Override
            public Object invoke() {
                closeScreen();
                return Unit.INSTANCE;
            }
        }
        // Hands the received guid back to the caller
        final class GuidAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                invoke((String) o1);
                return Unit.INSTANCE;
            }

            public final void invoke(String guid) {
                MFAWebActivity.returnGuid(MFAWebActivity.this, guid);
            }

            GuidAction() {
                super(1);
            }
        }
        // The view state flow is collected with lifecycle awareness, and reading getValue here
        // ties this group to it, so each new WebViewState recomposes MFAWebView.
        MFAWebViewKt.MFAWebView(null, (WebViewState) FlowExtKt.collectAsStateWithLifecycle(getViewModel().getViewState(), (androidx.lifecycle.LifecycleOwner) null, null, null, restartComposer, 8, 7).getValue(), new CloseAction(), new GuidAction(), restartComposer, 0,
                1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means Compose will not restart this group, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartAction extends Lambda implements Function2 {
                RestartAction() {
                    super(2);
                }

                public final void recompose(Composer nestedComposer, int i) {
                    // Runs composeContent again with the caller's flags plus bit 1, passed through
                    // updateChangedFlags.
                    MFAWebActivity.this.composeContent(nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    recompose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartAction());
        }
    }

    public MFAWebViewModel getViewModel() {
        // The first call creates the view model or takes it from the activity's store; later calls
        // return the same instance.
        return (MFAWebViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // ComponentActivity.onCreate fires the context-available listeners, and so runs inject().
        // For that reason the view model is requested only after super.onCreate.
        super.onCreate(bundle);
        MFAWebViewModel viewModel = getViewModel();
        Bundle extras = getIntent().getExtras();
        // Passes null when the intent has no extras or has no web_url_param string.
        viewModel.setInput(extras != null ? extras.getString("web_url_param") : null);
    }
}
