/*
 * Builds the trip-rating screen in Jetpack Compose. TripRatingView hosts a Scaffold whose body
 * shows RatingInitialView for the initial trip state and maps LimitationAction and ProgressState
 * onto remembered dialog flags or direct callbacks. RatingInitialView stacks the driver header, a
 * star bar, an optional question with option chips and a submit button inside a constraint layout.
 * OptionItem and OtherOptionItem flip a caller-owned MutableState<Boolean> before reporting the
 * click, and both dialog composables hide themselves by writing false to a flag owned by
 * TripRatingView. Every composable opens a restart group, may skip when its packed change flags
 * report no change, and registers a lambda that replays the call with the same arguments.
 */
package app.ratings.compose;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import coil.compose.SingletonAsyncImageKt;
import coil.request.ImageRequest;

import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.api.ro.BccBaseBooking;
import com.landavo.api.ro.BccLocation;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.retrofit.survey.Option;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import ratingbar.RatingBarKt;
import ratingbar.style.RatingBarStyle;
import ratingbar.style.RatingFillMode;

import app.tripstate.LimitationAction;
import app.tripstate.ProgressState;
import app.tripstate.RatingState;
import app.tripstate.TripRatingState;

import app.compose.AppText;
import app.compose.ComposeFlexBoxKt;
import app.compose.ComposeProgressDialogsKt;
import app.compose.VisbyFontKt;
import app.compose.KotlinMembers;
import androidx.compose.ui.unit.DpKt;

/**
 * Holds only static composables. Each one takes a Composer plus packed int flags as trailing
 * arguments, so any new parameter must also get a matching three-bit slot in the changed words and
 * a bit in the defaults mask.
 */
public final class TripRatingViewKt {

