/*
 * Builds a Compose screen that shows a verification web page under a top app bar. MFAWebView lays
 * out a Scaffold. Its top bar is a Surface that holds MFATopBar through WebViewContent. Its body
 * shows MFAWebMainScreen, padded by the scaffold, when the state is a UrlState. MFAWebMainScreen
 * loads the URL with an MFAWebViewClient whose listener toggles a remembered loading flag shown by
 * a progress dialog, and passes the verification result to the caller. Each composable works the
 * same way: it builds change flags, skips when nothing changed, and registers a scope that calls
 * it again on recomposition.
 */
package app.payment.view;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.AppText;
import app.compose.KotlinMembers;
import app.compose.ComposeProgressDialogsKt;
import app.compose.ComposeWebViewKt;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import verifysms.state.WebViewState;

/**
 * Holds only static composables and keeps no state of its own; the only per-screen state is the
 * loading flag remembered inside MFAWebMainScreen.
 */
public final class MFAWebView {
    /**
     * Draws a pinned top bar with a white background and container, a title whose content
     * description comes from a separate string, and a back button that runs onClickAction. Bit 0
     * of defaults means the caller left out modifier.
     */
    public static final void MFATopBar(Modifier modifier, final Function0<Unit> onClickAction, Composer composer, final int changed, final int defaults) {
        int i = changed;
        Modifier restartModifier;
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Composer startedComposer = composer.startRestartGroup(44112633);
        // When modifier was left out, its 3-bit slot in the flags is filled with 6, so no
        // comparison against the last value is made for it.
        int i2 = defaults & 1;
        if (i2 != 0) {
            i |= 6;
        } else if ((changed & 14) == 0) {
            // Each parameter owns a 3-bit slot in the flags, with mask 14 for the first and 112
            // for the second. If the caller left a slot empty, the composer compares against the
            // stored value and records 4 when it changed or 2 when it did not.
            i |= startedComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= startedComposer.changedInstance(onClickAction) ? 32 : 16;
        }
        final int i3 = i;
        // The body is skipped only when masking with 91 gives 18, that is 2 + 16, meaning both
        // parameters were reported unchanged, and the composer also allows skipping. For example,
        // a new onClickAction instance puts 32 in the second slot, the masked value becomes 34,
        // and the bar is drawn again.
        if ((i3 & 91) != 18 || !startedComposer.getSkipping()) {
            // The resolved modifier, not the raw argument, is used both for drawing and for the
            // restart scope, so a default stays Modifier.Companion on restart.
            final Modifier modifier2 = i2 != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(44112633, i3, -1, "com.landavo.base.v5.activity.payment.view.MFATopBar (MFAWebView.kt:82)");
            }
            final String string = StringResources_androidKt.stringResource(com.cabs.R.string.add_cabcharge_toolbar_title, startedComposer, 6);
            final String string2 = StringResources_androidKt.stringResource(com.cabs.R.string.add_cabcharge_toolbar_title_content_description, startedComposer, 6);
            // The bar state is remembered, so the pinned behavior keeps the same state across
            // recompositions; pinned behavior keeps the bar from collapsing when content scrolls.
            TopAppBarState topBarState = AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, startedComposer, 0, 7);
            TopAppBarDefaults topBarDefaults = TopAppBarDefaults.INSTANCE;
            int topBarDefaultsFlags = TopAppBarDefaults.$stable;
            TopAppBarScrollBehavior topBarBehavior = topBarDefaults.pinnedScrollBehavior(topBarState, null, startedComposer, (topBarDefaultsFlags | 0) << 6, 2);
            // The same caller modifier is reused for the bar background, the title and the back
            // button, so any size or padding it carries applies to all three.
            Modifier backgroundModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", modifier2, ColorResources_androidKt.colorResource(com.cabs.R.color.white, startedComposer, 6), null, 2, null);
            TopAppBarColors topBarColors = KotlinMembers.callOn(topBarDefaults, "topAppBarColors-zjMxDiM", ColorResources_androidKt.colorResource(com.cabs.R.color.white, startedComposer, 6), 0L, 0L, 0L, 0L, startedComposer, (topBarDefaultsFlags | 0) << 15, 30);
            ComposableLambda titleContent = ComposableLambdaKt.composableLambda(startedComposer, 227142077, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    int i7 = changed2.intValue();
                    if ((i7 & 11) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(227142077, i7, -1, "com.landavo.base.v5.activity.payment.view.MFATopBar.<anonymous> (MFAWebView.kt:90)");
                        }
                        Modifier titleModifier = TestTagKt.testTag(modifier2, "TOOLBAR_TITLE");
                        final String str = string2;
                        // The semantics lambda is remembered and keyed on the description string,
                        // so a new TitleSemantics is built only when that string changes or
                        // nothing has been stored yet.
                        composer2.startReplaceableGroup(1157296644);
                        boolean descriptionChanged = composer2.changed(str);
                        Object remembered = composer2.rememberedValue();
                        if (descriptionChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new TitleSemantics(str);
                            composer2.updateRememberedValue(remembered);
                        }
                        composer2.endReplaceableGroup();
                        // The visible text is the title string, while the remembered
                        // TitleSemantics replaces its accessibility description with the second
                        // string.
                        AppText.Text(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, (Function1) remembered), string, com.cabs.R.color.primaryConfigColor, null, 1, 0, (int) KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), composer2, 1597824, 40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            });
            ComposableLambda backButtonContent = ComposableLambdaKt.composableLambda(startedComposer, -2138892993, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    int i7 = changed2.intValue();
                    if ((i7 & 11) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2138892993, i7, -1, "com.landavo.base.v5.activity.payment.view.MFATopBar.<anonymous> (MFAWebView.kt:101)");
                        }
                        // Shifting right by 3 and masking with 14 moves onClickAction's slot from
                        // second position into first, which matches IconButton's first parameter;
                        // for example, a slot value of 32 becomes 4.
                        IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(modifier2, "TOOLBAR_BACK_BUTTON"), false, null, null, MFAWebViewSingletons.INSTANCE.backButtonContent(), composer2, ((i3 >> 3) & 14) | 196608, 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            });
            KotlinMembers.call(AppBarKt.class, "TopAppBar", titleContent, backgroundModifier, backButtonContent, null, null, topBarColors, topBarBehavior, startedComposer, 390, 24);
            if (ComposerKt.isTraceInProgress()) {
                restartModifier = modifier2;
                ComposerKt.traceEventEnd();
            } else {
                restartModifier = modifier2;
            }
        } else {
            startedComposer.skipToGroupEnd();
            restartModifier = modifier;
        }
        // endRestartGroup returns null when nothing in this group needs a restart; otherwise the
        // scope calls MFATopBar again with the same callback and defaults.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier3 = restartModifier;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    MFAWebView.MFATopBar(modifier3, onClickAction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 0 | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows urlToLoad in a full-size web view with a loading dialog on top. The three slots in the
     * flags are modifier, urlToLoad and onSuccessfulVerification, in that order.
     */
    public static final void MFAWebMainScreen(Modifier modifier, final String urlToLoad, final Function1<? super String, Unit> onSuccessfulVerification, Composer composer, final int changed, final int defaults) {
        int i = changed;
        Modifier restartModifier;
        Intrinsics.checkNotNullParameter(urlToLoad, "urlToLoad");
        Intrinsics.checkNotNullParameter(onSuccessfulVerification, "onSuccessfulVerification");
        Composer startedComposer = composer.startRestartGroup(1479036976);
        int i2 = defaults & 1;
        if (i2 != 0) {
            i |= 6;
        } else if ((changed & 14) == 0) {
            i |= startedComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            // The URL is compared with changed rather than changedInstance, so an equal string
            // counts as unchanged.
            i |= startedComposer.changed(urlToLoad) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            i |= 384;
        } else if ((changed & 896) == 0) {
            i |= startedComposer.changedInstance(onSuccessfulVerification) ? 256 : 128;
        }
        // 731 masks the change bits of all three slots, and 146 = 2 + 16 + 128 means each of them
        // was reported unchanged; only then, and only if the composer allows it, is the body
        // skipped.
        if ((i & 731) != 146 || !startedComposer.getSkipping()) {
            Modifier modifier2 = i2 != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1479036976, i, -1, "com.landavo.base.v5.activity.payment.view.MFAWebMainScreen (MFAWebView.kt:49)");
            }
            // The loading flag is remembered without a key, so it is created once as false and
            // keeps its value across recompositions of this screen.
            startedComposer.startReplaceableGroup(-492369756);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                startedComposer.updateRememberedValue(remembered);
            }
            startedComposer.endReplaceableGroup();
            final MutableState mutableState = (MutableState) remembered;
            Modifier fillModifier = SizeKt.fillMaxSize(modifier2, 1.0f);
            // A new client and listener are built each time this body runs. Each listener writes
            // the same remembered state, so loading changes still reach the dialog below.
            MFAWebViewClient webViewClient = new MFAWebViewClient();
            webViewClient.setListener(new MFAWebViewClient.VerificationListener() {
                @Override
                public void hideLoading() {
                    mutableState.setValue(Boolean.FALSE);
                }

                @Override
                public void showLoading() {
                    mutableState.setValue(Boolean.TRUE);
                }

                // The loading flag is cleared before the callback runs, so the dialog is hidden
                // whatever the callback then does.
                @Override
                public void onSuccess(String result) {
                    mutableState.setValue(Boolean.FALSE);
                    onSuccessfulVerification.invoke(result);
                }
            });
            // Masking with 112 keeps urlToLoad's slot in second position, which matches
            // ComposableWebView's second parameter; the web view fills the space the modifier
            // leaves it.
            ComposeWebViewKt.ComposableWebView(fillModifier, urlToLoad, webViewClient, null, startedComposer, (i & 112) | 3584, 0);
            // The dialog is given the state object rather than a read of its value, so later
            // writes from the listener are seen by it.
            ComposeProgressDialogsKt.ProgressIndicatorDialog(mutableState, startedComposer, 6);
            if (ComposerKt.isTraceInProgress()) {
                restartModifier = modifier2;
                ComposerKt.traceEventEnd();
            } else {
                restartModifier = modifier2;
            }
        } else {
            startedComposer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier3 = restartModifier;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    MFAWebView.MFAWebMainScreen(modifier3, urlToLoad, onSuccessfulVerification, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 0 | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Top-level screen: a Scaffold with a white container, the top bar inside a raised Surface,
     * and web content chosen by uiViewState. Its four slots are modifier, uiViewState,
     * onTopBarIconClick and onSuccessfulVerification.
     */
    public static final void MFAWebView(Modifier modifier, final WebViewState uiViewState, final Function0<Unit> onTopBarIconClick, final Function1<? super String, Unit> onSuccessfulVerification, Composer composer, final int changed, final int defaults) {
        int i = changed;
        Modifier restartModifier;
        Intrinsics.checkNotNullParameter(uiViewState, "uiViewState");
        Intrinsics.checkNotNullParameter(onTopBarIconClick, "onTopBarIconClick");
        Intrinsics.checkNotNullParameter(onSuccessfulVerification, "onSuccessfulVerification");
        Composer startedComposer = composer.startRestartGroup(569954867);
        int i2 = defaults & 1;
        if (i2 != 0) {
            i |= 6;
        } else if ((changed & 14) == 0) {
            i |= startedComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= startedComposer.changed(uiViewState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            i |= 384;
        } else if ((changed & 896) == 0) {
            i |= startedComposer.changedInstance(onTopBarIconClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            i |= 3072;
        } else if ((changed & 7168) == 0) {
            i |= startedComposer.changedInstance(onSuccessfulVerification) ? 2048 : 1024;
        }
        final int i3 = i;
        // 5851 masks the change bits of four slots, and 1170 = 2 + 16 + 128 + 1024 means all four
        // were reported unchanged.
        if ((i3 & 5851) != 1170 || !startedComposer.getSkipping()) {
            final Modifier modifier2 = i2 != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(569954867, i3, -1, "com.landavo.base.v5.activity.payment.view.MFAWebView (MFAWebView.kt:124)");
            }
            long containerColor = ColorResources_androidKt.colorResource(com.cabs.R.color.white, startedComposer, 6);
            ComposableLambda topBarContent = ComposableLambdaKt.composableLambda(startedComposer, -806082313, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    int i4 = changed2.intValue();
                    if ((i4 & 11) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-806082313, i4, -1, "com.landavo.base.v5.activity.payment.view.MFAWebView.<anonymous> (MFAWebView.kt:127)");
                        }
                        // The Surface's elevation comes from a spacing dimension. The full parent
                        // flags are passed to WebViewContent so it can work out the flags for
                        // MFATopBar's two parameters.
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0f, PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_smallest, composer2, 6), null, ComposableLambdaKt.composableLambda(composer2, 2042629842, true, new WebViewContent(modifier2, onTopBarIconClick, i3)), composer2, 12582912, 95);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            });
            ComposableLambda bodyContent = ComposableLambdaKt.composableLambda(startedComposer, -1396955838, true, new Function3<PaddingValues, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(PaddingValues innerPadding, Composer composer2, Integer changed2) {
                    int i4 = changed2.intValue();
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // The padding gets its own slot check, because the scaffold supplies a new
                    // value whenever its bars change size.
                    if ((i4 & 14) == 0) {
                        i4 |= composer2.changed(innerPadding) ? 4 : 2;
                    }
                    if ((i4 & 91) != 18 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1396955838, i4, -1, "com.landavo.base.v5.activity.payment.view.MFAWebView.<anonymous> (MFAWebView.kt:138)");
                        }
                        // Only UrlState produces content; any other state leaves the body empty
                        // under the top bar.
                        WebViewState webViewState = uiViewState;
                        if (webViewState instanceof WebViewState.UrlState) {
                            // The padding is applied to a fresh Modifier, so the caller's modifier
                            // only affects the scaffold. Shifting right by 3 and masking with 896
                            // moves onSuccessfulVerification's slot from fourth to third position;
                            // for example, 2048 becomes 256. The modifier and URL slots stay 0
                            // because both values are built here.
                            MFAWebView.MFAWebMainScreen(PaddingKt.padding(Modifier.Companion, innerPadding), ((WebViewState.UrlState) uiViewState).getUrl(), onSuccessfulVerification, composer2, (i3 >> 3) & 896, 0);
                        } else if (webViewState instanceof WebViewState.OtherState) {
                            // no content for this state
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            });
            // Masking with 14 passes only the modifier's slot through, since the other Scaffold
            // arguments are built inside this method.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", modifier2, topBarContent, null, null, null, 0, containerColor, 0L, null, bodyContent, startedComposer, (i3 & 14) | 805306416, 444);
            if (ComposerKt.isTraceInProgress()) {
                restartModifier = modifier2;
                ComposerKt.traceEventEnd();
            } else {
                restartModifier = modifier2;
            }
        } else {
            startedComposer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier3 = restartModifier;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    MFAWebView.MFAWebView(modifier3, uiViewState, onTopBarIconClick, onSuccessfulVerification, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
