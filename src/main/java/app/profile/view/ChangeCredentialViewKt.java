/*
 * Builds the change-password screen in Jetpack Compose. ChangeCredentialView lays out a Scaffold:
 * its top-bar slot wraps CredentialTopBar in a Surface, and its content slot renders
 * CredentialView, an error dialog and the reaction to updateViewState. CredentialView stacks the
 * new-password field, a five-row rules checklist and the confirmation field in one column. Edits
 * to the new field pass through NewCredChangeListener, which notifies the caller and re-scores the
 * text into a remembered PasswordValidationState that the checklist reads. The confirmation
 * field's Done key and the top bar's update label both end in the same caller callback,
 * onTopAppBarMenuItemClick. Each of the seven composables opens a restart group and registers a
 * restart lambda that re-invokes it with the same arguments.
 */
package app.profile.view;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TestTagKt;

import com.cabs.R;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import com.landavo.base.v5.compose.ComposeTextFieldKtKt;
import app.compose.EditFieldState;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardActionScope;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.account.state.UiViewState;
import app.account.state.UpdateViewState;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.password.PasswordValidationState;
import app.compose.KotlinMembers;
import androidx.compose.ui.unit.DpKt;

/* compiled from: ChangeCredentialView.kt */
public final class ChangeCredentialViewKt {
    /**
     * Entry composable for the screen. uiViewState only decides whether the update label appears
     * in the top bar, while updateViewState is inspected every time the content slot composes.
     * changed carries the caller's per-parameter flags in 3-bit groups starting at bit 1. defaults
     * has bit i set when parameter i was omitted, and only the modifier (bit 0) gets a substituted
     * default here.
     */
    public static final void ChangeCredentialView(Modifier modifier, UiViewState uiViewState, UpdateViewState updateViewState, EditFieldState newCredViewState, EditFieldState confirmCredViewState, Function2<? super Boolean, ? super String, Unit> onNewCredChange, Function2<? super Boolean, ? super String, Unit> onConfirmCredChange, Function0<Unit> onCredUpdateSuccessful, Function0<Unit> onTopBarIconClick, Function0<Unit> onTopAppBarMenuItemClick, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        // Each reference parameter is checked before any group is opened, so a null passed from
        // Java throws naming the parameter and leaves the composer untouched.
        Intrinsics.checkNotNullParameter(uiViewState, "uiViewState");
        Intrinsics.checkNotNullParameter(updateViewState, "updateViewState");
        Intrinsics.checkNotNullParameter(newCredViewState, "newCredViewState");
        Intrinsics.checkNotNullParameter(confirmCredViewState, "confirmCredViewState");
        Intrinsics.checkNotNullParameter(onNewCredChange, "onNewCredChange");
        Intrinsics.checkNotNullParameter(onConfirmCredChange, "onConfirmCredChange");
        Intrinsics.checkNotNullParameter(onCredUpdateSuccessful, "onCredUpdateSuccessful");
        Intrinsics.checkNotNullParameter(onTopBarIconClick, "onTopBarIconClick");
        Intrinsics.checkNotNullParameter(onTopAppBarMenuItemClick, "onTopAppBarMenuItemClick");
        // Opens the restart group under this function's key; endRestartGroup below must close it
        // on both the skip path and the compose path.
        Composer composer = parentComposer.startRestartGroup(222437871);
        int modifierDefault = defaults & 1;
        // Bit flags recording which parameters changed since the last composition.
        if (modifierDefault != 0) {
            // An omitted modifier is marked static (6 = 0b011 in bits 1-3), so it never counts as
            // changed. When the caller left the group at zero (uncertain), the composer compares
            // the value itself and records 4 for different or 2 for same.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // The other nine parameters repeat this test, each group three bits higher than the last.
        // For example, uiViewState uses mask 112 with 32/16 and updateViewState uses 896 with
        // 256/128, up to onTopAppBarMenuItemClick at mask 1879048192. The lambdas use
        // changedInstance, which compares by reference, so a freshly allocated lambda always
        // counts as different.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(uiViewState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(updateViewState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(newCredViewState) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changed(confirmCredViewState) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changedInstance(onNewCredChange) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composer.changedInstance(onConfirmCredChange) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composer.changedInstance(onCredUpdateSuccessful) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= composer.changedInstance(onTopBarIconClick) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= composer.changedInstance(onTopAppBarMenuItemClick) ? 536870912 : 268435456;
        }
        Modifier resolvedModifier;
        // Skips only when every group reads same or static and the force bit 0 is clear. The mask
        // is 5 times the all-same pattern plus 1, keeping bit 0 and the low and high bit of each
        // group. With all ten groups at same (0b001), the masked value is 2+16+128+…+268435456 =
        // 306783378, the right-hand side. The composer must also report that it is skipping, which
        // it does not on first insertion.
        if ((1533916891 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On the skip path the raw modifier is kept. The restart lambda re-passes it together
            // with the unchanged defaults bits, so the next full run resolves an omitted modifier
            // again.
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            // Trace events are emitted only while a composition trace is being recorded; the key
            // passed matches the restart group's key, so the trace lines up with the group.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(222437871, dirty, -1, "com.landavo.base.v5.activity.user.view.ChangeCredentialView (ChangeCredentialView.kt:281)");
            }
            // Copies captured by the slot lambdas below. The Scaffold calls those lambdas later,
            // in their own compositions, so they need these values and the outer flags at hand.
            int flags = dirty;
            Modifier contentModifier = resolvedModifier;
            // Top-bar slot of the Scaffold. It receives only a composer and its own flags; the
            // screen's parameters reach it through the captured locals.
            final class TopBarSlot extends Lambda implements Function2 {
                TopBarSlot() {
                    super(2);
                }

                public final void content(Composer slotComposer, int slotChanged) {
                    // Same skip test as the enclosing function reduced to one group: mask 11 =
                    // 5×2+1 compared with 2, meaning nothing changed and no rerun is forced.
                    if ((slotChanged & 11) == 2 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1342071381, slotChanged, -1, "com.landavo.base.v5.activity.user.view.ChangeCredentialView.<anonymous> (ChangeCredentialView.kt:284)");
                        }
                        // Draws the bar inside a Surface whose shadow elevation is the
                        // cabs_spacing_smallest dimension. The bar content is a TopBarContent
                        // holding the modifier, uiViewState, both top-bar callbacks and the outer
                        // flags, which it re-packs for CredentialTopBar. It is wrapped with
                        // composableLambda under key 112558768, the key TopBarContent also traces
                        // with.
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_smallest, slotComposer, 6), null, (Function2) ComposableLambdaKt.composableLambda(slotComposer, 112558768, true, new TopBarContent(contentModifier, uiViewState, onTopBarIconClick, onTopAppBarMenuItemClick, flags)), slotComposer, 12582912, 95);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Body slot of the Scaffold, called with the inner padding the Scaffold computes. It
            // remembers the error-dialog flag and the rule results, renders the form and the
            // dialog, then reacts to updateViewState.
            final class ContentSlot extends Lambda implements Function3 {
                ContentSlot() {
                    super(3);
                }

                public final void content(PaddingValues innerPadding, Composer slotComposer, int slotChanged) {
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // Fills in the padding's flag group when the Scaffold left it uncertain, so
                    // the skip test below can tell whether the insets moved; 91 = 5×18+1 covers
                    // two groups plus the force bit.
                    if ((slotChanged & 14) == 0) {
                        slotChanged |= slotComposer.changed(innerPadding) ? 4 : 2;
                    }
                    if ((slotChanged & 91) == 18 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1914826176, slotChanged, -1, "com.landavo.base.v5.activity.user.view.ChangeCredentialView.<anonymous> (ChangeCredentialView.kt:296)");
                        }
                        slotComposer.startReplaceableGroup(-492369756);
                        Object errorDialogValue = slotComposer.rememberedValue();
                        Composer.Companion composerCompanion = Composer.Companion;
                        // Usual remember sequence: the replaceable group pins a slot, and the
                        // Empty sentinel means this is the first composition. The new state is
                        // stored so every later composition gets the same instance. The dialog
                        // flag starts false.
                        if (errorDialogValue == composerCompanion.getEmpty()) {
                            errorDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            slotComposer.updateRememberedValue(errorDialogValue);
                        }
                        slotComposer.endReplaceableGroup();
                        MutableState showErrorDialog = (MutableState) errorDialogValue;
                        slotComposer.startReplaceableGroup(-492369756);
                        Object validationValue = slotComposer.rememberedValue();
                        if (validationValue == composerCompanion.getEmpty()) {
                            // Rule results start as a default PasswordValidationState. Only
                            // NewCredChangeListener replaces them, so typing in the confirmation
                            // field never changes the checklist.
                            validationValue = SnapshotStateKt.mutableStateOf(new PasswordValidationState(), SnapshotStateKt.structuralEqualityPolicy());
                            slotComposer.updateRememberedValue(validationValue);
                        }
                        slotComposer.endReplaceableGroup();
                        MutableState validationState = (MutableState) validationValue;
                        // The Scaffold's inner padding is applied to a fresh modifier, so the form
                        // starts below the top bar; the caller's modifier is not reapplied here.
                        Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, innerPadding);
                        EditFieldState newState = newCredViewState;
                        EditFieldState confirmState = confirmCredViewState;
                        // Reading the state's value here subscribes this slot to it. Each new
                        // validation result therefore recomposes the slot and hands the fresh
                        // value down to the checklist.
                        PasswordValidationState validation = (PasswordValidationState) validationState.getValue();
                        Function2<? super Boolean, ? super String, Unit> newCredChange = onNewCredChange;
                        slotComposer.startReplaceableGroup(511388516);
                        // The listener is rebuilt when either key differs: a new onNewCredChange
                        // instance or a different state object. The non-short-circuit | makes both
                        // changed() calls run every time, which keeps the composer's remembered
                        // slots in step from one composition to the next.
                        boolean invalid = slotComposer.changed(newCredChange) | slotComposer.changed(validationState);
                        Object newCredListener = slotComposer.rememberedValue();
                        if (invalid || newCredListener == composerCompanion.getEmpty()) {
                            newCredListener = new NewCredChangeListener(newCredChange, validationState);
                            slotComposer.updateRememberedValue(newCredListener);
                        }
                        slotComposer.endReplaceableGroup();
                        Function2 onNewChange = (Function2) newCredListener;
                        Function2<? super Boolean, ? super String, Unit> confirmChange = onConfirmCredChange;
                        Function0<Unit> completion = onTopAppBarMenuItemClick;
                        int contentFlags = flags;
                        // Re-packs this function's flags into CredentialView's layout. Shifting by
                        // 6 moves newCredViewState (bits 10-12) and confirmCredViewState (13-15)
                        // to 4-6 and 7-9. Shifting by 3 moves onConfirmCredChange (19-21) to
                        // 16-18, and shifting by 9 moves onTopAppBarMenuItemClick (28-30) to
                        // 19-21. The padded modifier, the validation value and the wrapped
                        // listener get no bits, so CredentialView compares them itself. The
                        // menu-item callback doubles as the form's completion action.
                        ChangeCredentialViewKt.CredentialView(paddedModifier, newState, confirmState, validation, onNewChange, confirmChange, completion, slotComposer, contentFlags >> 6 & 0x70 | contentFlags >> 6 & 0x380 | contentFlags >> 3 & 0x70000 | contentFlags >> 9 & 0x380000);
                        // Title and message are fixed string resources, so every Failure shows the
                        // same text whatever caused it.
                        String errorTitle = StringResources_androidKt.stringResource(R.string.info_title_internet_error, slotComposer, 6);
                        String errorMessage = StringResources_androidKt.stringResource(R.string.error_internet_error, slotComposer, 6);
                        slotComposer.startReplaceableGroup(1157296644);
                        boolean dialogChanged = slotComposer.changed(showErrorDialog);
                        Object dismissListener = slotComposer.rememberedValue();
                        if (dialogChanged || dismissListener == composerCompanion.getEmpty()) {
                            // Dismissing sets the flag back to false. The listener is rebuilt only
                            // when a different state object arrives, which the remember above
                            // prevents after the first composition.
                            dismissListener = new ErrorDialogDismissListener(showErrorDialog);
                            slotComposer.updateRememberedValue(dismissListener);
                        }
                        slotComposer.endReplaceableGroup();
                        // The dialog receives the MutableState object itself. This slot never
                        // reads the flag's value, so showing or hiding the dialog does not
                        // recompose the slot.
                        ComposeProgressDialogsKt.LegacyErrorDialog(showErrorDialog, errorTitle, errorMessage, null, null, (Function0) dismissListener, null, slotComposer, 6, 88);
                        UpdateViewState currentUpdateState = updateViewState;
                        // The update result is handled during composition rather than in an
                        // effect. While updateViewState is Success, onCredUpdateSuccessful is
                        // invoked on each composition of this slot. A Failure only raises the
                        // dialog flag; lowering it is left to the dismiss listener.
                        if (currentUpdateState instanceof UpdateViewState.Success) {
                            onCredUpdateSuccessful.invoke();
                        } else if (currentUpdateState instanceof UpdateViewState.Failure) {
                            showErrorDialog.setValue(Boolean.TRUE);
                        } else {
                            boolean idle = currentUpdateState instanceof UpdateViewState.Idle;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    content((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Assembles the screen. The Scaffold gets the resolved modifier, TopBarSlot as its top
            // bar and ContentSlot as its body, each wrapped with composableLambda under the same
            // key its trace events use. The modifier's flag group is passed through unchanged in
            // bits 1-3.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", resolvedModifier, (Function2) ComposableLambdaKt.composableLambda(composer, -1342071381, true, new TopBarSlot()), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1914826176, true, new ContentSlot()), composer, 0x30000030 | flags & 0xe, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the group can invalidate it; otherwise the
        // runtime keeps the returned scope and can later re-run this function alone through the
        // lambda registered below.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart reuses the resolved modifier; because defaults is also passed again, an
            // omitted modifier is re-substituted on the rerun.
            Modifier restartModifier = resolvedModifier;
            final class RestartChangeCredentialView extends Lambda implements Function2 {
                RestartChangeCredentialView() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    // Re-invokes the function with the captured arguments. Setting bit 0 (for
                    // example, changed 0 becomes 1) forces the body to run instead of skipping.
                    // updateChangedFlags then adapts the caller's flags for a restart, and
                    // defaults is passed unchanged.
                    ChangeCredentialViewKt.ChangeCredentialView(restartModifier, uiViewState, updateViewState, newCredViewState, confirmCredViewState, onNewCredChange, onConfirmCredChange, onCredUpdateSuccessful, onTopBarIconClick, onTopAppBarMenuItemClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartChangeCredentialView());
        }
    }

    /**
     * Lays out the form column: the new-password field with a focus listener, the rules checklist
     * and the confirmation field, top to bottom. passwordValidationState arrives as a plain value
     * from the content slot and is only forwarded. There are no default parameters, so every
     * reference argument except the keyboard controller, including the modifier, must be non-null.
     */
    public static final void CredentialView(Modifier modifier, EditFieldState newCredViewState, EditFieldState confirmCredViewState, PasswordValidationState passwordValidationState, Function2<? super Boolean, ? super String, Unit> onNewCredChange, Function2<? super Boolean, ? super String, Unit> onConfirmCredChange, Function0<Unit> onCompletion, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(newCredViewState, "newCredViewState");
        Intrinsics.checkNotNullParameter(confirmCredViewState, "confirmCredViewState");
        Intrinsics.checkNotNullParameter(passwordValidationState, "passwordValidationState");
        Intrinsics.checkNotNullParameter(onNewCredChange, "onNewCredChange");
        Intrinsics.checkNotNullParameter(onConfirmCredChange, "onConfirmCredChange");
        Intrinsics.checkNotNullParameter(onCompletion, "onCompletion");
        Composer composer = parentComposer.startRestartGroup(229478980);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(newCredViewState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(confirmCredViewState) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.changed(passwordValidationState) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composer.changedInstance(onNewCredChange) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composer.changedInstance(onConfirmCredChange) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composer.changedInstance(onCompletion) ? 1048576 : 524288;
        }
        // Skips when all seven groups read same or static and bit 0 is clear: 2995931 =
        // 5×599186+1, where 599186 = 2+16+128+1024+8192+65536+524288 is the all-same pattern.
        if ((2995931 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(229478980, dirty, -1, "com.landavo.base.v5.activity.user.view.CredentialView (ChangeCredentialView.kt:148)");
            }
            // Both values come from composition locals at this position in the tree. The keyboard
            // controller may be null, which the confirmation field's Done action allows for.
            FocusManager focusManager = composer.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            composer.startReplaceableGroup(-492369756);
            Object focusedValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (focusedValue == composerCompanion.getEmpty()) {
                // Remembered focus flag, false until the listener below first fires, then kept
                // equal to the latest FocusState it receives.
                focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedValue);
            }
            composer.endReplaceableGroup();
            MutableState focusedState = (MutableState) focusedValue;
            // The column fills the space given by modifier and paints it with the white color
            // resource. It then adds cabs_spacing_large padding at top and bottom; the default
            // mask 1 leaves horizontal padding at its default.
            Modifier columnModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxSize(modifier, 1.0F), ColorResources_androidKt.colorResource(R.color.white, composer, 6), null, 2, null), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer, 6), 1, null);
            composer.startReplaceableGroup(-483455358);
            // Column policy that stacks children from the top and aligns them to the start edge;
            // it is built before the node so the node can be given it.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(columnModifier);
            // Emits the layout node. The applier must be an Applier, otherwise invalidApplier
            // throws. On first insertion a node is created from the factory, and on later passes
            // the existing node is reused. The measure policy and composition locals are set on
            // the node. The composite key hash is stored and applied only when inserting or when
            // it differs from the remembered one.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Materializes the column modifier onto the node just emitted; it has to come after
            // node creation and before the children, which become children of that node.
            skippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceableGroup(1157296644);
            // The listener is keyed on the focus state object, which is remembered above, so after
            // the first composition it is normally reused rather than rebuilt.
            boolean invalid = composer.changed(focusedState);
            Object focusListener = composer.rememberedValue();
            if (invalid || focusListener == composerCompanion.getEmpty()) {
                final class FocusChangeListener extends Lambda implements Function1 {
                    FocusChangeListener() {
                        super(1);
                    }

                    public final void handleFocusChange(FocusState focusState) {
                        Intrinsics.checkNotNullParameter(focusState, "focusState");
                        focusedState.setValue(focusState.isFocused());
                    }

                    @Override
                    public Object invoke(Object o1) {
                        handleFocusChange((FocusState) o1);
                        return Unit.INSTANCE;
                    }
                }
                focusListener = new FocusChangeListener();
                composer.updateRememberedValue(focusListener);
            }
            composer.endReplaceableGroup();
            // The focus listener travels inside the modifier passed to NewCredentialView, which
            // places it on the box around the field, so focus changes inside that box are reported
            // here.
            Modifier newCredModifier = FocusChangedModifierKt.onFocusChanged(companion, (Function1) focusListener);
            int shifted = dirty >> 6;
            // Shifting by 3 moves newCredViewState from bits 4-6 to 1-3. Shifting by 6 moves
            // onNewCredChange from 13-15 to 7-9. focusManager gets the fixed 0x40 and the focus
            // modifier no bits; defaults 0 means that modifier is used as given.
            NewCredentialView(newCredViewState, focusManager, onNewCredChange, newCredModifier, composer, dirty >> 3 & 0xe | 0x40 | shifted & 0x380, 0);
            // Shifting by 9 moves passwordValidationState's group from bits 10-12 to bits 1-3, the
            // checklist's only parameter.
            PasswordRulesChecklist(passwordValidationState, composer, dirty >> 9 & 0xe);
            // Confirmation field flags after the shift by 6: confirmCredViewState moves to bits
            // 1-3, onConfirmCredChange to 10-12 and onCompletion to 13-15. The keyboard controller
            // gets no bits, so the callee compares it.
            ConfirmPasswordView(confirmCredViewState, focusManager, keyboardController, onConfirmCredChange, onCompletion, composer, shifted & 0xe | 0x40 | shifted & 0x1c00 | shifted & 0xe000);
            // Groups close in reverse order of opening: the content group, the node, the key-hash
            // group, then the column group. A mismatch here would corrupt the composer's group
            // structure.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart registration as in ChangeCredentialView. The lambda forces the body with
        // bit 0 and passes every argument unchanged.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class RestartCredentialView extends Lambda implements Function2 {
                RestartCredentialView() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    ChangeCredentialViewKt.CredentialView(modifier, newCredViewState, confirmCredViewState, passwordValidationState, onNewCredChange, onConfirmCredChange, onCompletion, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartCredentialView());
        }
    }

    /**
     * Shows one row per rule in a column padded 16 dp horizontally and 8 dp vertically. Each row
     * pairs a string resource with one boolean from result: isLengthValid, getHasLowercase,
     * getHasUppercase, getHasDigit and getHasSpecialCharacter, in that order. A false value shows
     * the cross icon.
     */
    public static final void PasswordRulesChecklist(PasswordValidationState result, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(result, "result");
        Composer composer = parentComposer.startRestartGroup(-387313147);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(result) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter the skip test shrinks to mask 11 = 5×2+1 against 2: result unchanged
        // and no forced rerun.
        if ((dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-387313147, dirty, -1, "com.landavo.base.v5.activity.user.view.PasswordRulesChecklist (ChangeCredentialView.kt:242)");
            }
            // Fixed 16 dp and 8 dp paddings rather than the dimension resources used elsewhere on
            // the screen.
            Modifier columnModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", Modifier.Companion, DpKt.getDp(16), DpKt.getDp(8));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Flags 0 leave both groups uncertain, so each row compares its freshly resolved
            // string and boolean itself.
            RuleItemRow(StringResources_androidKt.stringResource(R.string.at_least_character, composer, 6), result.isLengthValid(), composer, 0);
            RuleItemRow(StringResources_androidKt.stringResource(R.string.at_least_lower, composer, 6), result.getHasLowercase(), composer, 0);
            RuleItemRow(StringResources_androidKt.stringResource(R.string.at_least_upper, composer, 6), result.getHasUppercase(), composer, 0);
            RuleItemRow(StringResources_androidKt.stringResource(R.string.at_least_digit, composer, 6), result.getHasDigit(), composer, 0);
            RuleItemRow(StringResources_androidKt.stringResource(R.string.at_least_special_character, composer, 6), result.getHasSpecialCharacter(), composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class RestartPasswordRulesChecklist extends Lambda implements Function2 {
                RestartPasswordRulesChecklist() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    ChangeCredentialViewKt.PasswordRulesChecklist(result, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartPasswordRulesChecklist());
        }
    }

    /**
     * Private row: a 12 dp icon, an 8 dp gap and 12 sp text, centred vertically. A true isMet
     * picks the green round checkbox and a false one the error cross.
     */
    private static final void RuleItemRow(String text, boolean isMet, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-269813382);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(isMet) ? 32 : 16;
        }
        // Skip test for two groups: 91 = 5×18+1, where 18 = 2+16 means text and isMet are both
        // unchanged.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-269813382, dirty, -1, "com.landavo.base.v5.activity.user.view.RuleItem (ChangeCredentialView.kt:253)");
            }
            int iconRes;
            if (isMet) {
                // Each branch opens a replaceable group with its own key. When isMet flips, the
                // painter's remembered slot is replaced rather than reused from the other branch.
                composer.startReplaceableGroup(271346680);
                iconRes = R.drawable.round_checkbox_green;
            } else {
                composer.startReplaceableGroup(271346734);
                iconRes = R.drawable.error_cross;
            }
            // The painter is loaded inside the branch's group, and that group closes right after,
            // so only the chosen icon occupies a slot.
            Painter icon = PainterResources_androidKt.painterResource(iconRes, composer, 6);
            composer.endReplaceableGroup();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            // Row policy that lays children from the start edge and centres them vertically; 48
            // marks the alignment argument as static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            // The row carries no modifier of its own beyond Modifier.Companion, so its width comes
            // from the content and the column's constraints.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon is passed no content description, so accessibility services describe the
            // row from its text alone.
            ImageKt.Image(icon, null, KotlinMembers.call(SizeKt.class, "size-3ABfNKs", companion, DpKt.getDp(12)), alignment.getCenter(), null, 0.0f, null, composer, 3512, 112);
            SpacerKt.Spacer(KotlinMembers.call(SizeKt.class, "width-3ABfNKs", companion, DpKt.getDp(8)), composer, 6);
            // Text color is unspecified, so it falls back to the text style and the current
            // content color. dirty & 14 passes the text's own change group through.
            KotlinMembers.call(TextKt.class, "Text--4IGK_g", text, null, KotlinMembers.callOn(androidx.compose.ui.graphics.Color.Companion, "getUnspecified-0d7_KjU"), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3456, 0, 131058);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class RestartRuleItem extends Lambda implements Function2 {
                RestartRuleItem() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    // The restart lambda re-enters through access$RuleItemRow, the public static
                    // bridge at the end of the class, with bit 0 forcing the body.
                    ChangeCredentialViewKt.access$RuleItemRow(text, isMet, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartRuleItem());
        }
    }

    /**
     * Material 3 top app bar with a title, a back navigation icon and, only when uiViewState is
     * UiViewState.Editable, a clickable update label. The same resolved modifier goes on the bar's
     * background and is reused on the title, the icon button and the update label. defaults bit 0
     * replaces an omitted modifier with Modifier.Companion.
     */
    public static final void CredentialTopBar(Modifier modifier, UiViewState uiViewState, Function0<Unit> onClickAction, Function0<Unit> onMenuItemClickAction, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiViewState, "uiViewState");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Intrinsics.checkNotNullParameter(onMenuItemClickAction, "onMenuItemClickAction");
        Composer composer = parentComposer.startRestartGroup(-169012251);
        int modifierDefault = defaults & 1;
        Modifier resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(uiViewState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onClickAction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changedInstance(onMenuItemClickAction) ? 2048 : 1024;
        }
        // Skip test for four groups: 5851 = 5×1170+1, where 1170 = 2+16+128+1024 means all four
        // are unchanged.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-169012251, dirty, -1, "com.landavo.base.v5.activity.user.view.CredentialTopBar (ChangeCredentialView.kt:186)");
            }
            String title = StringResources_androidKt.stringResource(R.string.act_change_pwd_title, composer, 6);
            // Accessibility text appends a role word to the visible label: a title X is announced
            // as "X, heading", and the update label Y as "Y, button".
            String titleDescription = title + ", heading";
            String updateLabel = StringResources_androidKt.stringResource(R.string.update_name_title, composer, 6);
            String updateDescription = updateLabel + ", button";
            // The bar state is remembered with zero offsets, and the pinned behaviour keeps the
            // bar fixed while the content scrolls.
            TopAppBarState topAppBarState = AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composer, 0, 7);
            TopAppBarDefaults barDefaults = TopAppBarDefaults.INSTANCE;
            int stable = TopAppBarDefaults.$stable;
            TopAppBarScrollBehavior scrollBehavior = barDefaults.pinnedScrollBehavior(topAppBarState, null, composer, (stable | 0) << 6, 2);
            Modifier barModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", resolvedModifier, ColorResources_androidKt.colorResource(R.color.white, composer, 6), null, 2, null);
            // Only the container color is set, from the white resource; default mask 30 leaves the
            // other four colors at their defaults.
            TopAppBarColors colors = KotlinMembers.callOn(barDefaults, "topAppBarColors-zjMxDiM", ColorResources_androidKt.colorResource(R.color.white, composer, 6), 0L, 0L, 0L, 0L, composer, (stable | 0) << 15, 30);
            Modifier slotModifier = resolvedModifier;
            final class TitleSlot extends Lambda implements Function2 {
                TitleSlot() {
                    super(2);
                }

                public final void content(Composer slotComposer, int slotChanged) {
                    if ((slotChanged & 11) == 2 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(524888489, slotChanged, -1, "com.landavo.base.v5.activity.user.view.CredentialTopBar.<anonymous> (ChangeCredentialView.kt:196)");
                        }
                        // The title gets test tag CRED_TOOLBAR_TITLE and a remembered
                        // TitleSemantics block, rebuilt only when the description string changes.
                        Modifier titleModifier = TestTagKt.testTag(slotModifier, "CRED_TOOLBAR_TITLE");
                        String description = titleDescription;
                        slotComposer.startReplaceableGroup(1157296644);
                        boolean invalid = slotComposer.changed(description);
                        Object semanticsBlock = slotComposer.rememberedValue();
                        if (invalid || semanticsBlock == Composer.Companion.getEmpty()) {
                            semanticsBlock = new TitleSemantics(description);
                            slotComposer.updateRememberedValue(semanticsBlock);
                        }
                        slotComposer.endReplaceableGroup();
                        // AppText.TitleText receives the semantics-wrapped modifier, the title,
                        // the primaryConfigColor resource and ellipsis overflow.
                        AppText.TitleText(SemanticsModifierKt.semantics(titleModifier, false, (Function1) semanticsBlock), title, R.color.primaryConfigColor, null, 1, 0, KotlinMembers.callOn(TextOverflow.Companion, "getEllipsis-gIe3tQ8"), slotComposer, 1597824, 40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // composableLambda remembers the lambda under its key, so TopAppBar sees the same slot
            // instance across compositions unless the key's position changes.
            ComposableLambda titleSlot = ComposableLambdaKt.composableLambda(composer, 524888489, true, new TitleSlot());
            int flags = dirty;
            final class NavigationIconSlot extends Lambda implements Function2 {
                NavigationIconSlot() {
                    super(2);
                }

                public final void content(Composer slotComposer, int slotChanged) {
                    if ((slotChanged & 11) == 2 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1398361941, slotChanged, -1, "com.landavo.base.v5.activity.user.view.CredentialTopBar.<anonymous> (ChangeCredentialView.kt:207)");
                        }
                        Function0<Unit> clickAction = onClickAction;
                        Modifier iconModifier = slotModifier;
                        // The back icon is taken from ChangeCredentialComposables.INSTANCE, and
                        // the button forwards onClickAction as its click handler.
                        Function2<Composer, Integer, Unit> icon = ChangeCredentialComposables.INSTANCE.getBackIconComposable();
                        int iconFlags = flags;
                        // Shifting by 6 moves onClickAction's group from bits 7-9 to 1-3, and
                        // shifting by 3 moves the modifier's group from 1-3 to 4-6, matching
                        // IconButton's first two parameters.
                        IconButtonKt.IconButton(clickAction, iconModifier, false, null, null, icon, slotComposer, iconFlags >> 6 & 0xe | 0x30000 | iconFlags << 3 & 0x70, 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda navigationIconSlot = ComposableLambdaKt.composableLambda(composer, -1398361941, true, new NavigationIconSlot());
            final class ActionsSlot extends Lambda implements Function3 {
                ActionsSlot() {
                    super(3);
                }

                public final void content(RowScope rowScope, Composer slotComposer, int slotChanged) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                    if ((slotChanged & 81) == 16 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(422869972, slotChanged, -1, "com.landavo.base.v5.activity.user.view.CredentialTopBar.<anonymous> (ChangeCredentialView.kt:220)");
                        }
                        // Outside the Editable state the actions slot emits nothing, so the update
                        // label exists only while editing.
                        if (uiViewState instanceof UiViewState.Editable) {
                            // The label gets cabs_spacing_small padding on both axes and test tag
                            // CRED_TOOLBAR_UPDATE_BUTTON before semantics and the click handler
                            // are layered on.
                            Modifier buttonModifier = TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", slotModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, slotComposer, 6), PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, slotComposer, 6)), "CRED_TOOLBAR_UPDATE_BUTTON");
                            String description = updateDescription;
                            slotComposer.startReplaceableGroup(1157296644);
                            boolean invalid = slotComposer.changed(description);
                            Object semanticsBlock = slotComposer.rememberedValue();
                            if (invalid || semanticsBlock == Composer.Companion.getEmpty()) {
                                semanticsBlock = new UpdateButtonSemantics(description);
                                slotComposer.updateRememberedValue(semanticsBlock);
                            }
                            slotComposer.endReplaceableGroup();
                            // clickable with default mask 7 keeps enabled, click label and role at
                            // their defaults, so the false passed is ignored and each tap calls
                            // onMenuItemClickAction.
                            AppText.ButtonText(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", SemanticsModifierKt.semantics(buttonModifier, false, (Function1) semanticsBlock), false, null, null, onMenuItemClickAction, 7, null), updateLabel, R.color.primaryConfigColor, null, 0, 0, 0, slotComposer, 384, 120);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    content((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda actionsSlot = ComposableLambdaKt.composableLambda(composer, 422869972, true, new ActionsSlot());
            // TopAppBar receives title, bar modifier, navigation icon, actions, colors and the
            // scroll behaviour. Default mask 16 leaves the window insets, passed as null, at their
            // default.
            KotlinMembers.call(AppBarKt.class, "TopAppBar", (Function2) titleSlot, barModifier, (Function2) navigationIconSlot, (Function3) actionsSlot, null, colors, scrollBehavior, composer, 3462, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Restart keeps the resolved modifier and the original defaults, so an omitted
            // modifier resolves to Modifier.Companion again.
            Modifier restartModifier = resolvedModifier;
            final class RestartCredentialTopBar extends Lambda implements Function2 {
                RestartCredentialTopBar() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    ChangeCredentialViewKt.CredentialTopBar(restartModifier, uiViewState, onClickAction, onMenuItemClickAction, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartCredentialTopBar());
        }
    }

    /**
     * Confirmation field in a full-width Box padded cabs_spacing_large horizontally and
     * cabs_spacing_small vertically. The keyboard uses the password layout with a Done key, and
     * typing reports through onTextChanged. There is no skip test, so the body runs on every call
     * whatever changed holds.
     */
    public static final void ConfirmPasswordView(EditFieldState editFieldViewState, FocusManager localFocusManager, SoftwareKeyboardController softwareKeyboardController, Function2<? super Boolean, ? super String, Unit> onTextChanged, Function0<Unit> onCompletion, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(editFieldViewState, "editFieldViewState");
        Intrinsics.checkNotNullParameter(localFocusManager, "localFocusManager");
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        Intrinsics.checkNotNullParameter(onCompletion, "onCompletion");
        Composer composer = parentComposer.startRestartGroup(1313454001);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1313454001, changed, -1, "com.landavo.base.v5.activity.user.view.ConfirmPasswordView (ChangeCredentialView.kt:104)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The box always starts from Modifier.Companion, so callers cannot add modifiers to this
        // field.
        Modifier boxModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", SizeKt.fillMaxWidth(companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer, 6), PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, composer, 6));
        composer.startReplaceableGroup(733328855);
        // Box policy that places children at the top start without propagating minimum
        // constraints, remembered so the same policy object is reused.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        skippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Done on the keyboard moves focus on, hides the keyboard and completes the form.
        final class ConfirmDoneAction extends Lambda implements Function1 {
            ConfirmDoneAction() {
                super(1);
            }

            public final void onDone(KeyboardActionScope actionScope) {
                Intrinsics.checkNotNullParameter(actionScope, "$this$$receiver");
                KotlinMembers.callOn(localFocusManager, "moveFocus-3ESFkO8", KotlinMembers.callOn(FocusDirection.Companion, "getDown-dhqQ-8s"));
                SoftwareKeyboardController keyboardController = softwareKeyboardController;
                // The keyboard controller can be null; hiding is then skipped, but onCompletion
                // still runs after focus has moved.
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                onCompletion.invoke();
            }

            @Override
            public Object invoke(Object o1) {
                onDone((KeyboardActionScope) o1);
                return Unit.INSTANCE;
            }
        }
        // Eight test tags prefixed CONFIRM_CREDENTIAL_ identify the field's parts, and the same
        // hint string serves as label and placeholder. Only onDone is set in KeyboardActions.
        // Shifting by 24 moves editFieldViewState's group to bits 25-27 of the first flags int;
        // shifting by 12 moves onTextChanged's group from bits 10-12 to 22-24 of the second.
        KotlinMembers.call(ComposeTextFieldKtKt.class, "CustomPasswordTextField-sNFm32w", TestTagKt.testTag(companion, "CONFIRM_CREDENTIAL_BOX"), TestTagKt.testTag(companion, "CONFIRM_CREDENTIAL_SEARCH_FIELD"), TestTagKt.testTag(companion, "CONFIRM_CREDENTIAL_CLEAR_BUTTON"), TestTagKt.testTag(companion, "CONFIRM_CREDENTIAL_MASK_BUTTON"), TestTagKt.testTag(companion, "CONFIRM_CREDENTIAL_INVALID_ICON"), TestTagKt.testTag(companion, "CONFIRM_CREDENTIAL_VALID_ICON"), TestTagKt.testTag(companion, "CONFIRM_CREDENTIAL_ERROR_BOX"), TestTagKt.testTag(companion, "CONFIRM_CREDENTIAL_ERROR_LABEL"), editFieldViewState, 0.0f, StringResources_androidKt.stringResource(R.string.act_change_pwd_hint_confirm_new_pwd, composer, 6), StringResources_androidKt.stringResource(R.string.act_change_pwd_hint_confirm_new_pwd, composer, 6), null, null, KotlinMembers.callOn(KeyboardType.Companion, "getPassword-PjHm6EE"), KotlinMembers.callOn(ImeAction.Companion, "getDone-eUduSuo"), new KeyboardActions(new ConfirmDoneAction(), null, null, null, null, null), onTextChanged, composer, changed << 24 & 0xe000000, changed << 12 & 0x1c00000 | 0x36000, 12800);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class RestartConfirmPasswordView extends Lambda implements Function2 {
                RestartConfirmPasswordView() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    ChangeCredentialViewKt.ConfirmPasswordView(editFieldViewState, localFocusManager, softwareKeyboardController, onTextChanged, onCompletion, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartConfirmPasswordView());
        }
    }

    /**
     * New-password field, built like ConfirmPasswordView but with NEW_CREDENTIAL_ tags, the
     * new-password hint and a Next key. The caller's modifier, which carries CredentialView's
     * focus listener, is applied before full width and padding. defaults bit 3 replaces an omitted
     * modifier with Modifier.Companion. Like the confirmation field, it never skips.
     */
    public static final void NewCredentialView(EditFieldState editFieldViewState, FocusManager localFocusManager, Function2<? super Boolean, ? super String, Unit> onTextChanged, Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(editFieldViewState, "editFieldViewState");
        Intrinsics.checkNotNullParameter(localFocusManager, "localFocusManager");
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        Composer composer = parentComposer.startRestartGroup(85654376);
        Modifier resolvedModifier;
        if ((defaults & 8) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(85654376, changed, -1, "com.landavo.base.v5.activity.user.view.NewCredentialView (ChangeCredentialView.kt:65)");
        }
        // Width and padding are chained after the caller's modifier, so modifiers the caller
        // supplies act on the outer box.
        Modifier boxModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", SizeKt.fillMaxWidth(resolvedModifier, 1.0F), PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer, 6), PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, composer, 6));
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        skippableUpdate.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        Modifier boxTag = TestTagKt.testTag(companion, "NEW_CREDENTIAL_BOX");
        Modifier searchFieldTag = TestTagKt.testTag(companion, "NEW_CREDENTIAL_SEARCH_FIELD");
        Modifier clearButtonTag = TestTagKt.testTag(companion, "NEW_CREDENTIAL_CLEAR_BUTTON");
        Modifier maskButtonTag = TestTagKt.testTag(companion, "NEW_CREDENTIAL_MASK_BUTTON");
        Modifier invalidIconTag = TestTagKt.testTag(companion, "NEW_CREDENTIAL_INVALID_ICON");
        Modifier validIconTag = TestTagKt.testTag(companion, "NEW_CREDENTIAL_VALID_ICON");
        Modifier errorBoxTag = TestTagKt.testTag(companion, "NEW_CREDENTIAL_ERROR_BOX");
        Modifier errorLabelTag = TestTagKt.testTag(companion, "NEW_CREDENTIAL_ERROR_LABEL");
        // The same string resource supplies both label and placeholder, so both show the
        // new-password hint.
        String label = StringResources_androidKt.stringResource(R.string.act_change_pwd_hint_new_pwd, composer, 6);
        String placeholder = StringResources_androidKt.stringResource(R.string.act_change_pwd_hint_new_pwd, composer, 6);
        int keyboardType = KotlinMembers.callOn(KeyboardType.Companion, "getPassword-PjHm6EE");
        int imeAction = KotlinMembers.callOn(ImeAction.Companion, "getNext-eUduSuo");
        // Next on the keyboard moves focus to the confirmation field.
        final class NewCredentialNextAction extends Lambda implements Function1 {
            NewCredentialNextAction() {
                super(1);
            }

            public final void onNext(KeyboardActionScope actionScope) {
                Intrinsics.checkNotNullParameter(actionScope, "$this$$receiver");
                KotlinMembers.callOn(localFocusManager, "moveFocus-3ESFkO8", KotlinMembers.callOn(FocusDirection.Companion, "getDown-dhqQ-8s"));
            }

            @Override
            public Object invoke(Object o1) {
                onNext((KeyboardActionScope) o1);
                return Unit.INSTANCE;
            }
        }
        // KeyboardActions' third argument is onNext, the only action set here; Done and the other
        // IME actions do nothing on this field.
        KeyboardActions keyboardActions = new KeyboardActions(null, null, new NewCredentialNextAction(), null, null, null);
        // CustomPasswordTextField takes no flag for which of the two fields this is.
        Modifier restartModifier = resolvedModifier;
        // Shifting by 24 moves editFieldViewState's group to bits 25-27 of the first flags int.
        // Shifting by 15 moves onTextChanged from bits 7-9 to 22-24 of the second int.
        KotlinMembers.call(ComposeTextFieldKtKt.class, "CustomPasswordTextField-sNFm32w", boxTag, searchFieldTag, clearButtonTag, maskButtonTag, invalidIconTag, validIconTag, errorBoxTag, errorLabelTag, editFieldViewState, 0.0f, label, placeholder, null, null, keyboardType, imeAction, keyboardActions, onTextChanged, composer, changed << 24 & 0xe000000, changed << 15 & 0x1c00000 | 0x6036000, 12800);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class RestartNewCredentialView extends Lambda implements Function2 {
                RestartNewCredentialView() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int ignored) {
                    // Restarts with the resolved modifier and the same defaults, with bit 0 set so
                    // the body runs.
                    ChangeCredentialViewKt.NewCredentialView(editFieldViewState, localFocusManager, onTextChanged, restartModifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartNewCredentialView());
        }
    }

    /**
     * Public static bridge to the private RuleItemRow, reached from that function's restart
     * lambda.
     */
    public static final void access$RuleItemRow(String text, boolean isMet, Composer composer, int changed) {
        RuleItemRow(text, isMet, composer, changed);
    }
}