    /**
     * Entry composable for the whole screen. uiState chooses the body, ratingViewState feeds the
     * rating view, limitationViewState drives the two dialogs and the one-shot callbacks, and
     * progressView toggles the submitting dialog. changed and changed1 pack a three-bit state for
     * each of the 18 parameters: ten in the first word and eight in the second. defaults has one
     * bit per parameter marking an omitted argument, but only the modifier bit (0x10) actually
     * swaps in a value.
     */
    public static final void TripRatingView(final TripRatingState uiState, final RatingState ratingViewState,
                                            final LimitationAction limitationViewState,
                                            final ProgressState progressView,
                                            Modifier modifier,
                                            final Function1<? super Float, Unit> onRatingChange,
                                            final Function1<? super Option, Unit> onOptionItemClicked,
                                            final Function0<Unit> onTopBarIconClick,
                                            final Function0<Unit> onSubmitButtonClicked,
                                            final Function1<? super SearchMultipleDrivers, Unit> onReplaceDriverConfirmed,
                                            final Function0<Unit> onReplaceDriverRejected,
                                            final Function0<Unit> onFinishConfirmed,
                                            final Function1<? super Boolean, Unit> onSurveyMonKeyRequest,
                                            final Function0<Unit> onGoogleReviewRequest,
                                            final Function0<Unit> onAddPreferredDriverClicked,
                                            final Function0<Unit> onAddNonPreferredDriverClicked,
                                            final Function0<Unit> onSkipButtonClicked,
                                            final Function1<? super String, Unit> onOtherValueChanged, Composer composer,
                                            final int changed, final int changed1, final int defaults) {
        // The null checks run before the restart group is opened. A null argument therefore throws
        // an exception naming the parameter without leaving an unbalanced group in the composer.
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(ratingViewState, "ratingViewState");
        Intrinsics.checkNotNullParameter(limitationViewState, "limitationViewState");
        Intrinsics.checkNotNullParameter(progressView, "progressView");
        Intrinsics.checkNotNullParameter(onRatingChange, "onRatingChange");
        Intrinsics.checkNotNullParameter(onOptionItemClicked, "onOptionItemClicked");
        Intrinsics.checkNotNullParameter(onTopBarIconClick, "onTopBarIconClick");
        Intrinsics.checkNotNullParameter(onSubmitButtonClicked, "onSubmitButtonClicked");
        Intrinsics.checkNotNullParameter(onReplaceDriverConfirmed, "onReplaceDriverConfirmed");
        Intrinsics.checkNotNullParameter(onReplaceDriverRejected, "onReplaceDriverRejected");
        Intrinsics.checkNotNullParameter(onFinishConfirmed, "onFinishConfirmed");
        Intrinsics.checkNotNullParameter(onSurveyMonKeyRequest, "onSurveyMonKeyRequest");
        Intrinsics.checkNotNullParameter(onGoogleReviewRequest, "onGoogleReviewRequest");
        Intrinsics.checkNotNullParameter(onAddPreferredDriverClicked, "onAddPreferredDriverClicked");
        Intrinsics.checkNotNullParameter(onAddNonPreferredDriverClicked, "onAddNonPreferredDriverClicked");
        Intrinsics.checkNotNullParameter(onSkipButtonClicked, "onSkipButtonClicked");
        Intrinsics.checkNotNullParameter(onOtherValueChanged, "onOtherValueChanged");
        // Opens this call's restart group. Both the skip path and the compose path below reach
        // endRestartGroup, so the group is always closed.
        Composer startRestartGroup = composer.startRestartGroup(2093494310);
        // Bit flags recording which parameters changed since the last composition.
        int rejectedChanged = 4;
        // Slot 0 (bits 1 to 3) belongs to uiState. If the caller already filled the slot it is
        // kept; otherwise the composer compares with the previous value and records 4 for changed
        // or 2 for unchanged. A defaulted argument gets 6, which marks it static.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 0xe) == 0) {
                dirty = changed | (startRestartGroup.changed(uiState) ? 4 : 2);
            }
        }
        // finishChanged, surveyChanged, googleChanged and addPreferredChanged hold the "changed"
        // value for slots 1 to 4 (32, 256, 2048, 16384): each is 4 shifted left by three bits per
        // slot. rejectedChanged (4) is slot 0. The first word below uses the same numbers inline
        // for its own slots.
        int finishChanged = 32;
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(ratingViewState) ? 32 : 16;
        }
        int surveyChanged = 256;
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.changed(limitationViewState) ? 256 : 128;
        }
        int googleChanged = 2048;
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.changed(progressView) ? 2048 : 1024;
        }
        // The modifier is the one parameter whose defaults bit changes the value used. When bit
        // 0x10 is set, modifier1 becomes Modifier.Companion, but only on the compose path further
        // down.
        int modifierDefault = defaults & 0x10;
        int addPreferredChanged = 16384;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            if ((changed & 0xe000) == 0) {
                dirty |= startRestartGroup.changed(modifier) ? 16384 : 8192;
            }
        }
        // From slot 5 onward the callbacks are compared with changedInstance, which tests
        // reference identity instead of equals. A caller that builds a fresh lambda on every pass
        // therefore marks these slots changed on every pass.
        int ratingBits;
        if ((defaults & 0x20) != 0) {
            ratingBits = 196608;
            dirty |= ratingBits;
        } else if ((changed & 0x70000) == 0) {
            ratingBits = startRestartGroup.changedInstance(onRatingChange) ? 131072 : 65536;
            dirty |= ratingBits;
        }
        int optionBits;
        if ((defaults & 0x40) != 0) {
            optionBits = 1572864;
            dirty |= optionBits;
        } else if ((changed & 0x380000) == 0) {
            optionBits = startRestartGroup.changedInstance(onOptionItemClicked) ? 1048576 : 524288;
            dirty |= optionBits;
        }
        int topBarBits;
        if ((defaults & 0x80) != 0) {
            topBarBits = 12582912;
            dirty |= topBarBits;
        } else if ((0x1c00000 & changed) == 0) {
            topBarBits = startRestartGroup.changedInstance(onTopBarIconClick) ? 8388608 : 4194304;
            dirty |= topBarBits;
        }
        int submitBits;
        if ((defaults & 0x100) != 0) {
            submitBits = 100663296;
            dirty |= submitBits;
        } else if ((0xe000000 & changed) == 0) {
            submitBits = startRestartGroup.changedInstance(onSubmitButtonClicked) ? 67108864 : 33554432;
            dirty |= submitBits;
        }
        int replaceBits;
        if ((defaults & 0x200) != 0) {
            replaceBits = 805306368;
            dirty |= replaceBits;
        } else if ((0x70000000 & changed) == 0) {
            replaceBits = startRestartGroup.changedInstance(onReplaceDriverConfirmed) ? 536870912 : 268435456;
            dirty |= replaceBits;
        }
        // dirty1 restarts at slot 0 for the last eight callbacks, starting with
        // onReplaceDriverRejected, and follows the same 2/4/6 encoding as the first word.
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1;
            if ((changed1 & 0xe) == 0) {
                dirty1 = changed1 | (!startRestartGroup.changedInstance(onReplaceDriverRejected) ? 2 : rejectedChanged);
            }
        }
        if ((defaults & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= !startRestartGroup.changedInstance(onFinishConfirmed) ? 16 : finishChanged;
        }
        if ((defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= !startRestartGroup.changedInstance(onSurveyMonKeyRequest) ? 128 : surveyChanged;
        }
        if ((defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= !startRestartGroup.changedInstance(onGoogleReviewRequest) ? 1024 : googleChanged;
        }
        if ((defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((0xe000 & changed1) == 0) {
            dirty1 |= !startRestartGroup.changedInstance(onAddPreferredDriverClicked) ? 8192 : addPreferredChanged;
        }
        if ((defaults & 0x8000) != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onAddNonPreferredDriverClicked) ? 131072 : 65536;
        }
        int skipBits;
        if ((defaults & 0x10000) != 0) {
            skipBits = 1572864;
            dirty1 |= skipBits;
        } else if ((changed1 & 0x380000) == 0) {
            skipBits = startRestartGroup.changedInstance(onSkipButtonClicked) ? 1048576 : 524288;
            dirty1 |= skipBits;
        }
        if ((defaults & 0x20000) != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= startRestartGroup.changedInstance(onOtherValueChanged) ? 8388608 : 4194304;
        }
        // Skips only if every slot in both words holds 2 (unchanged) and the composer allows
        // skipping. 306783378 is 0x12492492, which puts 2 in each of the ten slots from bit 1.
        // 4793490 is 0x492492, which does the same for eight slots. The masks also cover bit 0, so
        // the force bit from a restart always defeats the test. Example: if only onRatingChange is
        // a new instance, slot 5 holds 4, the first comparison fails and the whole screen
        // recomposes.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x16db6db & dirty1) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default modifier is substituted only here. On the skip path modifier1 keeps the
            // raw argument, and the restart lambda replays that raw value with the same defaults
            // bits, so the substitution happens again on the next pass.
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            // Tracing calls run only while a composition trace is being recorded; the string is
            // just the label shown in that trace. The same pattern recurs in every composable
            // below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2093494310, dirty, dirty1,
                        "com.landavo.base.v5.activity.ratings.view.TripRatingView (TripRatingView.kt:1063)");
            }
            // Local classes in Java may capture only effectively final locals. The resolved
            // modifier and the first dirty word are therefore copied into final variables before
            // the top-bar lambda captures them.
            final Modifier topBarModifier = modifier1;
            final int flags = dirty;
            // Two-argument composable lambda for the Scaffold's top bar. It draws a Surface whose
            // content is a RatingContent lambda built from the resolved modifier, uiState,
            // onTopBarIconClick and the first dirty word.
            final class TopBar extends Lambda implements Function2 {
                TopBar() {
                    super(2);
                }

                public final void compose(Composer composer1, int changedFlags) {
                    // The 0xb mask covers the force bit and the composer's own slot. A value of
                    // exactly 2 means "unchanged and not forced", so an unforced pass can reuse
                    // the previous output. This test recurs in every nested lambda below.
                    if ((changedFlags & 0xb) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(422315746, changedFlags, -1,
                                    "com.landavo.base.v5.activity.ratings.view.TripRatingView.<anonymous> (TripRatingView.kt:1066)");
                        }
                        // Positional Surface call. The last argument, 95 (binary 1011111), marks
                        // modifier, shape, colour, content colour, tonal elevation and border as
                        // defaulted, so only the 4 dp shadow elevation and the content lambda take
                        // effect. 12779520 marks those two supplied arguments static.
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0F, DpKt.getDp(4), null,
                                (Function2) ComposableLambdaKt.composableLambda(composer1, -897067481, true,
                                new RatingContent(topBarModifier, uiState, onTopBarIconClick, flags)), composer1,
                                12779520, 95);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                /**
                 * Bridges the erased Function2 interface to compose: it unboxes the composer and
                 * the flag int and returns Unit. Every invoke override in this file does the same.
                 */
                @Override
                public Object invoke(Object o1, Object o2) {
                    compose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // composableLambda ties the lambda object to a fixed key at this position. The
            // Scaffold therefore receives the same object on each pass, and only the code that
            // reads changed state inside it is invalidated.
            ComposableLambda topBar = ComposableLambdaKt.composableLambda(startRestartGroup, 422315746, true,
                    new TopBar());
            final int flags1 = dirty1;
            // Body lambda that the Scaffold calls with its inner padding. Each pass remembers four
            // pieces of screen state, shows the submitting dialog if its flag is set, composes
            // both driver dialogs, draws the rating view for the initial trip state, and finally
            // maps the limitation and progress states onto the flags or callbacks.
            final class Content extends Lambda implements Function3 {
                Content() {
                    super(3);
                }

                /**
                 * The rating lives in the state as a boxed Float; this helper unboxes it for
                 * RatingInitialView.
                 */
                private static final float getRating(MutableState<Float> state) {
                    return ((Number) state.getValue()).floatValue();
                }

                /**
                 * Only the padding arrives as an argument. Everything else the body uses is
                 * captured from TripRatingView, so only the padding slot is compared here.
                 */
                public final void compose(PaddingValues innerPadding, Composer composer1, int changedFlags) {
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    if ((changedFlags & 0xe) == 0) {
                        changedFlags |= composer1.changed(innerPadding) ? 4 : 2;
                    }
                    // 0x5b with 18 requires both low slots to read 2 (unchanged) and the force bit
                    // to be clear; a forced pass or changed padding always recomposes.
                    if ((changedFlags & 0x5b) == 18 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1094772297, changedFlags, -1,
                                    "com.landavo.base.v5.activity.ratings.view.TripRatingView.<anonymous> (TripRatingView.kt:1077)");
                        }
                        // The inner padding keeps the body out from under the top bar. Only
                        // RatingInitialView receives this modifier; the dialogs are positioned
                        // independently.
                        Modifier contentModifier = PaddingKt.padding(Modifier.Companion, innerPadding);
                        // The usual remember pattern: the slot returns the value kept from the
                        // previous pass, and only an empty slot (first insertion) creates
                        // mutableStateOf(0f). The rating thus survives recomposition and starts
                        // again at 0 only when this lambda re-enters composition.
                        composer1.startReplaceableGroup(-492369756);
                        Object ratingValue = composer1.rememberedValue();
                        Composer.Companion companion = Composer.Companion;
                        if (ratingValue == companion.getEmpty()) {
                            ratingValue = SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
                            composer1.updateRememberedValue(ratingValue);
                        }
                        composer1.endReplaceableGroup();
                        MutableState rating = (MutableState) ratingValue;
                        // Three more remembered flags follow, each starting false: maximum-limit
                        // dialog, preferred-driver dialog and progress dialog. Remembered slots
                        // are matched by position, so these four blocks must keep their order.
                        composer1.startReplaceableGroup(-492369756);
                        Object maxLimitValue = composer1.rememberedValue();
                        if (maxLimitValue == companion.getEmpty()) {
                            maxLimitValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer1.updateRememberedValue(maxLimitValue);
                        }
                        composer1.endReplaceableGroup();
                        MutableState showMaxLimitDialog = (MutableState) maxLimitValue;
                        composer1.startReplaceableGroup(-492369756);
                        Object preferredValue = composer1.rememberedValue();
                        if (preferredValue == companion.getEmpty()) {
                            preferredValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer1.updateRememberedValue(preferredValue);
                        }
                        composer1.endReplaceableGroup();
                        MutableState showPreferredDialog = (MutableState) preferredValue;
                        composer1.startReplaceableGroup(-492369756);
                        Object progressValue = composer1.rememberedValue();
                        if (progressValue == companion.getEmpty()) {
                            progressValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer1.updateRememberedValue(progressValue);
                        }
                        composer1.endReplaceableGroup();
                        MutableState showProgress = (MutableState) progressValue;
                        // The progress dialog sits in its own replaceable group. Showing or hiding
                        // it then adds or removes a single group instead of shifting the slots of
                        // the calls that follow.
                        composer1.startReplaceableGroup(304849776);
                        if ((Boolean) showProgress.getValue()) {
                            // The dismiss lambda is remembered keyed on showProgress and rebuilt
                            // only when that state object changes. BooleanStateUpdater is handed
                            // the state and passed where the dialog expects a Function1.
                            composer1.startReplaceableGroup(1157296644);
                            boolean progressChanged = composer1.changed(showProgress);
                            Object dismissAction = composer1.rememberedValue();
                            if (progressChanged || dismissAction == companion.getEmpty()) {
                                dismissAction = new BooleanStateUpdater(showProgress);
                                composer1.updateRememberedValue(dismissAction);
                            }
                            composer1.endReplaceableGroup();
                            // The flag 48 puts 6 (static) in slot 1, telling the dialog that the
                            // fixed "Submitting..." message never changes.
                            ComposeProgressDialogsKt.ProgressDialogWithPulsatingDots((Function1) dismissAction, "Submitting...", composer1,
                                    48, 0);
                        }
                        composer1.endReplaceableGroup();
                        // All three flags are set back to false here. This comes after the
                        // progress check above has read showProgress and before the two dialog
                        // composables below read their flags. The limitation and progress branches
                        // at the end of this lambda are the only code here that sets a flag to
                        // true.
                        Boolean hidden = Boolean.FALSE;
                        showMaxLimitDialog.setValue(hidden);
                        showPreferredDialog.setValue(hidden);
                        showProgress.setValue(hidden);
                        // The parameters are copied into locals before the call so the flag
                        // expression below can refer to the saved dirty words alongside them.
                        LimitationAction limitation = limitationViewState;
                        Function1<? super SearchMultipleDrivers, Unit> replaceConfirmed = onReplaceDriverConfirmed;
                        Function0<Unit> replaceRejected = onReplaceDriverRejected;
                        int maxLimitFlags = flags;
                        // Builds the dialog's four slots from the screen's words. 6 marks
                        // showMaxLimitDialog static in slot 0. dirty >> 3 & 0x70 moves
                        // limitationViewState from slot 2 (bits 7 to 9) into slot 1. dirty >> 21 &
                        // 0x380 moves onReplaceDriverConfirmed from slot 9 (bits 28 to 30) into
                        // slot 2. flags1 << 9 & 0x1c00 lifts onReplaceDriverRejected from slot 0
                        // of the second word into slot 3.
                        TripRatingViewKt.DisplayMaximumDriverLimitReached(showMaxLimitDialog, limitation,
                                replaceConfirmed, replaceRejected, composer1,
                                maxLimitFlags >> 21 & 0x380 | (maxLimitFlags >> 3 & 0x70 | 6) | flags1 << 9 & 0x1c00);
                        LimitationAction limitation1 = limitationViewState;
                        Function0<Unit> addPreferred = onAddPreferredDriverClicked;
                        Function0<Unit> addNonPreferred = onAddNonPreferredDriverClicked;
                        Function0<Unit> skip = onSkipButtonClicked;
                        // Slot 0 is again the static remembered flag, and slot 1 is
                        // limitationViewState taken from slot 2 of the first word.
                        int preferredFlags = flags >> 3 & 0x70 | 6;
                        int otherFlags = flags1;
                        // Shifting the second word right by six moves its slots 4, 5 and 6 (the
                        // add-preferred, add-non-preferred and skip callbacks) into slots 2, 3 and
                        // 4 of the dialog. For example, bits 13 to 15 land on bits 7 to 9.
                        TripRatingViewKt.DisplayPreferredDriver(showPreferredDialog, limitation1, addPreferred,
                                addNonPreferred, skip, composer1,
                                preferredFlags | otherFlags >> 6 & 0x380 | otherFlags >> 6 & 0x1c00
                                | otherFlags >> 6 & 0xe000);
                        // Only InitialTripRatingState draws the rating view. For any other state
                        // the area below the top bar stays empty, although the dialogs and the
                        // limitation and progress handling still run.
                        TripRatingState state = uiState;
                        composer1.startReplaceableGroup(304850766);
                        if (state instanceof TripRatingState.InitialTripRatingState) {
                            RatingState ratingState = ratingViewState;
                            GetDriverDetailsSilver driver = ((TripRatingState.InitialTripRatingState) uiState).getDriver();
                            // The stars show the remembered rating, not a value from uiState.
                            // RatingStateUpdater is given both that state and onRatingChange, and
                            // is passed in place of the raw callback.
                            float currentRating = getRating(rating);
                            Function1<? super String, Unit> otherChanged = onOtherValueChanged;
                            Function1<? super Float, Unit> ratingChange = new RatingStateUpdater(rating, onRatingChange);
                            Function1<? super Option, Unit> optionClicked = onOptionItemClicked;
                            Function0<Unit> submitClicked = onSubmitButtonClicked;
                            int viewFlags = flags;
                            // Maps the screen's slots onto RatingInitialView's. & 0x70 keeps
                            // ratingViewState in slot 1. 0x200 is a fixed marker for the driver
                            // slot. flags1 >> 9 & 0xe000 moves onOtherValueChanged from slot 7 of
                            // the second word to slot 4. 0x70000 and 0x380000 keep onRatingChange
                            // and onOptionItemClicked in slots 5 and 6. dirty >> 3 & 0x1c00000
                            // moves onSubmitButtonClicked from slot 8 to slot 7. The rating in
                            // slot 3 is left 0, so it is always compared.
                            TripRatingViewKt.RatingInitialView(contentModifier, ratingState, driver, currentRating,
                                    otherChanged, ratingChange, optionClicked, submitClicked, composer1,
                                    viewFlags & 0x70 | 0x200 | flags1 >> 9 & 0xe000 | 0x70000 & viewFlags
                                    | 0x380000 & viewFlags | viewFlags >> 3 & 0x1c00000, 0);
                        }
                        composer1.endReplaceableGroup();
                        LimitationAction limitation2 = limitationViewState;
                        // Five limitation kinds are handled. Maximum limit and preferred driver
                        // raise their dialog flags. Finish, SurveyMonkey (passing the street-hail
                        // flag) and Google review invoke their callbacks directly. Any other kind
                        // does nothing. The branch runs on every pass of this lambda, so a
                        // callback fires again whenever the body recomposes with the same
                        // limitation state.
                        if (limitation2 instanceof LimitationAction.MaximumLimitReachedAction) {
                            showMaxLimitDialog.setValue(Boolean.TRUE);
                        } else {
                            Function0<Unit> action;
                            // The action local is shared by the finish and Google-review branches;
                            // each assigns its own callback before invoking it.
                            if (limitation2 instanceof LimitationAction.FinishViewAction) {
                                action = onFinishConfirmed;
                                action.invoke();
                            } else if (limitation2 instanceof LimitationAction.LaunchSurveyMonkeyAction) {
                                onSurveyMonKeyRequest.invoke(
                                        ((LimitationAction.LaunchSurveyMonkeyAction) limitation2).getStreetHail());
                            } else if (!(limitation2 instanceof LimitationAction.LaunchGoogleReviewAction)) {
                                if (limitation2 instanceof LimitationAction.PreferredDriverAction) {
                                    showPreferredDialog.setValue(Boolean.TRUE);
                                }
                            } else {
                                action = onGoogleReviewRequest;
                                action.invoke();
                            }
                        }
                        // ShowProgressState raises the submitting-dialog flag and
                        // HideProgressState clears it. Any other progress state leaves the false
                        // written above.
                        ProgressState progress = progressView;
                        if (progress instanceof ProgressState.ShowProgressState) {
                            showProgress.setValue(Boolean.TRUE);
                        } else if (progress instanceof ProgressState.HideProgressState) {
                            showProgress.setValue(hidden);
                        }
                        // Logs a view event on each pass of the body. The map has one entry: the
                        // current Android View taken from LocalView, paired with a fixed string
                        // value.
                        AnalyticsTracker.Companion.logViewEvent(MapsKt.mapOf(TuplesKt.to(
                                composer1.consume(AndroidCompositionLocals_androidKt.getLocalView()), "fs-unmask")));
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    compose((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Positional Scaffold call. The 508 mask (binary 111111100) defaults bottom bar,
            // snackbar host, floating button, its position, both colours and window insets,
            // leaving modifier, top bar and content. dirty >> 12 & 0xe moves the modifier from
            // slot 4 (bits 13 to 15) into slot 0. 0x30000030 marks the top-bar and content lambdas
            // static.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", modifier1, (Function2) topBar, null, null, null, 0, 0L, 0L, null,
                    (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -1094772297, true,
                    new Content()), startRestartGroup, dirty >> 12 & 0xe | 0x30000030, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it.
        // Otherwise the returned scope needs a lambda that can rerun this call on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier1;
            // Replays TripRatingView with the captured arguments when only this scope is
            // invalidated. changed | 1 sets the force bit, which the skip mask includes, so the
            // replay never skips. defaults is passed unchanged, so the default modifier is
            // substituted again.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * Only the first word receives the force bit; changed1 goes through
                 * updateChangedFlags as it is.
                 */
                public final void compose(Composer composer1, int changedFlags) {
                    TripRatingViewKt.TripRatingView(uiState, ratingViewState, limitationViewState, progressView,
                            restartModifier, onRatingChange, onOptionItemClicked, onTopBarIconClick,
                            onSubmitButtonClicked, onReplaceDriverConfirmed, onReplaceDriverRejected,
                            onFinishConfirmed, onSurveyMonKeyRequest, onGoogleReviewRequest,
                            onAddPreferredDriverClicked, onAddNonPreferredDriverClicked, onSkipButtonClicked,
                            onOtherValueChanged, composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    compose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Pinned Material top app bar with a white container. Its title is built from the booking's
     * first destination, and its close icon calls onClickAction. The three slots are modifier,
     * uiState and onClickAction; defaults bit 1 replaces the modifier with Modifier.Companion.
     */
    public static final void RatingTopBar(Modifier modifier, final TripRatingState uiState,
                                          final Function0<Unit> onClickAction, Composer composer, final int changed,
                                          final int defaults) {
        // dirty starts as the caller's word and only gains bits for the slots the caller left at
        // 0.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Composer startRestartGroup = composer.startRestartGroup(575900160);
        int modifierDefault = defaults & 1;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier1 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(uiState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.changedInstance(onClickAction) ? 256 : 128;
        }
        final int flags = dirty;
        // 0x2db with 146 (0x92) requires 2 in each of the three slots and a clear force bit before
        // the previous output is reused.
        if ((flags & 0x2db) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default modifier swap happens only on the compose path, as in TripRatingView.
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(575900160, flags, -1,
                        "com.landavo.base.v5.activity.ratings.view.RatingTopBar (TripRatingView.kt:511)");
            }
            // The app-bar state is remembered, and pinnedScrollBehavior keeps the bar fixed while
            // content scrolls. The mask 2 defaults the behaviour's second argument.
            TopAppBarState topAppBarState = AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, startRestartGroup, 0, 7);
            TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
            int stable = TopAppBarDefaults.$stable;
            // The flag passes TopAppBarDefaults' stability bits into slot 2, matching the defaults
            // object used as receiver.
            TopAppBarScrollBehavior scrollBehavior = topAppBarDefaults.pinnedScrollBehavior(topAppBarState, null,
                    startRestartGroup, (stable | 0) << 6, 2);
            // The title lives in a Ref.ObjectRef so the Title lambda reads the value decided
            // below. "To AS REQUESTED" is the fallback whenever no usable destination is found.
            final Ref.ObjectRef<String> title = new Ref.ObjectRef<>();
            title.element = "To AS REQUESTED";
            BccBaseBooking booking;
            // Only InitialTripRatingState and UnknownTripRatingState are accepted. Any other
            // TripRatingState subtype throws NoWhenBranchMatchedException, and a null booking from
            // either state leaves the fallback title.
            if (uiState instanceof TripRatingState.InitialTripRatingState) {
                booking = ((TripRatingState.InitialTripRatingState) uiState).getBooking();
            } else {
                if (!(uiState instanceof TripRatingState.UnknownTripRatingState)) {
                    throw new NoWhenBranchMatchedException();
                }
                booking = ((TripRatingState.UnknownTripRatingState) uiState).getBooking();
            }
            // The address is used only when destLocations is non-null and non-empty, its first
            // entry has an address, and that address's short string is non-null and not blank.
            // Each failing step keeps the fallback title.
            if (booking != null) {
                Collection destLocations = booking.destLocations;
                if ((destLocations != null && !destLocations.isEmpty() ? 0 : 1) == 0) {
                    ArrayList<BccLocation> destinations = booking.destLocations;
                    Intrinsics.checkNotNullExpressionValue(destinations, "destLocations");
                    BccLocation location = (BccLocation) CollectionsKt.firstOrNull(destinations);
                    if ((location != null ? location.address : null) != null) {
                        ArrayList<BccLocation> destinations1 = booking.destLocations;
                        Intrinsics.checkNotNullExpressionValue(destinations1, "destLocations");
                        BccAddress address = ((BccLocation) CollectionsKt.first(destinations1)).address;
                        String shortAddress = address.toShortAddressString();
                        // toShortAddressString is called up to three times here, once per check
                        // and once for the title, so it must give the same result on each call.
                        if ((shortAddress != null && !StringsKt.isBlank(shortAddress) ? 0 : 1) == 0) {
                            String shortAddress1 = address.toShortAddressString();
                            Intrinsics.checkNotNullExpressionValue(shortAddress1, "toShortAddressString(...)");
                            // The prefix test is case-sensitive. A short address "12 Main St"
                            // gives "To 12 Main St", "AS REQUESTED, Gate 2" keeps the fallback,
                            // and "as requested" yields "To as requested".
                            if (!StringsKt.startsWith(shortAddress1, "AS REQUESTED", false)) {
                                title.element = "To " + address.toShortAddressString();
                            }
                        }
                    }
                }
            }
            // The incoming modifier is used twice: as the bar's white background, and through
            // titleModifier as the base for both the title and close-button test tags.
            Modifier barModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", modifier1,
                    ColorResources_androidKt.colorResource(com.cabs.R.color.white, startRestartGroup, 6), null, 2, null);
            long containerColor = ColorResources_androidKt.colorResource(com.cabs.R.color.white, startRestartGroup, 6);
            final Modifier titleModifier = modifier1;
            // Mask 30 (binary 11110) defaults the scrolled-container, navigation, title and action
            // colours, so only the white container colour is set.
            TopAppBarColors colors = KotlinMembers.callOn(topAppBarDefaults, "topAppBarColors-zjMxDiM", containerColor, 0L, 0L, 0L, 0L, startRestartGroup,
                    (stable | 0) << 15, 30);
            // Title slot of the app bar. It reads title.element on each pass, so it always shows
            // the value computed before the bar was composed.
            final class Title extends Lambda implements Function2 {
                Title() {
                    super(2);
                }

                public final void compose(Composer composer1, int changedFlags) {
                    if ((changedFlags & 0xb) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(442736828, changedFlags, -1,
                                    "com.landavo.base.v5.activity.ratings.view.RatingTopBar.<anonymous> (TripRatingView.kt:539)");
                        }
                        // Draws the title in newGrey, tagged TOOLBAR_TITLE, with ellipsis
                        // overflow.
                        AppText.TitleText(TestTagKt.testTag(titleModifier, "TOOLBAR_TITLE"), title.element,
                                com.cabs.R.color.newGrey, null, 1, 0, KotlinMembers.callOn(TextOverflow.Companion, "getEllipsis-gIe3tQ8"), composer1, 1597824,
                                40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    compose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Navigation-icon slot: a close button that forwards clicks to onClickAction.
            final class NavigationIcon extends Lambda implements Function2 {
                NavigationIcon() {
                    super(2);
                }

                public final void compose(Composer composer1, int changedFlags) {
                    if ((changedFlags & 0xb) == 2 && composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-97692678, changedFlags, -1,
                                    "com.landavo.base.v5.activity.ratings.view.RatingTopBar.<anonymous> (TripRatingView.kt:549)");
                        }
                        // flags >> 6 & 0xe moves onClickAction from slot 2 (bits 7 to 9) into
                        // IconButton's slot 0. Mask 28 (binary 11100) defaults enabled, colours
                        // and interaction source. The icon drawing comes from
                        // ComposableSingletons.
                        IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(titleModifier, "TOOLBAR_CLOSE_BUTTON"),
                                false, null, null, ComposableSingletons.instance.getContent(),
                                composer1, flags >> 6 & 0xe | 0x30000, 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    compose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Mask 24 defaults the actions and window insets. 390 marks the title and navigation
            // lambdas static and passes the modifier's slot as well.
            KotlinMembers.call(AppBarKt.class, "TopAppBar", (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 442736828, true, new Title()),
                    barModifier,
                    (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -97692678, true,
                    new NavigationIcon()), null, null, colors, scrollBehavior, startRestartGroup, 390, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier1 = titleModifier;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier1;
            // Replays RatingTopBar with the force bit set and the original defaults mask.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void compose(Composer composer1, int changedFlags) {
                    TripRatingViewKt.RatingTopBar(restartModifier, uiState, onClickAction, composer1,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    compose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Selectable chip for one survey option. It composes nothing when the description is null or
     * blank, and it has no skip test, so it rebuilds fully whenever its caller does. The caller
     * owns isSelected: a click flips it and then hands the option to onOptionItemClicked, so the
     * state already holds the new value when the callback runs.
     */
    public static final void OptionItem(final Option option, final MutableState<Boolean> isSelected,
                                        final Function1<? super Option, Unit> onOptionItemClicked, Composer composer,
                                        final int changed) {
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        Intrinsics.checkNotNullParameter(onOptionItemClicked, "onOptionItemClicked");
        Composer startRestartGroup = composer.startRestartGroup(-1499304675);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1499304675, changed, -1,
                    "com.landavo.base.v5.activity.ratings.view.OptionItem (TripRatingView.kt:433)");
        }
        // The description drives both the visible text and the two test tags built by OptionKeys.
        String description = option.getDescription();
        // The 0/1 expression is a non-blank test: composition continues only for a non-null
        // description with at least one non-whitespace character. "Late " passes, "   " does not.
        if ((description != null && !StringsKt.isBlank(description) ? 0 : 1) == 0) {
            Modifier.Companion companion = Modifier.Companion;
            boolean selected = isSelected.getValue().booleanValue();
            int borderColorRes = com.cabs.R.color.custom_grey;
            long backgroundColor;
            // Each colour branch opens a replaceable group with its own key. Switching selection
            // therefore swaps groups instead of misaligning the slots used by colorResource.
            if (selected) {
                startRestartGroup.startReplaceableGroup(1062739034);
                backgroundColor = ColorResources_androidKt.colorResource(com.cabs.R.color.custom_grey, startRestartGroup, 6);
            } else {
                startRestartGroup.startReplaceableGroup(1062739079);
                backgroundColor = ColorResources_androidKt.colorResource(com.cabs.R.color.white, startRestartGroup, 6);
            }
            startRestartGroup.endReplaceableGroup();
            // The corner radius reuses the generic_stroke_width dimension, and background and
            // border share this shape, so the fill stays inside the outline.
            Modifier background = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", companion, backgroundColor, KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.generic_stroke_width,
                    startRestartGroup, 6)));
            float strokeWidth = PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.generic_stroke_width,
                    startRestartGroup, 6);
            // The border colour is custom_grey when selected (the initial value of borderColorRes)
            // and inactive_btn_text_color otherwise. The resource lookup happens inside the
            // branch's group, which is closed only after the lookup.
            if (isSelected.getValue().booleanValue()) {
                startRestartGroup.startReplaceableGroup(1062739436);
            } else {
                startRestartGroup.startReplaceableGroup(1062739481);
                borderColorRes = com.cabs.R.color.inactive_btn_text_color;
            }
            long borderColor = ColorResources_androidKt.colorResource(borderColorRes, startRestartGroup, 6);
            startRestartGroup.endReplaceableGroup();
            // Click handler that flips the caller's state first and then reports the option, so
            // the callback sees the toggled value.
            final class ClickAction extends Lambda implements Function0 {
                ClickAction() {
                    super(0);
                }

                public final void onClick() {
                    MutableState<Boolean> state = isSelected;
                    state.setValue(!state.getValue().booleanValue());
                    onOptionItemClicked.invoke(option);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // Modifier order is background, then border, then clickable. The ripple and touch area
            // therefore cover the bordered shape. Mask 6 defaults the click label and role,
            // leaving clickable enabled.
            Modifier clickable = KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", KotlinMembers.call(BorderKt.class, "border-xT4_qwU", background, strokeWidth, borderColor,
                    KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", PrimitiveResources_androidKt.dimensionResource(
                    com.cabs.R.dimen.generic_stroke_width, startRestartGroup, 6))), true, null, null,
                    new ClickAction(), 6, null);
            // Box and label tags are both derived from the description through OptionKeys, so UI
            // tests can find each option by its text.
            OptionKeys tags = OptionKeys.instance;
            Modifier tagged = TestTagKt.testTag(clickable, tags.boxKey(description));
            // Inline Box emission. The measure policy for top-start alignment is remembered, then
            // startReusableNode plus createNode on first insertion, or useNode later, reuses the
            // same layout node. The policy and composition locals are pushed on every pass, while
            // the composite key hash is written only on insertion or when it differs from the
            // remembered one. The materializer applies the modifier chain before the children
            // compose. The same sequence repeats for every Box, Column and Row below.
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(tagged);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Node start and endNode must stay paired. Every group opened between them is closed
            // in reverse order after the children.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", startRestartGroup);
            KotlinMembers.call(Updater.class, "set-impl", updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Writing the key hash only when it changed avoids touching the node on ordinary
            // recompositions.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setCompositeKeyHash);
            }
            // Applying the materialized modifier before the child content gives the node its
            // background, border, click and tag before the text is added.
            materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Label inside the chip: small padding, centred text, white when selected and newGrey
            // otherwise, tagged with the label key.
            AppText.OptionText(TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs", companion, PrimitiveResources_androidKt.dimensionResource(
                    com.cabs.R.dimen.cabs_spacing_small, startRestartGroup, 6)), tags.labelKey(description)),
                    description, isSelected.getValue().booleanValue() ? com.cabs.R.color.white : com.cabs.R.color.newGrey,
                    KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(TextAlign.Companion, "getCenter-e0LSkKk")), 0, 0, 0, startRestartGroup, 0, 112);
            // Closes the box content group, the node, the layout group and the box group, in
            // reverse order of opening.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        // The trace is closed even when the description was blank, so the trace start and end
        // always pair.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays OptionItem with the force bit; there are no defaults to carry.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void compose(Composer composer1, int changedFlags) {
                    TripRatingViewKt.OptionItem(option, isSelected, onOptionItemClicked, composer1,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    compose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Chip for the free-text option, followed by a text field while the option is selected. The
     * chip toggles isOtherOptionSelected and reports the click like OptionItem. Each edit is
     * stored in a remembered TextFieldValue and its plain text is forwarded to
     * onOtherValueChanged.
     */
    public static final void OtherOptionItem(final Option option, final MutableState<Boolean> isOtherOptionSelected,
                                             final Function1<? super Option, Unit> onOptionItemClicked,
                                             final Function1<? super String, Unit> onOtherValueChanged,
                                             Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(isOtherOptionSelected, "isOtherOptionSelected");
        Intrinsics.checkNotNullParameter(onOptionItemClicked, "onOptionItemClicked");
        Intrinsics.checkNotNullParameter(onOtherValueChanged, "onOtherValueChanged");
        Composer startRestartGroup = composer.startRestartGroup(1937839678);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1937839678, changed, -1,
                    "com.landavo.base.v5.activity.ratings.view.OtherOptionItem (TripRatingView.kt:351)");
        }
        // Same non-blank gate as OptionItem: with a null or blank description neither the chip nor
        // the field is composed.
        String description = option.getDescription();
        if ((description != null && !StringsKt.isBlank(description) ? 0 : 1) == 0) {
            Modifier.Companion companion = Modifier.Companion;
            // Full-width column with extra-large horizontal padding and small vertical padding.
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float verticalPadding = PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small,
                    startRestartGroup, 6);
            Modifier columnModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", fillWidth, PrimitiveResources_androidKt.dimensionResource(
                    com.cabs.R.dimen.cabs_spacing_extra_large, startRestartGroup, 6), verticalPadding);
            // Column node built the same way as the Box in OptionItem; its groups close after the
            // text-field block at the end.
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(),
                    startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer =
                    LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", startRestartGroup);
            KotlinMembers.call(Updater.class, "set-impl", updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setCompositeKeyHash);
            }
            materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            long backgroundColor;
            // Background and border colours follow OptionItem: custom_grey when selected, white
            // fill and inactive border otherwise. Each branch again opens its own keyed group.
            if (isOtherOptionSelected.getValue().booleanValue()) {
                startRestartGroup.startReplaceableGroup(-1623716199);
                backgroundColor = ColorResources_androidKt.colorResource(com.cabs.R.color.custom_grey, startRestartGroup, 6);
            } else {
                startRestartGroup.startReplaceableGroup(-1623716154);
                backgroundColor = ColorResources_androidKt.colorResource(com.cabs.R.color.white, startRestartGroup, 6);
            }
            startRestartGroup.endReplaceableGroup();
            Modifier background = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", companion, backgroundColor, KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.generic_stroke_width,
                    startRestartGroup, 6)));
            float strokeWidth = PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.generic_stroke_width,
                    startRestartGroup, 6);
            long borderColor;
            // Unlike OptionItem, the border colour is chosen in two explicit branches, each with
            // its own group key.
            if (isOtherOptionSelected.getValue().booleanValue()) {
                startRestartGroup.startReplaceableGroup(-1623715758);
                borderColor = ColorResources_androidKt.colorResource(com.cabs.R.color.custom_grey, startRestartGroup, 6);
            } else {
                startRestartGroup.startReplaceableGroup(-1623715713);
                borderColor = ColorResources_androidKt.colorResource(com.cabs.R.color.inactive_btn_text_color,
                        startRestartGroup, 6);
            }
            startRestartGroup.endReplaceableGroup();
            // Flips isOtherOptionSelected, which shows or hides the field below, then reports the
            // option.
            final class ClickAction extends Lambda implements Function0 {
                ClickAction() {
                    super(0);
                }

                public final void onClick() {
                    MutableState<Boolean> state = isOtherOptionSelected;
                    state.setValue(!state.getValue().booleanValue());
                    onOptionItemClicked.invoke(option);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // The chip is centred horizontally within the column; modifier order is background,
            // border, clickable.
            Modifier optionModifier = columnScope.align(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", KotlinMembers.call(BorderKt.class, "border-xT4_qwU", background, strokeWidth, borderColor,
                    KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", PrimitiveResources_androidKt.dimensionResource(
                    com.cabs.R.dimen.generic_stroke_width, startRestartGroup, 6))), true, null, null,
                    new ClickAction(), 6, null), alignment.getCenterHorizontally());
            // Box and label tags come from the description, as in OptionItem.
            OptionKeys tags = OptionKeys.instance;
            Modifier tagged = TestTagKt.testTag(optionModifier, tags.boxKey(description));
            // Inner Box node for the chip, emitted inside the column.
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(tagged);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", startRestartGroup);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 boxSetCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetCompositeKeyHash);
            }
            boxMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            AppText.OptionText(TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs", companion, PrimitiveResources_androidKt.dimensionResource(
                    com.cabs.R.dimen.cabs_spacing_small, startRestartGroup, 6)), tags.labelKey(description)),
                    description,
                    isOtherOptionSelected.getValue().booleanValue() ? com.cabs.R.color.white : com.cabs.R.color.newGrey,
                    KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(TextAlign.Companion, "getCenter-e0LSkKk")), 0, 0, 0, startRestartGroup, 0, 112);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            // The text field has its own replaceable group and exists only while the option is
            // selected. Its remembered TextFieldValue is stored inside that group, so deselecting
            // discards the typed text and reselecting starts from empty.
            startRestartGroup.startReplaceableGroup(1385853466);
            if (isOtherOptionSelected.getValue().booleanValue()) {
                // Starts from an empty TextFieldValue; mask 6 defaults the selection and
                // composition range.
                startRestartGroup.startReplaceableGroup(-492369756);
                Object textValue = startRestartGroup.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (textValue == composerCompanion.getEmpty()) {
                    textValue = SnapshotStateKt.mutableStateOf(KotlinMembers.construct(TextFieldValue.class, "", 0L, null, 6, null),
                            SnapshotStateKt.structuralEqualityPolicy());
                    startRestartGroup.updateRememberedValue(textValue);
                }
                startRestartGroup.endReplaceableGroup();
                // otherText is final so the value-change lambda can capture it.
                final MutableState otherText = (MutableState) textValue;
                Modifier fieldModifier = TestTagKt.testTag(columnScope.align(companion, alignment.getCenterHorizontally()),
                        "OTHER_OPTION_TEXT_FIELD");
                // The field shows the remembered value, not anything held by the caller.
                TextFieldValue fieldValue = getOtherText(otherText);
                // Mask 27 (binary 11011) defaults every keyboard option except the keyboard type,
                // which is plain text.
                KeyboardOptions keyboardOptions = KotlinMembers.construct(KeyboardOptions.class, 0, false, KotlinMembers.callOn(KeyboardType.Companion, "getText-PjHm6EE"), 0, null,
                        27, null);
                // Only the focused and unfocused container colours (white), the cursor colour and
                // the two indicator colours (inactive_btn_text_color) are supplied; the mask
                // arguments mark every other colour as defaulted.
                androidx.compose.material3.TextFieldDefaults textFieldDefaults = androidx.compose.material3.TextFieldDefaults.INSTANCE;
                long focusedBorderColor = ColorResources_androidKt.colorResource(com.cabs.R.color.inactive_btn_text_color,
                        startRestartGroup, 6);
                long unfocusedBorderColor = ColorResources_androidKt.colorResource(
                        com.cabs.R.color.inactive_btn_text_color, startRestartGroup, 6);
                long cursorColor = ColorResources_androidKt.colorResource(com.cabs.R.color.inactive_btn_text_color,
                        startRestartGroup, 6);
                long focusedContainerColor = ColorResources_androidKt.colorResource(com.cabs.R.color.white,
                        startRestartGroup, 6);
                long unfocusedContainerColor = ColorResources_androidKt.colorResource(com.cabs.R.color.white,
                        startRestartGroup, 6);
                Composer colorsComposer;
                startRestartGroup = colorsComposer = startRestartGroup;
                // The colours call reads the composer from colorsComposer, which refers to the
                // same composer as startRestartGroup.
                TextFieldColors colors = KotlinMembers.callOn(textFieldDefaults, "colors-0hiis_0", 0L, 0L, 0L, 0L, focusedContainerColor,
                        unfocusedContainerColor, 0L, 0L, cursorColor, 0L, null, focusedBorderColor, unfocusedBorderColor, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, colorsComposer, 0, 0, 0, 0, 3072, 2147477199, 4095);
                // Text style: black, medium weight, Visby font family. The size takes the numeric
                // value of the cabs_default_text_normal dimension as sp, so a 16 dp resource gives
                // 16 sp.
                long textColor = ColorResources_androidKt.colorResource(com.cabs.R.color.black, startRestartGroup, 6);
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(
                        com.cabs.R.dimen.cabs_default_text_normal, startRestartGroup, 6));
                FontFamily fontFamily = VisbyFontKt.getVisbyFontFamily();
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                TextStyle textStyle = KotlinMembers.construct(TextStyle.class, textColor, fontSize, fontWeight, null, null, fontFamily, null, 0L,
                        null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
                // The value-change lambda is remembered keyed on both the state and the callback,
                // and rebuilt if either changes.
                startRestartGroup.startReplaceableGroup(511388516);
                boolean stateChanged = startRestartGroup.changed(otherText) | startRestartGroup.changed(onOtherValueChanged);
                Object valueChange = startRestartGroup.rememberedValue();
                if (stateChanged || valueChange == composerCompanion.getEmpty()) {
                    // Stores the full TextFieldValue so cursor and selection persist, then
                    // forwards only the text. An edit to "Late pickup" therefore calls
                    // onOtherValueChanged("Late pickup").
                    final class ValueChange extends Lambda implements Function1 {
                        ValueChange() {
                            super(1);
                        }

                        public final void onValueChange(TextFieldValue newText) {
                            Intrinsics.checkNotNullParameter(newText, "newText");
                            TripRatingViewKt.setOtherText(otherText, newText);
                            onOtherValueChanged.invoke(newText.getText());
                        }

                        @Override
                        public Object invoke(Object o1) {
                            onValueChange((TextFieldValue) o1);
                            return Unit.INSTANCE;
                        }
                    }
                    valueChange = new ValueChange();
                    startRestartGroup.updateRememberedValue(valueChange);
                }
                startRestartGroup.endReplaceableGroup();
                // The false values in the enabled and read-only positions have no effect: the
                // default mask 3243992 marks both as defaulted, along with labels, icons, keyboard
                // actions, interaction source and shape. The supplied values are the style,
                // keyboard options, single-line true, at most 10 and at least 1 lines, and the
                // colours.
                androidx.compose.material3.TextFieldKt.TextField(fieldValue, (Function1) valueChange, fieldModifier, false, false, textStyle, null, null, null,
                        null, null, null, null, false, null, keyboardOptions, null, true, 10, 1, null, null, colors,
                        startRestartGroup, 0, 918749184, 0, 3243992);
            }
            // Closes the field group, the column content group, the column node and the column's
            // two layout groups, in reverse order of opening.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void compose(Composer composer1, int changedFlags) {
                    TripRatingViewKt.OtherOptionItem(option, isOtherOptionSelected, onOptionItemClicked,
                            onOtherValueChanged, composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    compose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Reads the current TextFieldValue from the remembered state.
     */
    private static final TextFieldValue getOtherText(MutableState<TextFieldValue> state) {
        return state.getValue();
    }

    /**
     * Writes a new TextFieldValue into the remembered state, which invalidates the field reading
     * it.
     */
    private static final void updateOtherText(MutableState<TextFieldValue> state, TextFieldValue textFieldValue) {
        state.setValue(textFieldValue);
    }

    /**
     * Public entry point so the value-change lambda inside OtherOptionItem can reach the private
     * writer.
     */
    public static final void setOtherText(MutableState state, TextFieldValue textFieldValue) {
        updateOtherText(state, textFieldValue);
    }

    /**
     * Round-cornered driver photo loaded from imageURL, centred in a Box. It shows a fixed
     * drawable while loading and when loading fails. Slots are modifier and imageURL; defaults bit
     * 1 replaces the modifier.
     */
    public static final void DriverImageView(Modifier modifier, final String imageURL, Composer composer,
                                             final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(imageURL, "imageURL");
        Composer startRestartGroup = composer.startRestartGroup(1232673672);
        int modifierDefault = defaults & 1;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier1 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(imageURL) ? 32 : 16;
        }
        // 0x5b with 18 requires both slots unchanged and no force bit; a new URL string (by
        // equals) recomposes.
        if ((dirty & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default modifier swap happens only on the compose path; the restart lambda
            // replays the raw modifier with the same defaults.
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1232673672, dirty, -1,
                        "com.landavo.base.v5.activity.ratings.view.DriverImageView (TripRatingView.kt:474)");
            }
            // The photo is hidden from accessibility services through SemanticsMarkerBlock.
            Modifier semantics = SemanticsModifierKt.semantics(modifier1, false, SemanticsMarkerBlock.INSTANCE);
            Alignment center = Alignment.Companion.getCenter();
            startRestartGroup.startReplaceableGroup(733328855);
            // Centred Box around the image, emitted with the same node sequence as in OptionItem.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, startRestartGroup, 6);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(semantics);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", startRestartGroup);
            KotlinMembers.call(Updater.class, "set-impl", updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setCompositeKeyHash);
            }
            materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            float topStartRadius = PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.corner_radius_35,
                    startRestartGroup, 6);
            float topEndRadius = PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.corner_radius_35,
                    startRestartGroup, 6);
            float bottomStartRadius = PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.corner_radius_35,
                    startRestartGroup, 6);
            // The four corners are topStart, topEnd, bottomEnd (the inline argument) and
            // bottomStart, all set from corner_radius_35.
            RoundedCornerShape shape = KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4", topStartRadius, topEndRadius,
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.corner_radius_35, startRestartGroup, 6),
                    bottomStartRadius);
            // The Coil request uses the Android context from LocalContext and enables crossfade.
            // It is not remembered, so a new request object is built on each pass.
            ImageRequest request = new ImageRequest.Builder(
                    startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(imageURL)
                    .crossfade(true).build();
            // Placeholder and error use the same drawable, so a slow load and a failed load look
            // identical.
            Painter placeholder = PainterResources_androidKt.painterResource(com.cabs.R.drawable.thirteen,
                    startRestartGroup, 6);
            Painter error = PainterResources_androidKt.painterResource(com.cabs.R.drawable.thirteen, startRestartGroup, 6);
            // Crop fills the frame and trims whatever overflows the shape.
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // Modifier order: a fixed square of min_height_70, fillMaxSize (which stays within
            // that square), a clip to the rounded shape, then a gray border of
            // cabs_elevation_smallest width. The mask 64480 leaves only the request, modifier,
            // placeholder, error and content scale in effect.
            KotlinMembers.call(SingletonAsyncImageKt.class, "AsyncImage-Vb_qNX0", request, null,
                    KotlinMembers.call(BorderKt.class, "border-xT4_qwU", ClipKt.clip(SizeKt.fillMaxSize(KotlinMembers.call(SizeKt.class, "size-3ABfNKs", Modifier.Companion,
                    PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_70, startRestartGroup, 6)),
                    1.0F), shape), PrimitiveResources_androidKt.dimensionResource(
                    com.cabs.R.dimen.cabs_elevation_smallest, startRestartGroup, 6), KotlinMembers.callOn(Color.Companion, "getGray-0d7_KjU"), shape),
                    placeholder, error, null, null, null, null, null, contentScale, 0.0F, null, 0, false, null,
                    startRestartGroup, 36920, 6, 64480);
            // Closes the box content group, the node and the box's two groups.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier1;
            // Replays DriverImageView with the force bit and the original defaults.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void compose(Composer composer1, int changedFlags) {
                    TripRatingViewKt.DriverImageView(restartModifier, imageURL, composer1,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    compose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Scrollable rating content above a bottom submit button, laid out in a constraint layout. It
     * shows the driver photo and name, a header from ratingViewState, the star bar, and, for
     * UpdatedRatingState, an optional question line and option chips with a free-text item. It has
     * no skip test, so it reruns in full whenever called; rating is drawn as given and
     * onRatingChange receives star changes.
     */
    public static final void RatingInitialView(Modifier modifier, final RatingState ratingViewState,
                                               final GetDriverDetailsSilver driver, final float rating,
                                               final Function1<? super String, Unit> onOtherValueChanged,
                                               final Function1<? super Float, Unit> onRatingChange,
                                               final Function1<? super Option, Unit> onOptionItemClicked,
                                               final Function0<Unit> onSubmitButtonClicked, Composer composer,
                                               final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(ratingViewState, "ratingViewState");
        Intrinsics.checkNotNullParameter(driver, "driver");
        Intrinsics.checkNotNullParameter(onOtherValueChanged, "onOtherValueChanged");
        Intrinsics.checkNotNullParameter(onRatingChange, "onRatingChange");
        Intrinsics.checkNotNullParameter(onOptionItemClicked, "onOptionItemClicked");
        Intrinsics.checkNotNullParameter(onSubmitButtonClicked, "onSubmitButtonClicked");
        Composer startRestartGroup = composer.startRestartGroup(-896197284);
        Modifier modifier1;
        // Defaults bit 1 replaces the modifier; no other default is consulted.
        if ((defaults & 1) != 0) {
            modifier1 = Modifier.Companion;
        } else {
            modifier1 = modifier;
        }
        // The trace records the caller's raw changed word.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-896197284, changed, -1,
                    "com.landavo.base.v5.activity.ratings.view.RatingInitialView (TripRatingView.kt:109)");
        }
        // White background over the full size offered by the caller.
        Modifier background = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxSize(modifier1, 1.0F),
                ColorResources_androidKt.colorResource(com.cabs.R.color.white, startRestartGroup, 6), null, 2, null);
        // Constraint-layout setup. The Measurer (built with the current LocalDensity), the
        // ConstraintLayoutScope and a remeasure flag are each remembered in their own group. Later
        // passes reuse them, so the scope must be reset before references are created again.
        startRestartGroup.startReplaceableGroup(-270267587);
        startRestartGroup.startReplaceableGroup(-3687241);
        Object measurerValue = startRestartGroup.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (measurerValue == companion.getEmpty()) {
            measurerValue = new Measurer(startRestartGroup.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
            startRestartGroup.updateRememberedValue(measurerValue);
        }
        startRestartGroup.endReplaceableGroup();
        // measurer is final so DesignInfo can capture it.
        final Measurer measurer = (Measurer) measurerValue;
        startRestartGroup.startReplaceableGroup(-3687241);
        Object scopeValue = startRestartGroup.rememberedValue();
        if (scopeValue == companion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            startRestartGroup.updateRememberedValue(scopeValue);
        }
        startRestartGroup.endReplaceableGroup();
        final ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
        // The remeasure flag starts false and is handed to the measure-policy helper together with
        // the scope and measurer.
        startRestartGroup.startReplaceableGroup(-3687241);
        Object remeasureValue = startRestartGroup.rememberedValue();
        if (remeasureValue == companion.getEmpty()) {
            remeasureValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            startRestartGroup.updateRememberedValue(remeasureValue);
        }
        startRestartGroup.endReplaceableGroup();
        // The helper returns the measure policy and a callback. Content invokes the callback when
        // the scope's helper hash has changed during a pass.
        Pair<MeasurePolicy, Function0<Unit>> policyPair = app.compose.ConstraintLayoutPolicyKt.rememberConstraintLayoutMeasurePolicy(257,
                scope, (MutableState) remeasureValue, measurer, startRestartGroup, 4544);
        MeasurePolicy measurePolicy = policyPair.component1();
        final Function0 onHelpersChanged = policyPair.component2();
        // Semantics block that registers the measurer as design-info provider, so tooling can
        // inspect the constraint solution.
        final class DesignInfo extends Lambda implements Function1 {
            public DesignInfo() {
                super(1);
            }

            public final void provideDesignInfo(SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                androidx.constraintlayout.compose.ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
            }

            @Override
            public Object invoke(Object o1) {
                provideDesignInfo((SemanticsPropertyReceiver) o1);
                return Unit.INSTANCE;
            }
        }
        // The design-info semantics wraps the white background; merging is off (false).
        Modifier layoutModifier = SemanticsModifierKt.semantics(background, false, new DesignInfo());
        final Modifier restartModifier = modifier1;
        // Children of the constraint layout. Each pass resets the scope, creates two references,
        // lays out the scrollable content and the submit button against them, and checks whether
        // helper state changed.
        final class Content extends Lambda implements Function2 {
            public Content() {
                super(2);
            }

            public final void compose(Composer composer1, int changedFlags) {
                // Java evaluates & before ^, so this is the same "unchanged and not forced" test
                // as (changedFlags & 0xb) == 2.
                if ((changedFlags & 0xb ^ 2) == 0 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // The helper hash is captured before reset and compared after all constrainAs
                    // calls. A difference triggers onHelpersChanged.
                    int helpersHashCode = scope.getHelpersHashCode();
                    scope.reset();
                    ConstraintLayoutScope layoutScope = scope;
                    // After reset, createRefs hands out references in call order: the first is the
                    // submit button and the second the scrolling content. Swapping the two
                    // destructured names would swap their constraints.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    ConstrainedLayoutReference submitRef = refs.component1();
                    ConstrainedLayoutReference contentRef = refs.component2();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    Alignment.Companion alignment = Alignment.Companion;
                    // The content is full width, wraps its height, is aligned to the top, and is
                    // constrained by ParentConstraintsBlock. The vertical scroll uses a remembered
                    // scroll state, so the offset survives recomposition.
                    Modifier contentModifier = ScrollKt.verticalScroll(layoutScope.constrainAs(
                            SizeKt.wrapContentHeight(fillWidth, alignment.getTop(), false), contentRef, ParentConstraintsBlock.INSTANCE),
                            ScrollKt.rememberScrollState(0, composer1, 0, 1), true, null, false);
                    // Content column emitted with the same node sequence as in OptionItem; its
                    // groups close after the options block.
                    composer1.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer1, 0);
                    composer1.startReplaceableGroup(-1323940314);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                    CompositionLocalMap columnLocals = composer1.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer =
                            LayoutKt.modifierMaterializerOf(contentModifier);
                    if (!(composer1.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(columnConstructor);
                    } else {
                        composer1.useNode();
                    }
                    Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer1);
                    KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 columnSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                        columnUpdater.updateRememberedValue(columnHash);
                        columnUpdater.apply(columnHash, columnSetHash);
                    }
                    columnMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer1)), composer1, 0);
                    composer1.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Full-width header box in lighter_gray with its content centred.
                    Modifier headerModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                            alignment.getCenterVertically(), false),
                            ColorResources_androidKt.colorResource(com.cabs.R.color.lighter_gray, composer1, 6), null, 2,
                            null);
                    Alignment center = alignment.getCenter();
                    // Header Box node emitted inside the content column.
                    composer1.startReplaceableGroup(733328855);
                    MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer1, 6);
                    composer1.startReplaceableGroup(-1323940314);
                    int headerHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                    CompositionLocalMap headerLocals = composer1.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> headerConstructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerMaterializer =
                            LayoutKt.modifierMaterializerOf(headerModifier);
                    if (!(composer1.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(headerConstructor);
                    } else {
                        composer1.useNode();
                    }
                    Composer headerUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer1);
                    KotlinMembers.call(Updater.class, "set-impl", headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
                    KotlinMembers.call(Updater.class, "set-impl", headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 headerSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                        headerUpdater.updateRememberedValue(headerHash);
                        headerUpdater.apply(headerHash, headerSetHash);
                    }
                    headerMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer1)), composer1, 0);
                    composer1.startReplaceableGroup(2058660585);
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // Driver column: wraps its size and is centred, with extra-large vertical
                    // padding only; the mask 1 defaults the horizontal padding to 0.
                    Modifier driverModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", SizeKt.wrapContentSize(modifierCompanion, Alignment.Companion.getCenter(), false), 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_extra_large,
                            composer1, 6), 1, null);
                    // Column node holding the photo and name.
                    composer1.startReplaceableGroup(-483455358);
                    MeasurePolicy driverPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer1, 0);
                    composer1.startReplaceableGroup(-1323940314);
                    int driverHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                    CompositionLocalMap driverLocals = composer1.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> driverConstructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> driverMaterializer =
                            LayoutKt.modifierMaterializerOf(driverModifier);
                    if (!(composer1.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(driverConstructor);
                    } else {
                        composer1.useNode();
                    }
                    Composer driverUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer1);
                    KotlinMembers.call(Updater.class, "set-impl", driverUpdater, driverPolicy, nodeCompanion.getSetMeasurePolicy());
                    KotlinMembers.call(Updater.class, "set-impl", driverUpdater, driverLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 driverSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (driverUpdater.getInserting() || !Intrinsics.areEqual(driverUpdater.rememberedValue(), driverHash)) {
                        driverUpdater.updateRememberedValue(driverHash);
                        driverUpdater.apply(driverHash, driverSetHash);
                    }
                    driverMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer1)), composer1, 0);
                    composer1.startReplaceableGroup(2058660585);
                    // imageUrl and disName are read from the driver object and checked for null. A
                    // driver without either throws a NullPointerException naming the field during
                    // composition.
                    String imageUrl = driver.imageUrl;
                    Intrinsics.checkNotNullExpressionValue(imageUrl, "imageUrl");
                    // Passes null with defaults 1 so DriverImageView uses its own default
                    // modifier. changed 0 leaves every slot uncertain, so the URL is compared on
                    // each call.
                    TripRatingViewKt.DriverImageView(null, imageUrl, composer1, 0, 1);
                    Modifier nameModifier = TestTagKt.testTag(modifierCompanion, "DRIVER_NAME_LABEL");
                    String disName = driver.disName;
                    Intrinsics.checkNotNullExpressionValue(disName, "disName");
                    // Driver name in black, tagged DRIVER_NAME_LABEL; 384 marks the constant
                    // colour slot static.
                    AppText.NameText(nameModifier, disName, com.cabs.R.color.black, null, 0, 0, 0, composer1, 384, 120);
                    // Closes the driver column (content group, node, two layout groups).
                    composer1.endReplaceableGroup();
                    composer1.endNode();
                    composer1.endReplaceableGroup();
                    composer1.endReplaceableGroup();
                    // Closes the header box (content group, node, two layout groups).
                    composer1.endReplaceableGroup();
                    composer1.endNode();
                    composer1.endReplaceableGroup();
                    composer1.endReplaceableGroup();
                    // UpdatedRatingState and InitialRatingState both supply header text; any other
                    // RatingState subtype throws NoWhenBranchMatchedException.
                    RatingState state = ratingViewState;
                    String headerText;
                    if (state instanceof RatingState.UpdatedRatingState) {
                        headerText = ((RatingState.UpdatedRatingState) state).getHeaderText();
                    } else {
                        if (!(state instanceof RatingState.InitialRatingState)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        headerText = ((RatingState.InitialRatingState) state).getHeaderText();
                    }
                    // Full-width row with large horizontal and extra-large vertical padding.
                    Modifier rowModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                            PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer1, 6),
                            PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_extra_large,
                            composer1, 6));
                    // Children are spaced extra_large apart and the group is centred horizontally,
                    // vertically centred on the row.
                    Arrangement.Horizontal rowArrangement = KotlinMembers.callOn(arrangement, "spacedBy-D5KLDUw", PrimitiveResources_androidKt.dimensionResource(
                            com.cabs.R.dimen.cabs_spacing_extra_large, composer1, 6), alignment.getCenterHorizontally());
                    Alignment.Vertical centerVertically = alignment.getCenterVertically();
                    composer1.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer1, 48);
                    composer1.startReplaceableGroup(-1323940314);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                    CompositionLocalMap rowLocals = composer1.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer =
                            LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!(composer1.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(rowConstructor);
                    } else {
                        composer1.useNode();
                    }
                    Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer1);
                    KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 rowSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                        rowUpdater.updateRememberedValue(rowHash);
                        rowUpdater.apply(rowHash, rowSetHash);
                    }
                    rowMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer1)), composer1, 0);
                    composer1.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Both rules are min_height_50 wide and 1 dp thick in primaryConfigColor,
                    // flanking the header text.
                    Modifier dividerModifier = SizeKt.wrapContentHeight(KotlinMembers.call(SizeKt.class, "width-3ABfNKs", modifierCompanion,
                            PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_50, composer1, 6)),
                            alignment.getCenterVertically(), false);
                    // thickness is in dp units; getDp converts the float 1 to 1 dp.
                    float thickness = 1;
                    KotlinMembers.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", dividerModifier, DpKt.getDp(thickness),
                            ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, composer1, 6),
                            composer1, 48, 0);
                    // Header text in primaryConfigColor, tagged RATING_HEADER_TITLE, wrapping its
                    // size and centred.
                    AppText.HeaderText(TestTagKt.testTag(SizeKt.wrapContentHeight(SizeKt.wrapContentWidth(modifierCompanion, Alignment.Companion.getCenterHorizontally(), false),
                            alignment.getCenterVertically(), false), "RATING_HEADER_TITLE"), headerText,
                            com.cabs.R.color.primaryConfigColor, null, 0, 0, 0, composer1, 384, 120);
                    KotlinMembers.call(DividerKt.class, "HorizontalDivider-9IZ8Weo", SizeKt.wrapContentHeight(KotlinMembers.call(SizeKt.class, "width-3ABfNKs", modifierCompanion, PrimitiveResources_androidKt.dimensionResource(
                            com.cabs.R.dimen.min_height_50, composer1, 6)), alignment.getCenterVertically(), false),
                            DpKt.getDp(thickness),
                            ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, composer1, 6),
                            composer1, 48, 0);
                    composer1.endReplaceableGroup();
                    composer1.endNode();
                    composer1.endReplaceableGroup();
                    composer1.endReplaceableGroup();
                    // Rating row padding: large at start and end, extra-large at the bottom; the
                    // mask 2 defaults the top to 0.
                    Modifier ratingRowModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                            PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer1, 6),
                            0.0F,
                            PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer1, 6),
                            PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_extra_large,
                            composer1, 6), 2, null);
                    // The row centres the star bar horizontally and aligns it to the top.
                    Arrangement.HorizontalOrVertical ratingArrangement = arrangement.getCenter();
                    composer1.startReplaceableGroup(693286680);
                    MeasurePolicy ratingRowPolicy = RowKt.rowMeasurePolicy(ratingArrangement, alignment.getTop(), composer1, 6);
                    composer1.startReplaceableGroup(-1323940314);
                    int ratingRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                    CompositionLocalMap ratingRowLocals = composer1.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> ratingRowConstructor = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> ratingRowMaterializer =
                            LayoutKt.modifierMaterializerOf(ratingRowModifier);
                    if (!(composer1.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(ratingRowConstructor);
                    } else {
                        composer1.useNode();
                    }
                    Composer ratingRowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer1);
                    KotlinMembers.call(Updater.class, "set-impl", ratingRowUpdater, ratingRowPolicy, nodeCompanion.getSetMeasurePolicy());
                    KotlinMembers.call(Updater.class, "set-impl", ratingRowUpdater, ratingRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 ratingRowSetHash = nodeCompanion.getSetCompositeKeyHash();
                    if (ratingRowUpdater.getInserting()
                            || !Intrinsics.areEqual(ratingRowUpdater.rememberedValue(), ratingRowHash)) {
                        ratingRowUpdater.updateRememberedValue(ratingRowHash);
                        ratingRowUpdater.apply(ratingRowHash, ratingRowSetHash);
                    }
                    ratingRowMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer1)), composer1, 0);
                    composer1.startReplaceableGroup(2058660585);
                    // Tagged RATING_BAR and centred; the bar's width comes from its stars and
                    // spacing.
                    Modifier ratingBarModifier = TestTagKt.testTag(SizeKt.wrapContentSize(modifierCompanion, alignment.getCenter(),
                            false), "RATING_BAR");
                    float currentRating = rating;
                    Painter emptyStar = PainterResources_androidKt.painterResource(com.cabs.R.drawable.rating_star_empty,
                            composer1, 6);
                    Painter filledStar = PainterResources_androidKt.painterResource(
                            com.cabs.R.drawable.rating_star_filled, composer1, 6);
                    // Default bar style; stars are spaced extra_large apart.
                    RatingBarStyle.Default barStyle = new RatingBarStyle.Default(null, 1, null);
                    float starSpacing = PrimitiveResources_androidKt.dimensionResource(
                            com.cabs.R.dimen.cabs_spacing_extra_large, composer1, 6);
                    // Full fill mode gives whole-star values only.
                    RatingFillMode fillMode = RatingFillMode.Full;
                    Function1<? super Float, Unit> ratingChange = onRatingChange;
                    int ratingFlags = changed;
                    // ratingFlags >> 6 & 0x70 moves the rating from slot 3 (bits 10 to 12) into
                    // the bar's slot 1. ratingFlags & 0x70000 keeps onRatingChange at slot 5,
                    // which in the bar's second word is its sixteenth parameter. The final mask
                    // 26480 marks the unset arguments as defaulted.
                    RatingBarKt.RatingBar(ratingBarModifier, currentRating, emptyStar, filledStar, null, null, 0.0F,
                            barStyle, null, null, 0, starSpacing, fillMode, false, null, ratingChange, composer1,
                            ratingFlags >> 6 & 0x70 | 0x1001200, ratingFlags & 0x70000 | 0x180, 26480);
                    composer1.endReplaceableGroup();
                    composer1.endNode();
                    composer1.endReplaceableGroup();
                    composer1.endReplaceableGroup();
                    // InitialRatingState has no question, represented as "", which the gate below
                    // treats as blank. Any unknown subtype throws NoWhenBranchMatchedException.
                    RatingState state1 = ratingViewState;
                    String questionHeader;
                    if (state1 instanceof RatingState.InitialRatingState) {
                        questionHeader = "";
                    } else {
                        if (!(state1 instanceof RatingState.UpdatedRatingState)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        questionHeader = ((RatingState.UpdatedRatingState) state1).getQuestionHeaderText();
                    }
                    composer1.startReplaceableGroup(957560813);
                    // The question box appears only for non-blank text and sits in its own
                    // replaceable group, so its presence does not shift later slots.
                    if ((questionHeader != null && !StringsKt.isBlank(questionHeader) ? 0 : 1) == 0) {
                        Modifier questionModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        composer1.startReplaceableGroup(733328855);
                        MeasurePolicy questionPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer1, 0);
                        composer1.startReplaceableGroup(-1323940314);
                        int questionHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                        CompositionLocalMap questionLocals = composer1.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> questionConstructor = nodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> questionMaterializer =
                                LayoutKt.modifierMaterializerOf(questionModifier);
                        if (!(composer1.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer1.startReusableNode();
                        if (composer1.getInserting()) {
                            composer1.createNode(questionConstructor);
                        } else {
                            composer1.useNode();
                        }
                        Composer questionUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer1);
                        KotlinMembers.call(Updater.class, "set-impl", questionUpdater, questionPolicy, nodeCompanion.getSetMeasurePolicy());
                        KotlinMembers.call(Updater.class, "set-impl", questionUpdater, questionLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 questionSetHash = nodeCompanion.getSetCompositeKeyHash();
                        if (questionUpdater.getInserting()
                                || !Intrinsics.areEqual(questionUpdater.rememberedValue(), questionHash)) {
                            questionUpdater.updateRememberedValue(questionHash);
                            questionUpdater.apply(questionHash, questionSetHash);
                        }
                        questionMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer1)), composer1, 0);
                        composer1.startReplaceableGroup(2058660585);
                        // Question text in black, centred within the full-width box, tagged
                        // QUESTION_HEADER_TITLE.
                        AppText.LabelText(TestTagKt.testTag(boxScope.align(SizeKt.wrapContentWidth(modifierCompanion, alignment.getCenterHorizontally(),
                                false), alignment.getCenter()), "QUESTION_HEADER_TITLE"), questionHeader, com.cabs.R.color.black,
                                KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(TextAlign.Companion, "getCenter-e0LSkKk")), 0, 0, 0, composer1, 384, 112);
                        composer1.endReplaceableGroup();
                        composer1.endNode();
                        composer1.endReplaceableGroup();
                        composer1.endReplaceableGroup();
                    }
                    composer1.endReplaceableGroup();
                    // Options exist only for UpdatedRatingState; InitialRatingState yields null
                    // and the block below is skipped.
                    RatingState state2 = ratingViewState;
                    List<Option> options;
                    if (state2 instanceof RatingState.InitialRatingState) {
                        options = null;
                    } else {
                        if (!(state2 instanceof RatingState.UpdatedRatingState)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        options = ((RatingState.UpdatedRatingState) state2).getOptionsList();
                    }
                    composer1.startReplaceableGroup(2076394613);
                    Collection<Option> optionCollection = (Collection) options;
                    // A null or empty list skips both the chips and the free-text item.
                    if ((optionCollection != null && !optionCollection.isEmpty() ? 0 : 1) == 0) {
                        float topPadding = PrimitiveResources_androidKt.dimensionResource(
                                com.cabs.R.dimen.cabs_spacing_extra_large, composer1, 6);
                        // Extra-large padding at start, top and end; the mask 8 defaults the
                        // bottom to 0.
                        Modifier optionsModifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", modifierCompanion,
                                PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_extra_large,
                                composer1, 6), topPadding,
                                PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_extra_large,
                                composer1, 6), 0.0F, 8, null);
                        composer1.startReplaceableGroup(733328855);
                        MeasurePolicy optionsPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer1, 0);
                        composer1.startReplaceableGroup(-1323940314);
                        int optionsHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                        CompositionLocalMap optionsLocals = composer1.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> optionsConstructor = nodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> optionsMaterializer =
                                LayoutKt.modifierMaterializerOf(optionsModifier);
                        if (!(composer1.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer1.startReusableNode();
                        if (composer1.getInserting()) {
                            composer1.createNode(optionsConstructor);
                        } else {
                            composer1.useNode();
                        }
                        Composer optionsUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer1);
                        KotlinMembers.call(Updater.class, "set-impl", optionsUpdater, optionsPolicy, nodeCompanion.getSetMeasurePolicy());
                        KotlinMembers.call(Updater.class, "set-impl", optionsUpdater, optionsLocals, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 optionsSetHash = nodeCompanion.getSetCompositeKeyHash();
                        if (optionsUpdater.getInserting()
                                || !Intrinsics.areEqual(optionsUpdater.rememberedValue(), optionsHash)) {
                            optionsUpdater.updateRememberedValue(optionsHash);
                            optionsUpdater.apply(optionsHash, optionsSetHash);
                        }
                        optionsMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer1)), composer1, 0);
                        composer1.startReplaceableGroup(2058660585);
                        // Flex box with small spacing on both axes and centred rows.
                        // OptionListContent receives the whole list, onOptionItemClicked and this
                        // function's changed word. 3456 marks both spacings, the alignment and the
                        // content lambda static.
                        ComposeFlexBoxKt.ComposeFlexBox(PrimitiveResources_androidKt.dimensionResource(
                                com.cabs.R.dimen.cabs_spacing_small, composer1, 6),
                                PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small,
                                composer1, 6), alignment.getCenterHorizontally(),
                                (Function2) ComposableLambdaKt.composableLambda(composer1, 521885807, true,
                                new OptionListContent(options, onOptionItemClicked, changed)), composer1, 3456, 0);
                        // Closes the options box (content group, node, two layout groups) before
                        // the free-text item is composed below it.
                        composer1.endReplaceableGroup();
                        composer1.endNode();
                        composer1.endReplaceableGroup();
                        composer1.endReplaceableGroup();
                        // Look for the first option whose trimmed description matches "Other".
                        Iterator iterator = ((Iterable) options).iterator();
                        Object found;
                        int matches;
                        // Stops at the first hit. A hit uses contains on the trimmed text and is
                        // case-sensitive, so "Others" and "Other reason" qualify while "other"
                        // does not, and a null description is a miss. With no hit, found ends as
                        // null and no free-text item is shown.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            String description = ((Option) found).getDescription();
                            String trimmed;
                            if (description != null && (trimmed = StringsKt.trim(description).toString()) != null
                                    && StringsKt.contains(trimmed, "Other", false)) {
                                matches = 1;
                            } else {
                                matches = 0;
                            }
                        } while (matches == 0);
                        Option otherOption = (Option) found;
                        // Only the first matching option gets a text field, even if several
                        // contain "Other"; it is also drawn as a chip by the flex box above.
                        if (otherOption != null) {
                            composer1.startReplaceableGroup(-492369756);
                            Object selectedValue = composer1.rememberedValue();
                            if (selectedValue == Composer.Companion.getEmpty()) {
                                selectedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                                composer1.updateRememberedValue(selectedValue);
                            }
                            composer1.endReplaceableGroup();
                            MutableState otherSelected = (MutableState) selectedValue;
                            // The remembered flag is written false on every pass of this block
                            // before OtherOptionItem reads it.
                            otherSelected.setValue(Boolean.FALSE);
                            Function1<? super Option, Unit> optionClicked = onOptionItemClicked;
                            Function1<? super String, Unit> otherChanged = onOtherValueChanged;
                            int optionFlags = changed;
                            // optionFlags >> 12 & 0x380 moves onOptionItemClicked from slot 6
                            // (bits 19 to 21) to slot 2. optionFlags >> 3 & 0x1c00 moves
                            // onOtherValueChanged from slot 4 to slot 3. 8 is a fixed marker on
                            // the option slot; the state slot stays 0.
                            TripRatingViewKt.OtherOptionItem(otherOption, otherSelected, optionClicked, otherChanged,
                                    composer1, optionFlags >> 12 & 0x380 | 8 | optionFlags >> 3 & 0x1c00);
                        }
                    }
                    // Closes the options group, the content column's content group, its node and
                    // its two layout groups.
                    composer1.endReplaceableGroup();
                    composer1.endReplaceableGroup();
                    composer1.endNode();
                    composer1.endReplaceableGroup();
                    composer1.endReplaceableGroup();
                    // The button's corner radius again reuses generic_stroke_width.
                    RoundedCornerShape buttonShape = KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", PrimitiveResources_androidKt.dimensionResource(
                            com.cabs.R.dimen.generic_stroke_width, composer1, 6));
                    // Label text and semantics both use the same string resource.
                    String submitText = StringResources_androidKt.stringResource(
                            com.cabs.R.string.act_sign_in_form_hint_add_Driver_submit, composer1, 6);
                    Modifier.Companion submitCompanion = Modifier.Companion;
                    Modifier submitWidth = SizeKt.fillMaxWidth(submitCompanion, 1.0F);
                    Alignment.Companion submitAlignment = Alignment.Companion;
                    // Modifier order: full width with height wrapped at the bottom, a minimum
                    // height of min_height_100, constraint to the first reference through
                    // ConstraintAnchors, a second minimum height of min_height_100 (upper bound
                    // defaulted), then large horizontal and extra-large vertical padding.
                    Modifier submitModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", KotlinMembers.call(SizeKt.class, "heightIn-VpY3zN4$default", layoutScope.constrainAs(KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", SizeKt.wrapContentHeight(submitWidth,
                            submitAlignment.getBottom(), false), 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_100, composer1, 6),
                            1, null), submitRef, ConstraintAnchors.INSTANCE),
                            PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_100, composer1, 6),
                            0.0F, 2, null),
                            PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer1, 6),
                            PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_extra_large,
                            composer1, 6));
                    // UpdatedRatingState gives a primaryConfigColor fill and border with a white
                    // label. Otherwise the fill is white, and the border and label use
                    // inactive_btn_text_color. Only the colours change; the click stays enabled in
                    // both states.
                    boolean updated = ratingViewState instanceof RatingState.UpdatedRatingState;
                    int labelColor = com.cabs.R.color.white;
                    Modifier bordered = KotlinMembers.call(BorderKt.class, "border-xT4_qwU", KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", submitModifier,
                            ColorResources_androidKt.colorResource(updated ? com.cabs.R.color.primaryConfigColor
                            : com.cabs.R.color.white, composer1, 0), buttonShape),
                            PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.generic_stroke_width,
                            composer1, 6),
                            ColorResources_androidKt.colorResource(ratingViewState instanceof RatingState.UpdatedRatingState
                            ? com.cabs.R.color.primaryConfigColor
                            : com.cabs.R.color.inactive_btn_text_color, composer1, 0), buttonShape);
                    // The click action is remembered keyed on onSubmitButtonClicked;
                    // CallbackAction wraps that callback.
                    composer1.startReplaceableGroup(1157296644);
                    boolean submitChanged = composer1.changed(onSubmitButtonClicked);
                    Object clickAction = composer1.rememberedValue();
                    if (submitChanged || clickAction == Composer.Companion.getEmpty()) {
                        clickAction = new CallbackAction(onSubmitButtonClicked);
                        composer1.updateRememberedValue(clickAction);
                    }
                    composer1.endReplaceableGroup();
                    Modifier clickable = TestTagKt.testTag(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", bordered, true, null, null,
                            (Function0) clickAction, 6, null), "SUBMIT_BUTTON_BOX");
                    // The semantics block is remembered keyed on both the callback and the label,
                    // so a locale change rebuilds it.
                    composer1.startReplaceableGroup(511388516);
                    boolean semanticsChanged = composer1.changed(onSubmitButtonClicked) | composer1.changed(submitText);
                    Object semanticsAction = composer1.rememberedValue();
                    if (semanticsChanged || semanticsAction == Composer.Companion.getEmpty()) {
                        semanticsAction = new ButtonSemantics(submitText, onSubmitButtonClicked);
                        composer1.updateRememberedValue(semanticsAction);
                    }
                    composer1.endReplaceableGroup();
                    // clearAndSetSemantics clears the semantics of the button's descendants and
                    // sets the label and action built by ButtonSemantics from submitText and
                    // onSubmitButtonClicked.
                    Modifier submitBox = SemanticsModifierKt.clearAndSetSemantics(clickable, (Function1) semanticsAction);
                    composer1.startReplaceableGroup(733328855);
                    MeasurePolicy submitPolicy = BoxKt.rememberBoxMeasurePolicy(submitAlignment.getTopStart(), false, composer1, 0);
                    composer1.startReplaceableGroup(-1323940314);
                    int submitHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                    CompositionLocalMap submitLocals = composer1.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion submitNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> submitConstructor = submitNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> submitMaterializer =
                            LayoutKt.modifierMaterializerOf(submitBox);
                    if (!(composer1.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer1.startReusableNode();
                    if (composer1.getInserting()) {
                        composer1.createNode(submitConstructor);
                    } else {
                        composer1.useNode();
                    }
                    Composer submitUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer1);
                    KotlinMembers.call(Updater.class, "set-impl", submitUpdater, submitPolicy, submitNodeCompanion.getSetMeasurePolicy());
                    KotlinMembers.call(Updater.class, "set-impl", submitUpdater, submitLocals, submitNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 submitSetHash = submitNodeCompanion.getSetCompositeKeyHash();
                    if (submitUpdater.getInserting() || !Intrinsics.areEqual(submitUpdater.rememberedValue(), submitHash)) {
                        submitUpdater.updateRememberedValue(submitHash);
                        submitUpdater.apply(submitHash, submitSetHash);
                    }
                    submitMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer1)), composer1, 0);
                    composer1.startReplaceableGroup(2058660585);
                    // Label centred inside the button box, tagged SUBMIT_BUTTON_LABEL.
                    Modifier labelModifier = TestTagKt.testTag(BoxScopeInstance.INSTANCE.align(submitCompanion,
                            submitAlignment.getCenter()), "SUBMIT_BUTTON_LABEL");
                    int textAlign = KotlinMembers.callOn(TextAlign.Companion, "getCenter-e0LSkKk");
                    // The label colour is inactive_btn_text_color unless the state is
                    // UpdatedRatingState, in which case it is white.
                    AppText.LabelText(labelModifier, submitText,
                            !(ratingViewState instanceof RatingState.UpdatedRatingState)
                            ? com.cabs.R.color.inactive_btn_text_color : labelColor,
                            KotlinMembers.call(TextAlign.class, "box-impl", textAlign), 0, 0, 0, composer1, 0, 112);
                    composer1.endReplaceableGroup();
                    composer1.endNode();
                    composer1.endReplaceableGroup();
                    composer1.endReplaceableGroup();
                    // A changed helper hash means the constraint helpers differ from the previous
                    // pass, so the callback from the measure-policy helper is invoked.
                    if (scope.getHelpersHashCode() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                compose((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // MultiMeasureLayout composes Content as children and measures them with the remembered
        // constraint policy; 48 marks the content lambda static.
        LayoutKt.MultiMeasureLayout(layoutModifier, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -819894182, true,
                new Content()), measurePolicy, startRestartGroup, 48, 0);
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Every value the restart lambda needs is captured in final locals, including
        // restartModifier, the resolved modifier.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays RatingInitialView with the force bit and the original defaults.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void compose(Composer composer1, int changedFlags) {
                    TripRatingViewKt.RatingInitialView(restartModifier, ratingViewState, driver, rating,
                            onOtherValueChanged, onRatingChange, onOptionItemClicked, onSubmitButtonClicked, composer1,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    compose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Preferred-driver dialog, shown only while showDialog holds true. limitationViewState
     * supplies the driver, image and rating. A low rating produces block wording, while any other
     * rating, or none, produces save-as-preferred wording. Dismissal writes false to showDialog;
     * the three callbacks are handed to PreferredDriverContent.
     */
    public static final void DisplayPreferredDriver(final MutableState<Boolean> showDialog,
                                                    final LimitationAction limitationViewState,
                                                    final Function0<Unit> onAddPreferredDriverClicked,
                                                    final Function0<Unit> onAddNonPreferredDriverClicked,
                                                    final Function0<Unit> onSkipButtonClicked, Composer composer,
                                                    final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(showDialog, "showDialog");
        Intrinsics.checkNotNullParameter(limitationViewState, "limitationViewState");
        Intrinsics.checkNotNullParameter(onAddPreferredDriverClicked, "onAddPreferredDriverClicked");
        Intrinsics.checkNotNullParameter(onAddNonPreferredDriverClicked, "onAddNonPreferredDriverClicked");
        Intrinsics.checkNotNullParameter(onSkipButtonClicked, "onSkipButtonClicked");
        Composer startRestartGroup = composer.startRestartGroup(-661704088);
        // Five slots: flag, limitation and three callbacks; the flag and limitation compare by
        // equals, the callbacks by identity.
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(showDialog) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(limitationViewState) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.changedInstance(onAddPreferredDriverClicked) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.changedInstance(onAddNonPreferredDriverClicked) ? 2048 : 1024;
        }
        final int flags = (0xe000 & changed) == 0
                ? dirty | (startRestartGroup.changedInstance(onSkipButtonClicked) ? 16384 : 8192) : dirty;
        // 0xb6db with 9362 (0x2492) requires 2 in all five slots and a clear force bit.
        if ((0xb6db & flags) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-661704088, flags, -1,
                        "com.landavo.base.v5.activity.ratings.view.DisplayPreferredDriver (TripRatingView.kt:573)");
            }
            // While the flag is false nothing but the restart group is composed, so the dialog and
            // its text lookups disappear together.
            if (showDialog.getValue().booleanValue()) {
                // All texts start empty and the refs let the nested lambdas read the values set
                // below. If limitationViewState is not a PreferredDriverAction, every string stays
                // empty, preferred stays false and the rating stays 0, yet the dialog still opens
                // when the flag is true.
                final Ref.ObjectRef<String> title = new Ref.ObjectRef<>();
                title.element = "";
                final Ref.ObjectRef<String> description = new Ref.ObjectRef<>();
                description.element = "";
                final Ref.ObjectRef<String> primaryLabel = new Ref.ObjectRef<>();
                primaryLabel.element = "";
                final Ref.ObjectRef<String> primaryDescription = new Ref.ObjectRef<>();
                primaryDescription.element = "";
                final Ref.ObjectRef<String> skipLabel = new Ref.ObjectRef<>();
                skipLabel.element = "";
                final Ref.ObjectRef<String> skipDescription = new Ref.ObjectRef<>();
                skipDescription.element = "";
                final Ref.ObjectRef<String> feedbackText = new Ref.ObjectRef<>();
                feedbackText.element = "";
                final Ref.ObjectRef<String> driverImage = new Ref.ObjectRef<>();
                driverImage.element = "";
                final Ref.BooleanRef preferred = new Ref.BooleanRef();
                Ref.IntRef ratingValue = new Ref.IntRef();
                startRestartGroup.startReplaceableGroup(-1454750990);
                // String lookups sit inside keyed replaceable groups so the block and save
                // branches keep separate slots.
                if (limitationViewState instanceof LimitationAction.PreferredDriverAction) {
                    LimitationAction.PreferredDriverAction preferredDriverAction =
                            (LimitationAction.PreferredDriverAction) limitationViewState;
                    SearchMultipleDrivers driver = preferredDriverAction.getDriver();
                    String imageUrl = null;
                    String disName;
                    if (driver != null) {
                        disName = driver.disName;
                    } else {
                        disName = null;
                    }
                    String driverName;
                    // The driver's display name is used only when present and non-blank; otherwise
                    // driverName is "", which selects the generic texts below.
                    if ((disName != null && !StringsKt.isBlank(disName) ? 0 : 1) == 0) {
                        SearchMultipleDrivers driver1 = preferredDriverAction.getDriver();
                        Intrinsics.checkNotNull(driver1);
                        driverName = driver1.disName;
                        Intrinsics.checkNotNullExpressionValue(driverName, "disName");
                    } else {
                        driverName = "";
                    }
                    SearchMultipleDrivers driver1 = preferredDriverAction.getDriver();
                    if (driver1 != null) {
                        imageUrl = driver1.imageUrl;
                    }
                    String image;
                    // The image URL follows the same rule: non-blank or "".
                    if ((imageUrl != null && !StringsKt.isBlank(imageUrl) ? 0 : 1) == 0) {
                        SearchMultipleDrivers driver2 = preferredDriverAction.getDriver();
                        Intrinsics.checkNotNull(driver2);
                        image = driver2.imageUrl;
                        Intrinsics.checkNotNullExpressionValue(image, "imageUrl");
                    } else {
                        image = "";
                    }
                    driverImage.element = image;
                    // A null rating leaves ratingValue at 0 and takes the save branch, because the
                    // block branch requires a non-null rating.
                    Number rating = preferredDriverAction.getRatingValue();
                    if (rating != null) {
                        ratingValue.element = rating.intValue();
                    }
                    // The block wording applies to ratings of 2 or less: 1 and 2 block, while 3, 4
                    // and 5 offer saving.
                    if (preferredDriverAction.getRatingValue() != null
                            && preferredDriverAction.getRatingValue().intValue() <= 2) {
                        startRestartGroup.startReplaceableGroup(-1454750367);
                        // The format argument is the name plus a trailing space, or "" when blank,
                        // so the resource receives "X " for a driver named X.
                        title.element = StringResources_androidKt.stringResource(com.cabs.R.string.block_driver_title,
                                new Object[]{!StringsKt.isBlank(driverName) ? driverName + " " : ""}, startRestartGroup, 70);
                        primaryLabel.element = StringResources_androidKt.stringResource(com.cabs.R.string.block_title,
                                startRestartGroup, 6);
                        // Each visible label gets a matching description with ", button" appended,
                        // for example "Skip, button".
                        primaryDescription.element = StringResources_androidKt.stringResource(com.cabs.R.string.block_title,
                                startRestartGroup, 6) + ", button";
                        skipLabel.element = StringResources_androidKt.stringResource(com.cabs.R.string.cabs_toolbar_skip,
                                startRestartGroup, 6);
                        skipDescription.element = StringResources_androidKt.stringResource(
                                com.cabs.R.string.cabs_toolbar_skip, startRestartGroup, 6) + ", button";
                        feedbackText.element = StringResources_androidKt.stringResource(
                                com.cabs.R.string.sorry_to_hear_text, startRestartGroup, 6);
                        startRestartGroup.endReplaceableGroup();
                    } else {
                        startRestartGroup.startReplaceableGroup(-1454749634);
                        preferred.element = true;
                        // With a name the title and description include it as a format argument;
                        // otherwise the generic add-preferred texts are used. No feedback text is
                        // set on this path.
                        if (!StringsKt.isBlank(driverName)) {
                            startRestartGroup.startReplaceableGroup(-1454749531);
                            title.element = StringResources_androidKt.stringResource(
                                    com.cabs.R.string.save_preferred_driver_confirmed_title, new Object[]{driverName},
                                    startRestartGroup, 70);
                            description.element = StringResources_androidKt.stringResource(
                                    com.cabs.R.string.save_preferred_driver_confirmed_description,
                                    new Object[]{driverName}, startRestartGroup, 70);
                            startRestartGroup.endReplaceableGroup();
                        } else {
                            startRestartGroup.startReplaceableGroup(-1454749094);
                            title.element = StringResources_androidKt.stringResource(
                                    com.cabs.R.string.add_preferred_driver_title, startRestartGroup, 6);
                            description.element = StringResources_androidKt.stringResource(
                                    com.cabs.R.string.add_preferred_driver_description, startRestartGroup, 6);
                            startRestartGroup.endReplaceableGroup();
                        }
                        // The primary action reads as the save string, with its ", button"
                        // description; the skip label matches the block branch.
                        primaryLabel.element = StringResources_androidKt.stringResource(com.cabs.R.string.save,
                                startRestartGroup, 6);
                        primaryDescription.element = StringResources_androidKt.stringResource(com.cabs.R.string.save,
                                startRestartGroup, 6) + ", button";
                        skipLabel.element = StringResources_androidKt.stringResource(com.cabs.R.string.cabs_toolbar_skip,
                                startRestartGroup, 6);
                        skipDescription.element = StringResources_androidKt.stringResource(
                                com.cabs.R.string.cabs_toolbar_skip, startRestartGroup, 6) + ", button";
                        startRestartGroup.endReplaceableGroup();
                    }
                }
                startRestartGroup.endReplaceableGroup();
                // The dismiss lambda is remembered keyed on showDialog and only writes false to
                // it.
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean dialogChanged = startRestartGroup.changed(showDialog);
                Object dismissValue = startRestartGroup.rememberedValue();
                if (dialogChanged || dismissValue == Composer.Companion.getEmpty()) {
                    final class Dismiss extends Lambda implements Function0 {
                        Dismiss() {
                            super(0);
                        }

                        public final void dismiss() {
                            showDialog.setValue(Boolean.FALSE);
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return Unit.INSTANCE;
                        }
                    }
                    dismissValue = new Dismiss();
                    startRestartGroup.updateRememberedValue(dismissValue);
                }
                startRestartGroup.endReplaceableGroup();
                Function0 onDismiss = (Function0) dismissValue;
                // Back press and outside taps do not dismiss the dialog, the platform default
                // width is turned off so the 85% width below applies, and the secure flag policy
                // is inherited.
                DialogProperties properties = new DialogProperties(false, false, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, true);
                final Ref.IntRef rating = ratingValue;
                final int dialogFlags = flags;
                // Dialog body: a lighter_gray Surface with small rounded corners. Its content is
                // PreferredDriverContent, which receives every text ref, the rating, the flag, the
                // callbacks and this function's flags.
                final class DialogContent extends Lambda implements Function2 {
                    DialogContent() {
                        super(2);
                    }

                    public final void compose(Composer composer1, int changedFlags) {
                        if ((changedFlags & 0xb) == 2 && composer1.getSkipping()) {
                            composer1.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1279033062, changedFlags, -1,
                                        "com.landavo.base.v5.activity.ratings.view.DisplayPreferredDriver.<anonymous> (TripRatingView.kt:641)");
                            }
                            Configuration configuration = composer1.consume(
                                    AndroidCompositionLocals_androidKt.getLocalConfiguration());
                            // Width is 85% of the screen width in dp: a 400 dp screen gives 340
                            // dp. Mask 120 defaults content colour, elevations and border.
                            KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", SizeKt.wrapContentHeight(KotlinMembers.call(SizeKt.class, "width-3ABfNKs", Modifier.Companion,
                                    DpKt.getDp((float) (configuration.screenWidthDp * 0.85))), Alignment.Companion.getCenterVertically(), false),
                                    KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", PrimitiveResources_androidKt.dimensionResource(
                                    com.cabs.R.dimen.cabs_spacing_smallest, composer1, 6)),
                                    ColorResources_androidKt.colorResource(com.cabs.R.color.lighter_gray, composer1, 6),
                                    0L, 0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.composableLambda(composer1, -1764039371, true,
                                    new PreferredDriverContent(feedbackText, driverImage, title, description,
                                    rating, showDialog, onSkipButtonClicked, dialogFlags, skipDescription, skipLabel,
                                    preferred, onAddPreferredDriverClicked, onAddNonPreferredDriverClicked,
                                    primaryLabel, primaryDescription)), composer1, 12582912, 120);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        compose((Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // 432 marks the properties and content lambda static, while the dismiss lambda is
                // compared.
                AndroidDialog_androidKt.Dialog(onDismiss, properties,
                        (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -1279033062, true,
                        new DialogContent()), startRestartGroup, 432, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Replays DisplayPreferredDriver with the force bit when only this scope is invalidated.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void compose(Composer composer1, int changedFlags) {
                    TripRatingViewKt.DisplayPreferredDriver(showDialog, limitationViewState,
                            onAddPreferredDriverClicked, onAddNonPreferredDriverClicked, onSkipButtonClicked, composer1,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    compose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Maximum-driver-limit dialog, shown only while showDialog holds true. It extracts a driver
     * name from MaximumLimitReachedAction and hands it, with the flag, both callbacks, the
     * limitation and the flags, to DriverLimitContent. Dismissal writes false to showDialog.
     */
    public static final void DisplayMaximumDriverLimitReached(final MutableState<Boolean> showDialog,
                                                              final LimitationAction limitationViewState,
                                                              final Function1<? super SearchMultipleDrivers, Unit> onReplaceDriverConfirmed,
                                                              final Function0<Unit> onReplaceDriverRejected,
                                                              Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(showDialog, "showDialog");
        Intrinsics.checkNotNullParameter(limitationViewState, "limitationViewState");
        Intrinsics.checkNotNullParameter(onReplaceDriverConfirmed, "onReplaceDriverConfirmed");
        Intrinsics.checkNotNullParameter(onReplaceDriverRejected, "onReplaceDriverRejected");
        Composer startRestartGroup = composer.startRestartGroup(-1012597369);
        // Four slots: flag, limitation, confirm callback, reject callback.
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(showDialog) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(limitationViewState) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.changedInstance(onReplaceDriverConfirmed) ? 256 : 128;
        }
        final int flags = (changed & 0x1c00) == 0
                ? dirty | (startRestartGroup.changedInstance(onReplaceDriverRejected) ? 2048 : 1024) : dirty;
        // 0x16db with 1170 (0x492) requires 2 in all four slots and a clear force bit.
        if ((flags & 0x16db) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1012597369, flags, -1,
                        "com.landavo.base.v5.activity.ratings.view.DisplayMaximumDriverLimitReached (TripRatingView.kt:855)");
            }
            // While the flag is false only the restart group is composed.
            if (showDialog.getValue().booleanValue()) {
                boolean maximumReached = limitationViewState instanceof LimitationAction.MaximumLimitReachedAction;
                String driverName = "";
                // The name stays "" unless the limitation is MaximumLimitReachedAction with a
                // driver whose display name is non-null and non-blank.
                if (maximumReached) {
                    LimitationAction.MaximumLimitReachedAction maximumLimitReachedAction =
                            (LimitationAction.MaximumLimitReachedAction) limitationViewState;
                    SearchMultipleDrivers driver = maximumLimitReachedAction.getDriver();
                    String disName;
                    if (driver != null) {
                        disName = driver.disName;
                    } else {
                        disName = null;
                    }
                    if ((disName != null && !StringsKt.isBlank(disName) ? 0 : 1) == 0) {
                        SearchMultipleDrivers driver1 = maximumLimitReachedAction.getDriver();
                        Intrinsics.checkNotNull(driver1);
                        driverName = driver1.disName;
                    }
                }
                // The dismiss lambda is remembered keyed on showDialog and only writes false to
                // it.
                startRestartGroup.startReplaceableGroup(1157296644);
                boolean dialogChanged = startRestartGroup.changed(showDialog);
                Object dismissValue = startRestartGroup.rememberedValue();
                if (dialogChanged || dismissValue == Composer.Companion.getEmpty()) {
                    final class Dismiss extends Lambda implements Function0 {
                        Dismiss() {
                            super(0);
                        }

                        public final void dismiss() {
                            showDialog.setValue(Boolean.FALSE);
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return Unit.INSTANCE;
                        }
                    }
                    dismissValue = new Dismiss();
                    startRestartGroup.updateRememberedValue(dismissValue);
                }
                startRestartGroup.endReplaceableGroup();
                // The resolved name is copied into a final local for the dialog lambda.
                final String dialogDriverName = driverName;
                final class DialogContent extends Lambda implements Function2 {
                    DialogContent() {
                        super(2);
                    }

                    public final void compose(Composer composer1, int changedFlags) {
                        if ((changedFlags & 0xb) == 2 && composer1.getSkipping()) {
                            composer1.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1629926343, changedFlags, -1,
                                        "com.landavo.base.v5.activity.ratings.view.DisplayMaximumDriverLimitReached.<anonymous> (TripRatingView.kt:873)");
                            }
                            Configuration configuration = composer1.consume(
                                    AndroidCompositionLocals_androidKt.getLocalConfiguration());
                            // 85% of the screen width, wrapped height, small rounded corners and a
                            // lighter_gray fill, as in the preferred-driver dialog.
                            KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", SizeKt.wrapContentHeight(KotlinMembers.call(SizeKt.class, "width-3ABfNKs", Modifier.Companion,
                                    DpKt.getDp((float) (configuration.screenWidthDp * 0.85))), Alignment.Companion.getCenterVertically(), false),
                                    KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", PrimitiveResources_androidKt.dimensionResource(
                                    com.cabs.R.dimen.cabs_spacing_smallest, composer1, 6)),
                                    ColorResources_androidKt.colorResource(com.cabs.R.color.lighter_gray, composer1, 6),
                                    0L, 0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.composableLambda(composer1, -2114932652, true,
                                    new DriverLimitContent(dialogDriverName, showDialog, onReplaceDriverRejected,
                                    flags, limitationViewState, onReplaceDriverConfirmed)), composer1, 12582912, 120);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        compose((Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // The same dialog properties as the preferred-driver dialog: no dismissal on back
                // press or outside tap, and no platform default width.
                AndroidDialog_androidKt.Dialog((Function0) dismissValue,
                        new DialogProperties(false, false, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, true),
                        (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -1629926343, true,
                        new DialogContent()), startRestartGroup, 432, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // Replays DisplayMaximumDriverLimitReached with the force bit when only this scope is
        // invalidated.
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void compose(Composer composer1, int changedFlags) {
                    TripRatingViewKt.DisplayMaximumDriverLimitReached(showDialog, limitationViewState,
                            onReplaceDriverConfirmed, onReplaceDriverRejected, composer1,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    compose((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
