/*
 * Builds a forgot-password screen with Jetpack Compose. ForgotPasswordView lays out a Scaffold:
 * its top bar is ForgotPasswordTopBar inside a Surface and offers a back icon and a text action.
 * Its body is ForgotPasswordMainScreen, which stacks a description, the email field from
 * EnterEmailView and an illustration. The caller drives the screen with UpdateViewState and
 * ProgressViewState values, which the Scaffold body turns into four remembered booleans; these
 * open two error dialogs, a progress dialog and the link-sent dialog drawn by
 * ForgotPasswordView_LinkSent. Input goes back through callbacks; the toolbar action and the
 * keyboard Done key both clear focus, hide the keyboard and call onTopAppBarMenuItemClick. Each
 * top-level composable opens a restart group and registers a lambda that recomposes it with its
 * own arguments, and the small Lambda classes at the end hold captured state for clicks,
 * dismissals and accessibility semantics.
 */
package app.profile.view;

import androidx.compose.foundation.text.KeyboardActions;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import com.landavo.base.v5.compose.ComposeTextFieldKtKt;
import app.compose.EditFieldState;
import com.landavo.base.v5.compose.CustomLargeLabelType;

import app.account.state.UiViewState;
import app.account.state.UpdateViewState;

import auth.viewmodel.ProgressViewState;

import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.ImeAction;

import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.KotlinMembers;

/**
 * Holds only static composables and the Lambda classes they create, so there is no instance state.
 * Everything that must survive recomposition, such as the dialog visibility flags, lives in
 * MutableState values remembered in the composition, not in fields here.
 */
public final class ForgotPasswordViewKt {

    /**
     * Draws the pinned top app bar: a title read out with a ", heading" suffix, a back icon that
     * calls onClickAction, and a text action. The action is clickable and coloured as active only
     * while uiViewState is UiViewState.Enabled. Bit 0 of defaults swaps the modifier for
     * Modifier.Companion. This method has no skip check of its own, so it composes the whole bar
     * every time its caller runs it.
     */
    public static final void ForgotPasswordTopBar(
            androidx.compose.ui.Modifier modifier,
            UiViewState uiViewState,
            androidx.compose.ui.focus.FocusManager focusManager,
            SoftwareKeyboardController keyboardController,
            kotlin.jvm.functions.Function0<Unit> onClickAction,
            kotlin.jvm.functions.Function0<Unit> onMenuItemClickAction,
            androidx.compose.runtime.Composer composer,
            int changed,
            int defaults
    ) {
        // Every path from here reaches endRestartGroup below with no early return, so the restart
        // group stays balanced. Adding a return between the two calls would break the composer's
        // group stack.
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1502665811);
        androidx.compose.ui.Modifier resolvedModifier;
        // Bit 0 of defaults set means the caller left the modifier out, so the empty
        // Modifier.Companion is used instead of the argument, which is then ignored.
        if ((defaults & 1) != 0) {
            resolvedModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        // The traceEventStart and traceEventEnd pairs run only while a composition trace is being
        // recorded, and each start has its end at the bottom of the same branch.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1502665811, changed, -1,
                    "com.landavo.base.v5.activity.user.view.ForgotPasswordTopBar (ForgotPasswordView.kt:348)");
        }
        // The title and action texts gain role words for screen readers: a title T becomes the
        // description "T, heading" and an action label L becomes "L, button". Both are set through
        // the remembered semantics lambdas below.
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.forgot_password_title, restartComposer, 6);
        String titleDescription = title + ", heading";
        String actionLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.cabs_toolbar_next, restartComposer, 6);
        String actionDescription = actionLabel + ", button";
        // Creates a remembered TopAppBarState with zeroed offsets, which pinnedScrollBehavior
        // uses. A pinned bar does not collapse when the content scrolls.
        TopAppBarState scrollState = androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, restartComposer, 0, 7);
        androidx.compose.material3.TopAppBarDefaults topAppBarDefaults = androidx.compose.material3.TopAppBarDefaults.INSTANCE;
        int defaultsFlags = androidx.compose.material3.TopAppBarDefaults.$stable;
        TopAppBarScrollBehavior scrollBehavior = topAppBarDefaults.pinnedScrollBehavior(scrollState, null, restartComposer, (defaultsFlags | 0) << 6, 2);
        // In the background $default form, mask 2 (binary 10) marks the second argument, the
        // shape, as defaulted, so only the white colour is supplied and the null placeholder is
        // ignored.
        androidx.compose.ui.Modifier backgroundModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", resolvedModifier,
                androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, restartComposer, 6), null, 2, null);
        // Mask 30 (binary 11110) defaults arguments one to four, so only the container colour,
        // white, is set. The four 0L values are placeholders that the defaults replace.
        TopAppBarColors colors = KotlinMembers.callOn(topAppBarDefaults, "topAppBarColors-zjMxDiM", androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, restartComposer, 6), 0L, 0L, 0L, 0L,
                restartComposer, (defaultsFlags | 0) << 15, 30);
        // The caller's modifier is captured here and applied again inside the title, the back
        // button and the action, as well as on the bar itself through backgroundModifier. A size
        // or padding passed in therefore affects each of those children too.
        androidx.compose.ui.Modifier barModifier = resolvedModifier;
        // Composable title slot. It skips when its change bits report nothing new and the composer
        // allows skipping; otherwise it draws the tagged title text with the remembered heading
        // semantics.
        final class TitleContent extends Lambda implements kotlin.jvm.functions.Function2 {
            TitleContent() {
                super(2);
            }

            public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                // Masking with 0xb keeps the force bit and the low bits of the first slot; a
                // result of 2 means that slot reports no change and nothing is forcing
                // recomposition. Only then, and only if the composer is skipping, is the body
                // bypassed.
                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-199525097, innerChanged, -1,
                                "com.landavo.base.v5.activity.user.view.ForgotPasswordTopBar.<anonymous> (ForgotPasswordView.kt:358)");
                    }
                    androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(barModifier, "FP_TOOLBAR_TITLE");
                    String description = titleDescription;
                    // The semantics lambda is remembered and keyed on the description string, so a
                    // new TitleSemantics is built only when the text changes. The same object is
                    // reused otherwise, and the semantics modifier then compares equal across
                    // recompositions.
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean descriptionChanged = innerComposer.changed(description);
                    Object semantics = innerComposer.rememberedValue();
                    if (descriptionChanged || semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        semantics = new TitleSemantics(description);
                        innerComposer.updateRememberedValue(semantics);
                    }
                    innerComposer.endReplaceableGroup();
                    // Overflowing title text is cut with an ellipsis. The semantics modifier wraps
                    // the test-tagged modifier, so the tag and the spoken description sit on the
                    // same node.
                    AppText.TitleText(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, (kotlin.jvm.functions.Function1) semantics), title,
                            R.color.primaryConfigColor, null, 1, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), innerComposer, 1597824, 40);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Composable navigation slot: an IconButton that calls onClickAction with the back icon as
        // its content, tagged FP_TOOLBAR_BACK_BUTTON for UI tests.
        final class NavigationIcon extends Lambda implements kotlin.jvm.functions.Function2 {
            NavigationIcon() {
                super(2);
            }

            public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-920444519, innerChanged, -1,
                                "com.landavo.base.v5.activity.user.view.ForgotPasswordTopBar.<anonymous> (ForgotPasswordView.kt:369)");
                    }
                    // The flag expression moves onClickAction's change bits into IconButton's
                    // first slot. onClickAction is the fifth parameter of this method, in bits 13
                    // to 15 (mask 0xe000); shifting right by 12 lands them in bits 1 to 3 (mask
                    // 0xe), the slot for onClick.
                    IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(barModifier, "FP_TOOLBAR_BACK_BUTTON"), false, null, null,
                            ForgotPasswordComposables.INSTANCE.getBackIconComposable(), innerComposer,
                            changed >> 12 & 0xe | 0x30000, 28);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Composable action slot, run in the TopAppBar's RowScope. It draws the action label as
        // clickable text whose colour and enabled state follow uiViewState.
        final class ActionsContent extends Lambda implements Function3 {
            ActionsContent() {
                super(3);
            }

            public final void content(RowScope $this$TopAppBar, androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                // This lambda has a RowScope receiver, so its skip test uses mask 0x51 and expects
                // 16; that checks the slot after the receiver together with the force bit before
                // bypassing the body.
                if ((innerChanged & 0x51) == 16 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-809637502, innerChanged, -1,
                                "com.landavo.base.v5.activity.user.view.ForgotPasswordTopBar.<anonymous> (ForgotPasswordView.kt:381)");
                    }
                    // Any UiViewState other than Enabled, including every other subtype, gets the
                    // grey colour, and the clickable below is disabled for the same states.
                    int textColor = uiViewState instanceof UiViewState.Enabled ? R.color.primaryConfigColor
                            : R.color.menu_grey;
                    // Small padding is applied on both axes before the test tag, so the tagged
                    // area includes the padding and gives a larger touch target.
                    androidx.compose.ui.Modifier actionModifier = TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", barModifier,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, innerComposer, 6),
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, innerComposer, 6)), "FP_TOOLBAR_ACTION_BUTTON");
                    String description = actionDescription;
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean descriptionChanged = innerComposer.changed(description);
                    Object semantics = innerComposer.rememberedValue();
                    if (descriptionChanged || semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        semantics = new ActionSemantics(description);
                        innerComposer.updateRememberedValue(semantics);
                    }
                    innerComposer.endReplaceableGroup();
                    // In the clickable $default form, mask 6 (binary 110) defaults the click label
                    // and role, so only the enabled flag and onClick are given. When disabled,
                    // taps are ignored and ActionClick never runs; a new ActionClick wrapping the
                    // current callbacks is built on each composition of this slot.
                    AppText.ActionText(KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default",
                            androidx.compose.ui.semantics.SemanticsModifierKt.semantics(actionModifier, false, (kotlin.jvm.functions.Function1) semantics),
                            uiViewState instanceof UiViewState.Enabled, null, null,
                            new ActionClick(focusManager, keyboardController, onMenuItemClickAction), 6, null),
                            actionLabel, textColor, null, 0, 0, 0, innerComposer, 0, 120);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                content((RowScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // TopAppBar receives the title, the white-background modifier, the navigation icon, the
        // actions, the colours and the scroll behaviour. Mask 16 defaults only the fifth argument,
        // the window insets, for which null is the placeholder.
        KotlinMembers.call(androidx.compose.material3.AppBarKt.class, "TopAppBar", (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -199525097, true, new TitleContent()), backgroundModifier,
                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -920444519, true, new NavigationIcon()),
                (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -809637502, true, new ActionsContent()),
                null, colors, scrollBehavior, restartComposer, 3462, 16);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when something inside read state that can change;
        // registering RecomposeTopBar lets the runtime rerun this bar alone with the same
        // arguments.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            final class RecomposeTopBar extends Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeTopBar() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // Reruns this method with the captured arguments. Setting bit 0 of changed
                    // forces the rerun past any skip logic, and defaults is passed on unchanged,
                    // so a defaulted modifier resolves to Modifier.Companion again.
                    ForgotPasswordViewKt.ForgotPasswordTopBar(barModifier, uiViewState, focusManager,
                            keyboardController, onClickAction, onMenuItemClickAction, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RecomposeTopBar());
        }
    }

    /**
     * Lays out the screen body as a full-size column with vertical padding: a description box, the
     * email field from EnterEmailView and a top-centred illustration. The focus manager, keyboard
     * controller and both callbacks are passed straight to EnterEmailView, and defaults bit 0
     * swaps the modifier for Modifier.Companion. Like the top bar, it has no skip check.
     */
    public static final void ForgotPasswordMainScreen(
            androidx.compose.ui.Modifier triggerModifier,
            EditFieldState identityFieldViewState,
            String identityText,
            androidx.compose.ui.focus.FocusManager focusManager,
            SoftwareKeyboardController keyboardController,
            kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> onIdentityChange,
            kotlin.jvm.functions.Function0<Unit> onDoneClicked,
            androidx.compose.runtime.Composer composer,
            int changed,
            int defaults
    ) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(306837513);
        androidx.compose.ui.Modifier resolvedModifier;
        if ((defaults & 1) != 0) {
            resolvedModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            resolvedModifier = triggerModifier;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(306837513, changed, -1,
                    "com.landavo.base.v5.activity.user.view.ForgotPasswordMainScreen (ForgotPasswordView.kt:142)");
        }
        // Fills the available size, then pads top and bottom with the large spacing. In the
        // padding $default form, mask 1 defaults the first argument, horizontal padding, so only
        // vertical padding is applied.
        androidx.compose.ui.Modifier columnModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default",
                androidx.compose.foundation.layout.SizeKt.fillMaxSize(resolvedModifier, 1.0F), 0.0F,
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, restartComposer, 6), 1, null);
        // Column holding the description, the email field and the illustration
        restartComposer.startReplaceableGroup(-483455358);
        // Children stack from the top and align to the start edge. The policy is built from these
        // two values and handed to the layout node below.
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this position in the composition; it is stored on the
        // node only when it differs from the remembered value, which the check a few steps down
        // does.
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
        // The layout node below can only be emitted into a composer whose applier builds UI nodes;
        // invalidApplier reports the mismatch instead of emitting into the wrong tree.
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On the first composition the composer is inserting and a fresh node comes from the
        // factory; on later passes the existing node is reused so its state and layout survive.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        // The updater writes the measure policy and the current composition locals onto the node
        // on every pass. The key hash is written only when inserting or when it changed, which
        // avoids rewriting an equal value.
        androidx.compose.runtime.Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartComposer);
        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 columnKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
        }
        // Applies the column modifier to the node before its children are emitted, so padding and
        // size take effect for everything inside.
        columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        // The description box fills the width and is padded on all sides with the large spacing,
        // then tagged FP_DESCRIPTION_BOX for tests.
        androidx.compose.ui.Modifier descriptionBoxModifier = TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs",
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, restartComposer, 6)), "FP_DESCRIPTION_BOX");
        restartComposer.startReplaceableGroup(733328855);
        MeasurePolicy descriptionPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int descriptionKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap descriptionLocals = restartComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> descriptionFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> descriptionContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(descriptionBoxModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(descriptionFactory);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer descriptionUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartComposer);
        KotlinMembers.call(Updater.class, "set-impl", descriptionUpdater, descriptionPolicy, nodeCompanion.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", descriptionUpdater, descriptionLocals, nodeCompanion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 descriptionKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
        if (descriptionUpdater.getInserting() || !Intrinsics.areEqual(descriptionUpdater.rememberedValue(), descriptionKeyHash)) {
            descriptionUpdater.updateRememberedValue(descriptionKeyHash);
            descriptionUpdater.apply(descriptionKeyHash, descriptionKeyHashSetter);
        }
        descriptionContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The forgot-password message is drawn at full width with start alignment inside the box,
        // so long text wraps instead of widening the box.
        AppText.BodyText(TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                "FP_DESCRIPTION_TITLE"), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.forgot_password_message, restartComposer, 6), 0,
                KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(androidx.compose.ui.text.style.TextAlign.Companion, "getStart-e0LSkKk")), 0, 0, 0, restartComposer, 0, 116);
        // The four calls close, in reverse order, the groups and node opened for the description
        // box: the content group, the node, the group holding the locals and key hash, and the
        // outer box group. Any change to the nesting above needs the matching end calls here.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Realigns this method's change bits to EnterEmailView's parameter order.
        // identityFieldViewState is this method's second parameter, in bits 4 to 6 (mask 0x70);
        // shifting right by 3 moves it to bits 1 to 3 (mask 0xe), EnterEmailView's first slot. The
        // other masks carry text, focus manager, callbacks and keyboard controller one slot down
        // in the same way.
        int shiftedChanged = changed >> 3;
        EnterEmailView(identityFieldViewState, identityText, focusManager, keyboardController, onIdentityChange,
                onDoneClicked, restartComposer,
                shiftedChanged & 0xe | 0x200 | shiftedChanged & 0x70 | shiftedChanged & 0x1c00
                        | 0xe000 & shiftedChanged | shiftedChanged & 0x70000);
        // The image box fills the remaining size with large padding on every side; the
        // illustration inside is then aligned to the box's top centre.
        androidx.compose.ui.Modifier imageBoxModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs",
                androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0F),
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, restartComposer, 6));
        restartComposer.startReplaceableGroup(733328855);
        MeasurePolicy imagePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int imageKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap imageLocals = restartComposer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> imageFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> imageContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(imageBoxModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(imageFactory);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer imageUpdater = KotlinMembers.call(Updater.class, "constructor-impl", restartComposer);
        KotlinMembers.call(Updater.class, "set-impl", imageUpdater, imagePolicy, nodeCompanion.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", imageUpdater, imageLocals, nodeCompanion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 imageKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
        if (imageUpdater.getInserting() || !Intrinsics.areEqual(imageUpdater.rememberedValue(), imageKeyHash)) {
            imageUpdater.updateRememberedValue(imageKeyHash);
            imageUpdater.apply(imageKeyHash, imageKeyHashSetter);
        }
        imageContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // The illustration is anchored to the top centre of its box and cleared from the semantics
        // tree so screen readers skip it.
        androidx.compose.ui.Modifier imageModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(boxScope.align(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", companion, 0.0F,
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_extra_large, restartComposer, 6), 0.0F, 0.0F, 13, null),
                alignment.getTopCenter()), EmptySemanticsLambda.INSTANCE);
        // The image modifier before this call pads only the top: in the padding $default form,
        // mask 13 (binary 1101) defaults the start, end and bottom, leaving the extra-large top
        // spacing. The image scales with FillBounds, and mask 104 (binary 1101000) defaults its
        // alignment, alpha and colour filter.
        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.img_not_sure, restartComposer, 6), "", imageModifier, null, androidx.compose.ui.layout.ContentScale.Companion.getFillBounds(), 0.0F,
                null, restartComposer, 24632, 104);
        // Closes the image box (content group, node and its two groups), then the column the same
        // way. Eight ends match the eight starts opened for these two layouts.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // The recompose lambda captures resolvedModifier as screenModifier. Because defaults is
        // passed again, a defaulted modifier is still replaced by Modifier.Companion on the rerun.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            androidx.compose.ui.Modifier screenModifier = resolvedModifier;
            final class RecomposeMainScreen extends Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeMainScreen() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    ForgotPasswordViewKt.ForgotPasswordMainScreen(screenModifier, identityFieldViewState, identityText,
                            focusManager, keyboardController, onIdentityChange, onDoneClicked, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RecomposeMainScreen());
        }
    }

    /**
     * Entry point for the whole screen. It computes a change flag for each of its eleven
     * parameters, skips when none changed, and otherwise builds a Scaffold with a white container,
     * a Surface-wrapped ForgotPasswordTopBar and a body that maps updateViewState and
     * progressViewState onto dialogs. The `changed` word holds ten 3-bit slots; the eleventh
     * parameter's flags go in changed1.
     */
    public static final void ForgotPasswordView(
            androidx.compose.ui.Modifier modifier,
            String identityText,
            UiViewState uiViewState,
            UpdateViewState updateViewState,
            ProgressViewState progressViewState,
            EditFieldState editFieldState,
            kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> onIdentityChange,
            kotlin.jvm.functions.Function1<? super String, Unit> onUpdateFailed,
            kotlin.jvm.functions.Function0<Unit> onTopBarIconClick,
            kotlin.jvm.functions.Function0<Unit> onTopAppBarMenuItemClick,
            kotlin.jvm.functions.Function0<Unit> onLinkSentConfirmed,
            androidx.compose.runtime.Composer composer,
            int changed,
            int changed1,
            int defaults
    ) {
        // Each parameter has a 3-bit slot: bits 1 to 3 for the first, 4 to 6 for the second, and
        // so on. A slot gets 2 when the value is unchanged since the last composition, 4 when it
        // changed, and 6 when the parameter was defaulted; a slot the caller already filled is
        // left alone.
        int flags = changed;
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(985551735);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = changed | (restartComposer.changed(modifier) ? 4 : 2);
        }
        // For the second slot the same codes are shifted up by three bits: 0x30 for a defaulted
        // identity, 32 when changed and 16 when unchanged.
        int defaultIdentity = defaults & 2;
        if (defaultIdentity != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            flags |= restartComposer.changed(identityText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            flags |= restartComposer.changed(uiViewState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            flags |= restartComposer.changed(updateViewState) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            flags |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            flags |= restartComposer.changed(progressViewState) ? 16384 : 8192;
        }
        // Slot five starts at bit 16, so the codes become 196608 (6 shifted by 15) for a default,
        // 131072 (4 shifted by 15) when changed and 65536 (2 shifted by 15) when unchanged.
        int editStateFlag;
        if ((defaults & 0x20) != 0) {
            editStateFlag = 196608;
            flags |= editStateFlag;
        } else if ((0x70000 & changed) == 0) {
            editStateFlag = restartComposer.changed(editFieldState) ? 131072 : 65536;
            flags |= editStateFlag;
        }
        int identityChangeFlag;
        // Callbacks are compared with changedInstance, by identity. A new lambda object each time
        // the caller recomposes therefore counts as changed even when it does the same thing.
        if ((defaults & 0x40) != 0) {
            identityChangeFlag = 1572864;
            flags |= identityChangeFlag;
        } else if ((0x380000 & changed) == 0) {
            identityChangeFlag = restartComposer.changedInstance(onIdentityChange) ? 1048576 : 524288;
            flags |= identityChangeFlag;
        }
        int updateFailedFlag;
        if ((defaults & 0x80) != 0) {
            updateFailedFlag = 12582912;
            flags |= updateFailedFlag;
        } else if ((0x1c00000 & changed) == 0) {
            updateFailedFlag = restartComposer.changedInstance(onUpdateFailed) ? 8388608 : 4194304;
            flags |= updateFailedFlag;
        }
        int topBarClickFlag;
        if ((defaults & 0x100) != 0) {
            topBarClickFlag = 100663296;
            flags |= topBarClickFlag;
        } else if ((0xe000000 & changed) == 0) {
            topBarClickFlag = restartComposer.changedInstance(onTopBarIconClick) ? 67108864 : 33554432;
            flags |= topBarClickFlag;
        }
        int menuClickFlag;
        if ((defaults & 0x200) != 0) {
            menuClickFlag = 805306368;
            flags |= menuClickFlag;
        } else if ((0x70000000 & changed) == 0) {
            menuClickFlag = restartComposer.changedInstance(onTopAppBarMenuItemClick) ? 536870912 : 268435456;
            flags |= menuClickFlag;
        }
        // The eleventh parameter does not fit in changed, so its slot is computed in bits 1 to 3
        // of changed1 with the same 2, 4 and 6 codes.
        int flags1;
        if ((defaults & 0x400) != 0) {
            flags1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            flags1 = changed1 | (restartComposer.changedInstance(onLinkSentConfirmed) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        androidx.compose.ui.Modifier resolvedModifier;
        String resolvedIdentity;
        // Mask 0x5b6db6db keeps the force bit plus the low and high bit of each slot, and
        // 306783378 (0x12492492) has only the low bit set in all ten slots. Unchanged (2, 16, 128
        // and so on) and defaulted (6, 0x30 and so on) slots pass; a changed uiViewState gives
        // 256, which masks to 0 instead of 128, so the body runs.
        if ((flags & 0x5b6db6db) == 306783378 && (flags1 & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // When skipped, the raw arguments are kept for the recompose lambda; the defaults bits
            // still travel with it, so a later rerun resolves them normally.
            resolvedModifier = modifier;
            resolvedIdentity = identityText;
        } else {
            if (defaultModifier != 0) {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if (defaultIdentity != 0) {
                // A defaulted identity text becomes null, and that null is what the email field
                // receives through ForgotPasswordMainScreen.
                resolvedIdentity = null;
            } else {
                resolvedIdentity = identityText;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(985551735, flags, flags1,
                        "com.landavo.base.v5.activity.user.view.ForgotPasswordView (ForgotPasswordView.kt:423)");
            }
            // Both values come from composition locals. The keyboard controller may be null, which
            // is why every use of it below and in the click handlers checks for null first.
            androidx.compose.ui.focus.FocusManager focusManager = restartComposer.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = restartComposer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            long backgroundColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, restartComposer, 6);
            // Local copies that the Java local classes below capture; they are fixed for this
            // composition pass.
            int viewFlags = flags;
            androidx.compose.ui.Modifier barModifier = resolvedModifier;
            // Composable top-bar slot for the Scaffold. It wraps the bar in a Surface and builds a
            // new ScaffoldTopBar that holds every argument the bar needs.
            final class TopBarContent extends Lambda implements kotlin.jvm.functions.Function2 {
                TopBarContent() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-269594821, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.ForgotPasswordView.<anonymous> (ForgotPasswordView.kt:429)");
                        }
                        // Surface mask 95 (binary 1011111) defaults everything except the sixth
                        // argument, the shadow elevation, and the content. The bar therefore gets
                        // a shadow the size of the smallest spacing dimension over its default
                        // surface colour.
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_smallest, innerComposer, 6),
                                null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, 1874266838, true,
                                        new ScaffoldTopBar(barModifier, uiViewState, focusManager, keyboardController,
                                                onTopBarIconClick, onTopAppBarMenuItemClick, viewFlags)),
                                innerComposer, 12582912, 95);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            TopBarContent topBarContent = new TopBarContent();
            String screenIdentity = resolvedIdentity;
            int linkSentFlags = flags1;
            // Composable body slot, called with the Scaffold's inner padding. It owns the four
            // visibility flags for the dialogs, draws the main screen and the dialogs, and then
            // syncs the flags with the current update and progress states.
            final class ScaffoldContent extends Lambda implements Function3 {
                ScaffoldContent() {
                    super(3);
                }

                public final void content(PaddingValues innerPadding, androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // The padding argument is compared here because the Scaffold may pass a new
                    // value; bits 1 to 3 get 4 when it changed and 2 when not, and the 0x5b test
                    // then allows a skip only when nothing changed and nothing forces a rerun.
                    if ((innerChanged & 0xe) == 0) {
                        innerChanged |= innerComposer.changed(innerPadding) ? 4 : 2;
                    }
                    if ((innerChanged & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-845124282, innerChanged, -1,
                                    "com.landavo.base.v5.activity.user.view.ForgotPasswordView.<anonymous> (ForgotPasswordView.kt:444)");
                        }
                        // Four remembered flags, each starting false and created only once because
                        // these remembers have no keys; in order they drive the internet-error
                        // dialog, the update-error dialog, the progress dialog and the link-sent
                        // dialog. Their order fixes their slot positions, so reordering them would
                        // attach stored values to the wrong flags.
                        innerComposer.startReplaceableGroup(-492369756);
                        Object rememberedProgress = innerComposer.rememberedValue();
                        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
                        if (rememberedProgress == composerCompanion.getEmpty()) {
                            rememberedProgress = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            innerComposer.updateRememberedValue(rememberedProgress);
                        }
                        innerComposer.endReplaceableGroup();
                        MutableState showInternetError = (MutableState) rememberedProgress;
                        innerComposer.startReplaceableGroup(-492369756);
                        Object rememberedError = innerComposer.rememberedValue();
                        if (rememberedError == composerCompanion.getEmpty()) {
                            rememberedError = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            innerComposer.updateRememberedValue(rememberedError);
                        }
                        innerComposer.endReplaceableGroup();
                        MutableState showUpdateError = (MutableState) rememberedError;
                        innerComposer.startReplaceableGroup(-492369756);
                        Object rememberedLoading = innerComposer.rememberedValue();
                        if (rememberedLoading == composerCompanion.getEmpty()) {
                            rememberedLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            innerComposer.updateRememberedValue(rememberedLoading);
                        }
                        innerComposer.endReplaceableGroup();
                        MutableState showProgress = (MutableState) rememberedLoading;
                        innerComposer.startReplaceableGroup(-492369756);
                        Object rememberedLinkSent = innerComposer.rememberedValue();
                        if (rememberedLinkSent == composerCompanion.getEmpty()) {
                            rememberedLinkSent = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            innerComposer.updateRememberedValue(rememberedLinkSent);
                        }
                        innerComposer.endReplaceableGroup();
                        MutableState showLinkSent = (MutableState) rememberedLinkSent;
                        // Labels the current Android view with "fs-unmask". This runs before
                        // ForgotPasswordMainScreen, whose EnterEmailView labels the same view
                        // "fs-mask", so within one pass the mask label is the one set last.
                        AnalyticsTracker.Companion.setViewClasses(MapsKt.mapOf(TuplesKt.to(
                                innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalView()), "fs-unmask")));
                        // The body starts from Modifier.Companion plus the Scaffold's inner
                        // padding, so content stays clear of the top bar. The caller's modifier
                        // goes only to the Scaffold and the top bar, not to the body.
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, innerPadding);
                        EditFieldState fieldState = editFieldState;
                        String fieldText = screenIdentity;
                        androidx.compose.ui.focus.FocusManager screenFocusManager = focusManager;
                        SoftwareKeyboardController screenKeyboardController = keyboardController;
                        kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> identityChange = onIdentityChange;
                        kotlin.jvm.functions.Function0<Unit> doneClicked = onTopAppBarMenuItemClick;
                        int parentFlags = viewFlags;
                        // Realigns change bits from this method's order to
                        // ForgotPasswordMainScreen's. editFieldState is in slot five (mask
                        // 0x70000); shifting right by 12 puts it in slot one (0x70). identityText
                        // moves up from 0x70 to 0x380 by shifting left 3; onIdentityChange goes
                        // from 0x380000 to 0x70000, and onTopAppBarMenuItemClick from 0x70000000
                        // to 0x380000.
                        ForgotPasswordViewKt.ForgotPasswordMainScreen(paddedModifier, fieldState, fieldText,
                                screenFocusManager, screenKeyboardController, identityChange, doneClicked,
                                innerComposer,
                                parentFlags >> 12 & 0x70 | 0x1000 | parentFlags << 3 & 0x380
                                        | parentFlags >> 3 & 0x70000 | parentFlags >> 9 & 0x380000, 0);
                        String internetErrorTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.info_title_internet_error, innerComposer, 6);
                        String internetErrorMessage = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.error_internet_error, innerComposer, 6);
                        // The dismiss lambda is remembered and keyed on the flag's state object,
                        // so one DismissInternetError is reused while that object stays the same;
                        // dismissing sets the flag back to false.
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean internetStateChanged = innerComposer.changed(showInternetError);
                        Object dismissInternet = innerComposer.rememberedValue();
                        if (internetStateChanged || dismissInternet == composerCompanion.getEmpty()) {
                            dismissInternet = new DismissInternetError(showInternetError);
                            innerComposer.updateRememberedValue(dismissInternet);
                        }
                        innerComposer.endReplaceableGroup();
                        ComposeProgressDialogsKt.LegacyErrorDialog(showInternetError, internetErrorTitle,
                                internetErrorMessage, null, null, (kotlin.jvm.functions.Function0) dismissInternet, null, innerComposer, 6,
                                88);
                        // The update-error text defaults to the generic message. A Failure whose
                        // message is non-null and not blank replaces it: Failure("  ") keeps the
                        // generic text, while a non-blank message such as Failure("Try later") is
                        // shown as given.
                        String errorMessage = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.forgot_password_generic_error, innerComposer, 6);
                        UpdateViewState currentState = updateViewState;
                        if (currentState instanceof UpdateViewState.Failure) {
                            String failureMessage = ((UpdateViewState.Failure) currentState).getMessage();
                            if ((failureMessage != null && !kotlin.text.StringsKt.isBlank(failureMessage) ? 0 : 1) == 0) {
                                errorMessage = ((UpdateViewState.Failure) updateViewState).getMessage();
                            }
                        }
                        String errorTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.info_title_error, innerComposer, 6);
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean errorStateChanged = innerComposer.changed(showUpdateError);
                        Object dismissError = innerComposer.rememberedValue();
                        if (errorStateChanged || dismissError == composerCompanion.getEmpty()) {
                            dismissError = new DismissUpdateError(showUpdateError);
                            innerComposer.updateRememberedValue(dismissError);
                        }
                        innerComposer.endReplaceableGroup();
                        ComposeProgressDialogsKt.LegacyErrorDialog(showUpdateError, errorTitle, errorMessage, null, null,
                                (kotlin.jvm.functions.Function0) dismissError, null, innerComposer, 6, 88);
                        // The link-sent dialog gets the flag and the confirm callback.
                        // onLinkSentConfirmed's bits move from slot 0 of changed1 (mask 0xe) to
                        // slot 1 (0x70) by shifting left 3, and 6 fills slot 0 for the flag with
                        // the code used above for defaulted values.
                        ForgotPasswordViewKt.ForgotPasswordView_LinkSent(showLinkSent, onLinkSentConfirmed,
                                innerComposer, linkSentFlags << 3 & 0x70 | 6);
                        UpdateViewState state = updateViewState;
                        // LinkSent opens its dialog only when the state is new to this composition,
                        // so a dialog closed with Back stays closed.
                        boolean stateChanged = innerComposer.changed(state);
                        // A Failure opens the update-error dialog and passes its message, which
                        // may be null, to onUpdateFailed. There is no change check on this branch,
                        // so both happen each time this body composes while the state is a
                        // Failure.
                        if (state instanceof UpdateViewState.Failure) {
                            showUpdateError.setValue(Boolean.TRUE);
                            onUpdateFailed.invoke(((UpdateViewState.Failure) updateViewState).getMessage());
                        } else if (state instanceof UpdateViewState.LinkSent) {
                            if (stateChanged) {
                                showLinkSent.setValue(Boolean.TRUE);
                            }
                        } else if (state instanceof UpdateViewState.NoInternet) {
                            showInternetError.setValue(Boolean.TRUE);
                        } else {
                            boolean loading = state instanceof UpdateViewState.Loading;
                        }
                        // The progress dialog is composed before showProgress is updated just
                        // below. A change to the flag shows up once the composition reads the flag
                        // again.
                        ComposeProgressDialogsKt.ProgressIndicatorDialog(showProgress, innerComposer, 6);
                        ProgressViewState progress = progressViewState;
                        Boolean progressVisible;
                        // Show and Hide set the flag outright. Any other ProgressViewState,
                        // including null, leaves the previous value in place, so the dialog keeps
                        // its last visibility.
                        if (Intrinsics.areEqual(progress, ProgressViewState.ShowProgressView.INSTANCE)) {
                            progressVisible = Boolean.TRUE;
                            showProgress.setValue(progressVisible);
                        } else if (Intrinsics.areEqual(progress, ProgressViewState.HideProgressView.INSTANCE)) {
                            progressVisible = Boolean.FALSE;
                            showProgress.setValue(progressVisible);
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    content((PaddingValues) paddingArg, (androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Scaffold mask 444 (binary 110111100) defaults the bottom bar, snackbar host,
            // floating button and its position, the content colour and the window insets. Only the
            // modifier, top bar, white container colour and body are supplied.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", resolvedModifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -269594821, true, topBarContent), null, null,
                    null, 0, backgroundColor, 0L, null,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -845124282, true, new ScaffoldContent()), restartComposer,
                    0x30000030 | viewFlags & 0xe, 444);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The recompose lambda reruns the whole screen with the resolved modifier and identity,
        // the force bit set in changed and the same defaults, so defaulted parameters are replaced
        // again on the rerun.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            androidx.compose.ui.Modifier viewModifier = resolvedModifier;
            String viewIdentity = resolvedIdentity;
            final class RecomposeView extends Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeView() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    ForgotPasswordViewKt.ForgotPasswordView(viewModifier, viewIdentity, uiViewState, updateViewState,
                            progressViewState, editFieldState, onIdentityChange, onUpdateFailed, onTopBarIconClick,
                            onTopAppBarMenuItemClick, onLinkSentConfirmed, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RecomposeView());
        }
    }

    /**
     * Shows the link-sent confirmation while showDialog is true and emits nothing while it is
     * false. The dialog holds a tick illustration, a success message and an OK button. Confirming
     * sets showDialog to false and then calls onConfirmed; the dialog's own dismiss request only
     * sets showDialog to false.
     */
    public static final void ForgotPasswordView_LinkSent(
            MutableState<Boolean> showDialog, kotlin.jvm.functions.Function0<Unit> onConfirmed, androidx.compose.runtime.Composer composer, int changed
    ) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-477783702);
        int flags;
        // Only unset slots are computed: bits 1 to 3 for the state holder, compared by value, and
        // bits 4 to 6 for the callback, compared by identity. The 0x5b test then skips only when
        // both report no change and no rerun is forced.
        if ((changed & 0xe) == 0) {
            flags = (restartComposer.changed(showDialog) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= restartComposer.changedInstance(onConfirmed) ? 32 : 16;
        }
        if ((flags & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-477783702, flags, -1,
                        "com.landavo.base.v5.activity.user.view.DisplayLinkSentDialog (ForgotPasswordView.kt:202)");
            }
            // Reading the state value here subscribes this restart group to it, so setting
            // showDialog anywhere recomposes this method and opens or removes the dialog.
            if (showDialog.getValue().booleanValue()) {
                // The dismiss handler is remembered and keyed on the state holder. It only hides
                // the dialog and never calls onConfirmed, unlike the OK button.
                restartComposer.startReplaceableGroup(1157296644);
                boolean stateChanged = restartComposer.changed(showDialog);
                Object dismissRequest = restartComposer.rememberedValue();
                if (stateChanged || dismissRequest == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    final class DismissDialog extends Lambda implements kotlin.jvm.functions.Function0 {
                        DismissDialog() {
                            super(0);
                        }

                        public final void hideDialog() {
                            showDialog.setValue(Boolean.FALSE);
                        }

                        @Override
                        public Object invoke() {
                            hideDialog();
                            return Unit.INSTANCE;
                        }
                    }
                    dismissRequest = new DismissDialog();
                    restartComposer.updateRememberedValue(dismissRequest);
                }
                restartComposer.endReplaceableGroup();
                int dialogFlags = flags;
                final class DialogContent extends Lambda implements kotlin.jvm.functions.Function2 {
                    DialogContent() {
                        super(2);
                    }

                    public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                        if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventStart(467927580, innerChanged, -1,
                                        "com.landavo.base.v5.activity.user.view.DisplayLinkSentDialog.<anonymous> (ForgotPasswordView.kt:212)");
                            }
                            // The surface is 85 percent of the screen width in dp: a 400 dp wide
                            // screen gives 400 × 0.85 = 340 dp. It wraps its content height, is
                            // centred vertically, and has light grey colour with corners rounded
                            // by the smallest spacing.
                            Configuration configuration = innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                            // Dialog surface takes 85% of the screen width
                            KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", androidx.compose.foundation.layout.SizeKt.wrapContentHeight(KotlinMembers.call(androidx.compose.foundation.layout.SizeKt.class, "width-3ABfNKs",
                                    androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.DpKt.getDp((float) (configuration.screenWidthDp * 0.85))), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false),
                                    KotlinMembers.call(androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_smallest, innerComposer, 6)),
                                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lighter_gray, innerComposer, 6), 0L, 0.0F, 0.0F, null,
                                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, -2108826313, true,
                                            new LinkSentDialogContent(showDialog, onConfirmed, dialogFlags)),
                                    innerComposer, 12582912, 120);
                            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                androidx.compose.runtime.ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // DialogProperties here turns off dismissal by back press and by outside tap,
                // keeps the inherited secure-flag policy and turns off the platform default width,
                // so the 85 percent width computed above applies. The surface content is built by
                // LinkSentDialogContent.
                androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) dismissRequest,
                        new androidx.compose.ui.window.DialogProperties(false, false, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, true),
                        (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 467927580, true, new DialogContent()), restartComposer, 432,
                        0);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            final class RecomposeLinkSentDialog extends Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeLinkSentDialog() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    ForgotPasswordViewKt.ForgotPasswordView_LinkSent(showDialog, onConfirmed, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RecomposeLinkSentDialog());
        }
    }

    /**
     * Draws the email input box: a full-width box padded horizontally with the large spacing and
     * vertically with the small spacing, holding a CustomTextField with an email keyboard and a
     * Done IME action. Edits go to onTextChanged; Done clears focus, hides the keyboard if there
     * is one and calls onDoneClicked. It has no skip check of its own.
     */
    public static final void EnterEmailView(EditFieldState editFieldViewState, String identityText,
            androidx.compose.ui.focus.FocusManager localFocusManager, SoftwareKeyboardController keyboardController,
            kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> onTextChanged, kotlin.jvm.functions.Function0<Unit> onDoneClicked,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(512610460);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(512610460, changed, -1,
                    "com.landavo.base.v5.activity.user.view.EnterEmailView (ForgotPasswordView.kt:89)");
        }
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier boxModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4",
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, restartComposer, 6),
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, restartComposer, 6));
        restartComposer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        androidx.compose.runtime.Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", restartComposer);
        KotlinMembers.call(Updater.class, "set-impl", updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 keyHashSetter = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, keyHashSetter);
        }
        boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Each part of the text field gets its own test tag so UI tests can find the box, input,
        // clear button, valid and invalid icons, and error box and label separately.
        androidx.compose.ui.Modifier fieldBox = TestTagKt.testTag(companion, "FP_ENTER_IDENTITY_BOX");
        androidx.compose.ui.Modifier searchField = TestTagKt.testTag(companion, "FP_ENTER_IDENTITY_SEARCH_FIELD");
        androidx.compose.ui.Modifier clearButton = TestTagKt.testTag(companion, "FP_ENTER_IDENTITY_CLEAR_BUTTON");
        androidx.compose.ui.Modifier validIcon = TestTagKt.testTag(companion, "FP_ENTER_IDENTITY_VALID_ICON");
        androidx.compose.ui.Modifier invalidIcon = TestTagKt.testTag(companion, "FP_ENTER_IDENTITY_INVALID_ICON");
        androidx.compose.ui.Modifier errorBox = TestTagKt.testTag(companion, "FP_ENTER_IDENTITY_ERROR_BOX");
        androidx.compose.ui.Modifier errorLabel = TestTagKt.testTag(companion, "FP_ENTER_IDENTITY_ERROR_LABEL");
        CustomLargeLabelType fieldSize = CustomLargeLabelType.MEDIUM;
        // Runs on the keyboard Done action with the same order as ActionClick. Focus is cleared
        // with force=true, the keyboard is hidden when a controller exists, and only then is
        // onDoneClicked called, so the callback sees the field without focus.
        final class DoneAction extends Lambda implements kotlin.jvm.functions.Function1 {
            DoneAction() {
                super(1);
            }

            public final void onDone(androidx.compose.foundation.text.KeyboardActionScope $this$$receiver) {
                localFocusManager.clearFocus(true);
                SoftwareKeyboardController controller = keyboardController;
                if (controller != null) {
                    controller.hide();
                }
                onDoneClicked.invoke();
            }

            @Override
            public Object invoke(Object scope) {
                onDone((androidx.compose.foundation.text.KeyboardActionScope) scope);
                return Unit.INSTANCE;
            }
        }
        // The second flags word covers the field's eleventh argument onward. editFieldViewState
        // and identityText keep their slots (0xe and 0x70), and onTextChanged moves from this
        // method's fifth slot (0xe000) to bits 25 to 27 (0xe000000) by shifting left 12, the slot
        // of the field's nineteenth argument.
        KotlinMembers.call(ComposeTextFieldKtKt.class, "CustomTextField-DjDYqXc", fieldBox, searchField, clearButton, invalidIcon, validIcon, errorBox,
                errorLabel, null, true, 0.83F, editFieldViewState, identityText,
                androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_sign_in_form_hint_email, restartComposer, 6),
                androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_sign_in_form_hint_email, restartComposer, 6), fieldSize, KotlinMembers.callOn(KeyboardType.Companion, "getEmail-PjHm6EE"), KotlinMembers.callOn(ImeAction.Companion, "getDone-eUduSuo"),
                new KeyboardActions(new DoneAction(), null, null, null, null, null), onTextChanged, restartComposer,
                905969664, changed & 0xe | 0x1b6000 | changed & 0x70 | changed << 12 & 0xe000000, 128);
        // Labels the current Android view with "fs-mask". Within a full pass of the screen body
        // this runs after the "fs-unmask" call there, so it is the later of the two.
        AnalyticsTracker.Companion.setViewClasses(MapsKt.mapOf(TuplesKt.to(
                restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalView()), "fs-mask")));
        // Closes the box's content group, node, locals group and outer group in reverse order of
        // opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // Registers a rerun of this method with the force bit set, so it recomposes alone when
        // state it read changes.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            final class RecomposeEnterEmail extends Lambda implements kotlin.jvm.functions.Function2 {
                RecomposeEnterEmail() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    ForgotPasswordViewKt.EnterEmailView(editFieldViewState, identityText, localFocusManager,
                            keyboardController, onTextChanged, onDoneClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RecomposeEnterEmail());
        }
    }

    /**
     * A semantics block that sets nothing. Passed to clearAndSetSemantics, it leaves the
     * illustration with no semantics at all, so screen readers skip it. It captures nothing, so
     * one shared INSTANCE serves every use.
     */
    static final class EmptySemanticsLambda extends Lambda implements kotlin.jvm.functions.Function1 {
        public static final EmptySemanticsLambda INSTANCE = new EmptySemanticsLambda();

        EmptySemanticsLambda() {
            super(1);
        }

        public final void clearSemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$clearAndSetSemantics) {
        }

        @Override
        public Object invoke(Object receiver) {
            clearSemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
            return Unit.INSTANCE;
        }
    }

    /**
     * Marks its node invisibleToUser, hiding the decorative icon row from accessibility services
     * while it stays visible on screen. It captures nothing, so a single INSTANCE is shared.
     */
    static final class HideFromAccessibilityLambda extends Lambda implements kotlin.jvm.functions.Function1 {
        public static final HideFromAccessibilityLambda INSTANCE = new HideFromAccessibilityLambda();

        HideFromAccessibilityLambda() {
            super(1);
        }

        public final void hide(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.invisibleToUser($this$semantics);
        }

        @Override
        public Object invoke(Object receiver) {
            hide((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the OK button. It hides the dialog first and then calls onConfirmed, so
     * the dialog is already closing when the callback runs.
     */
    static final class ConfirmLinkSentClick extends Lambda implements kotlin.jvm.functions.Function0 {
        final MutableState<Boolean> showDialog;
        final kotlin.jvm.functions.Function0<Unit> onConfirmed;

        ConfirmLinkSentClick(MutableState<Boolean> showDialog, kotlin.jvm.functions.Function0<Unit> onConfirmed) {
            super(0);
            this.showDialog = showDialog;
            this.onConfirmed = onConfirmed;
        }

        public final void confirm() {
            showDialog.setValue(Boolean.FALSE);
            onConfirmed.invoke();
        }

        @Override
        public Object invoke() {
            confirm();
            return Unit.INSTANCE;
        }
    }

    /**
     * Accessibility click action for the OK button. It does the same as ConfirmLinkSentClick and
     * returns true to report that the action was handled.
     */
    static final class DismissPopupAction extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
        final MutableState<Boolean> showDialog;
        final kotlin.jvm.functions.Function0<Unit> onConfirmed;

        DismissPopupAction(MutableState<Boolean> showDialog, kotlin.jvm.functions.Function0<Unit> onConfirmed) {
            super(0);
            this.showDialog = showDialog;
            this.onConfirmed = onConfirmed;
        }

        @Override
        public final Boolean invoke() {
            showDialog.setValue(Boolean.FALSE);
            onConfirmed.invoke();
            return Boolean.TRUE;
        }
    }

    /**
     * Replaces the OK button's semantics with a custom click action labelled "dismiss popup" and
     * the description "Ok, button.". It is used with clearAndSetSemantics, so the button text and
     * child nodes are not read separately.
     */
    static final class ConfirmButtonSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
        final MutableState<Boolean> showDialog;
        final kotlin.jvm.functions.Function0<Unit> onConfirmed;

        ConfirmButtonSemantics(MutableState<Boolean> showDialog, kotlin.jvm.functions.Function0<Unit> onConfirmed) {
            super(1);
            this.showDialog = showDialog;
            this.onConfirmed = onConfirmed;
        }

        public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$clearAndSetSemantics) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick($this$clearAndSetSemantics, "dismiss popup", new DismissPopupAction(showDialog, onConfirmed));
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, "Ok, button.");
        }

        @Override
        public Object invoke(Object receiver) {
            applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
            return Unit.INSTANCE;
        }
    }

    /**
     * Content of the link-sent dialog surface. A white card holds a column with a centred row of
     * two images hidden from accessibility, a centred success heading and a centred OK button. The
     * flags field is stored, but content reads only its own changed argument.
     */
    static final class LinkSentDialogContent extends Lambda implements kotlin.jvm.functions.Function2 {
        final MutableState<Boolean> showDialog;
        final kotlin.jvm.functions.Function0<Unit> onConfirmed;
        final int flags;

        LinkSentDialogContent(MutableState<Boolean> showDialog, kotlin.jvm.functions.Function0<Unit> onConfirmed, int flags) {
            super(2);
            this.showDialog = showDialog;
            this.onConfirmed = onConfirmed;
            this.flags = flags;
        }

        public final void content(androidx.compose.runtime.Composer composer, int changed) {
            // Skips when the change bits report nothing new and the composer allows skipping;
            // everything the card needs is read from fields set when this lambda was created.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-2108826313, changed, -1,
                            "com.landavo.base.v5.activity.user.view.DisplayLinkSentDialog.<anonymous>.<anonymous> (ForgotPasswordView.kt:220)");
                }
                // In the RoundedCornerShape $default form, mask 11 (binary 1011) defaults the
                // first, second and fourth corners to zero. Only the third argument, the
                // bottom-end corner, is rounded by the corner_radius_60 dimension.
                androidx.compose.foundation.shape.RoundedCornerShape cardShape = KotlinMembers.call(androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4$default", 0.0F, 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.corner_radius_60, composer, 6), 0.0F, 11,
                        null);
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                // Order matters in this chain: full width, then wrapped height, then large
                // padding, then the white background, clip and border all using the card shape.
                // The padding is outside the painted area, and the border is drawn on the clipped
                // shape.
                androidx.compose.ui.Modifier cardModifier = KotlinMembers.call(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU", androidx.compose.ui.draw.ClipKt.clip(KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU",
                        KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", androidx.compose.foundation.layout.SizeKt.wrapContentHeight(
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer, 6)),
                        androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer, 6), cardShape), cardShape),
                        androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, composer, 6),
                        androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lighter_gray, composer, 6), cardShape);
                // Local copies of the fields, used as keys and captures by the remembered click
                // and semantics lambdas below.
                MutableState<Boolean> dialogState = showDialog;
                kotlin.jvm.functions.Function0<Unit> confirmAction = onConfirmed;
                composer.startReplaceableGroup(733328855);
                androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                MeasurePolicy cardPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int cardKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> cardFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> cardContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(cardModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cardFactory);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer cardUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
                KotlinMembers.call(Updater.class, "set-impl", cardUpdater, cardPolicy, nodeCompanion.getSetMeasurePolicy());
                KotlinMembers.call(Updater.class, "set-impl", cardUpdater, cardLocals, nodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 cardKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
                if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
                    cardUpdater.updateRememberedValue(cardKeyHash);
                    cardUpdater.apply(cardKeyHash, cardKeyHashSetter);
                }
                cardContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                // A column inside the card box, stacking children from the top with start
                // alignment unless a child sets its own horizontal alignment, as the heading does.
                composer.startReplaceableGroup(-483455358);
                androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(companion);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
                KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 columnKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
                }
                columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // The icons box fills the width, wraps its height and has top padding only.
                // Padding mask 13 defaults start, end and bottom, leaving the
                // nav_welcome_vertical_spacing top. HideFromAccessibilityLambda then hides the box
                // from accessibility.
                androidx.compose.ui.Modifier iconsBoxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default",
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(companion,
                                androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 1.0F), 0.0F,
                        androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.nav_welcome_vertical_spacing, composer, 6), 0.0F, 0.0F, 13, null), false,
                        HideFromAccessibilityLambda.INSTANCE);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy iconsPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int iconsKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap iconsLocals = composer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> iconsFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> iconsContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(iconsBoxModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(iconsFactory);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer iconsUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
                KotlinMembers.call(Updater.class, "set-impl", iconsUpdater, iconsPolicy, nodeCompanion.getSetMeasurePolicy());
                KotlinMembers.call(Updater.class, "set-impl", iconsUpdater, iconsLocals, nodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 iconsKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
                if (iconsUpdater.getInserting() || !Intrinsics.areEqual(iconsUpdater.rememberedValue(), iconsKeyHash)) {
                    iconsUpdater.updateRememberedValue(iconsKeyHash);
                    iconsUpdater.apply(iconsKeyHash, iconsKeyHashSetter);
                }
                iconsContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The row of images is centred inside the icons box through BoxScope.align.
                androidx.compose.ui.Modifier rowModifier = boxScope.align(companion, alignment.getCenter());
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
                KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 rowKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, rowKeyHashSetter);
                }
                rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                androidx.compose.ui.Modifier excellentModifier = rowScope.align(companion, alignment.getCenterVertically());
                // The first image is centred vertically in the row with an empty description.
                // Image mask 120 (binary 1111000) defaults alignment, content scale, alpha and
                // colour filter.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.excellent, composer, 6), "", excellentModifier, null, null, 0.0F, null,
                        composer, 56, 120);
                // The tick gets start padding only (mask 14 defaults top, end and bottom) and a
                // required size of min_height_50 on both axes, so it keeps that size whatever the
                // row offers.
                androidx.compose.ui.Modifier tickModifier = KotlinMembers.call(androidx.compose.foundation.layout.SizeKt.class, "requiredSize-VpY3zN4",
                        KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", rowScope.align(companion, alignment.getCenterVertically()),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, composer, 6), 0.0F, 0.0F, 0.0F, 14, null),
                        androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, composer, 6), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, composer, 6));
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.success_green_tick_big, composer, 6), "", tickModifier, null, null,
                        0.0F, null, composer, 56, 120);
                // Closes the image row and then the icons box, each with its content group, node
                // and two opening groups, in reverse order.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // The heading is padded with the large spacing, then fills the width, then is
                // centred horizontally in the column. It is tagged RL_SUCCESS_TITLE for tests.
                androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(columnScope.align(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                        KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", companion,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer, 6)), 1.0F), alignment.getCenterHorizontally()),
                        "RL_SUCCESS_TITLE");
                String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.link_sent_successfully_message, composer, 6);
                androidx.compose.ui.text.style.TextAlign.Companion textAlign = androidx.compose.ui.text.style.TextAlign.Companion;
                AppText.HeadingText(titleModifier, message, R.color.black, KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(textAlign, "getCenter-e0LSkKk")), 3, 2, 0, composer,
                        221568, 64);
                // The button row fills the width, wraps its height, and is padded with the large
                // spacing horizontally and nav_welcome_vertical_spacing vertically.
                androidx.compose.ui.Modifier buttonRowBase = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
                float verticalSpacing = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.nav_welcome_vertical_spacing, composer, 6);
                androidx.compose.ui.Modifier buttonRowModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", buttonRowBase,
                        androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, composer, 6), verticalSpacing);
                androidx.compose.foundation.layout.Arrangement.Horizontal centerArrangement = arrangement.getCenter();
                composer.startReplaceableGroup(693286680);
                // A horizontally centred arrangement places the single OK button in the middle of
                // the row.
                MeasurePolicy buttonRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(centerArrangement, alignment.getTop(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int buttonRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> buttonRowFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> buttonRowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(buttonRowModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonRowFactory);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer buttonRowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
                KotlinMembers.call(Updater.class, "set-impl", buttonRowUpdater, buttonRowPolicy, nodeCompanion.getSetMeasurePolicy());
                KotlinMembers.call(Updater.class, "set-impl", buttonRowUpdater, buttonRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 buttonRowKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
                if (buttonRowUpdater.getInserting() || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), buttonRowKeyHash)) {
                    buttonRowUpdater.updateRememberedValue(buttonRowKeyHash);
                    buttonRowUpdater.apply(buttonRowKeyHash, buttonRowKeyHashSetter);
                }
                buttonRowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.shape.RoundedCornerShape buttonShape = KotlinMembers.call(androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, composer, 6));
                // The button is centred in the row, at least min_height_120 wide and min_height_50
                // tall, with a background and a border both in the primary colour on a shape
                // rounded by the generic stroke width.
                androidx.compose.ui.Modifier buttonModifier = KotlinMembers.call(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU", KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU",
                        KotlinMembers.call(androidx.compose.foundation.layout.SizeKt.class, "defaultMinSize-VpY3zN4", rowScope.align(androidx.compose.foundation.layout.SizeKt.wrapContentWidth(
                                companion, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false), alignment.getCenterVertically()),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_120, composer, 6),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, composer, 6)),
                        androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.primaryConfigColor, composer, 6), buttonShape),
                        androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, composer, 6),
                        androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.primaryConfigColor, composer, 6), buttonShape);
                // Keyed on both the state holder and the callback. A plain `|` is used so both
                // changed calls always run; a short-circuit `||` would skip the second call after
                // a change and leave the remembered slots out of step.
                composer.startReplaceableGroup(511388516);
                boolean clickChanged = composer.changed(dialogState) | composer.changed(confirmAction);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    clickAction = new ConfirmLinkSentClick(dialogState, confirmAction);
                    composer.updateRememberedValue(clickAction);
                }
                composer.endReplaceableGroup();
                // The click handler is attached before clearAndSetSemantics below; the replacement
                // semantics carry their own click action, so screen-reader activation goes through
                // DismissPopupAction while touch goes through ConfirmLinkSentClick.
                androidx.compose.ui.Modifier clickableModifier = TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", buttonModifier, true, null, null,
                        (kotlin.jvm.functions.Function0) clickAction, 6, null), "RL_CONFIRM_BUTTON_BOX");
                composer.startReplaceableGroup(511388516);
                boolean semanticsChanged = composer.changed(dialogState) | composer.changed(confirmAction);
                Object buttonSemantics = composer.rememberedValue();
                if (semanticsChanged || buttonSemantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    buttonSemantics = new ConfirmButtonSemantics(dialogState, confirmAction);
                    composer.updateRememberedValue(buttonSemantics);
                }
                composer.endReplaceableGroup();
                androidx.compose.ui.Modifier confirmBoxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(clickableModifier, (kotlin.jvm.functions.Function1) buttonSemantics);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy confirmPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int confirmKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap confirmLocals = composer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> confirmFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> confirmContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(confirmBoxModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(confirmFactory);
                } else {
                    composer.useNode();
                }
                androidx.compose.runtime.Composer confirmUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
                KotlinMembers.call(Updater.class, "set-impl", confirmUpdater, confirmPolicy, nodeCompanion.getSetMeasurePolicy());
                KotlinMembers.call(Updater.class, "set-impl", confirmUpdater, confirmLocals, nodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 confirmKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
                if (confirmUpdater.getInserting() || !Intrinsics.areEqual(confirmUpdater.rememberedValue(), confirmKeyHash)) {
                    confirmUpdater.updateRememberedValue(confirmKeyHash);
                    confirmUpdater.apply(confirmKeyHash, confirmKeyHashSetter);
                }
                confirmContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The OK label is white on the primary-coloured button, centred in the confirm
                // box, and tagged RL_CONFIRM_BUTTON_TITLE.
                AppText.ButtonText(TestTagKt.testTag(boxScope.align(companion, alignment.getCenter()), "RL_CONFIRM_BUTTON_TITLE"),
                        androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.ok_btn, composer, 6), R.color.white, KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(textAlign, "getCenter-e0LSkKk")), 0, 0, 0,
                        composer, 384, 112);
                // Sixteen ends close four layouts in reverse order of opening: the confirm box,
                // the button row, the column and the card box, each with its content group, node
                // and two opening groups.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets the title node's content description to the captured text, which already ends with ",
     * heading".
     */
    static final class TitleSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
        final String description;

        TitleSemantics(String description) {
            super(1);
            this.description = description;
        }

        public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$semantics, description);
        }

        @Override
        public Object invoke(Object receiver) {
            applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets the action node's content description to the captured text, which already ends with ",
     * button".
     */
    static final class ActionSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
        final String description;

        ActionSemantics(String description) {
            super(1);
            this.description = description;
        }

        public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$semantics, description);
        }

        @Override
        public Object invoke(Object receiver) {
            applySemantics((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the toolbar action. It forces focus off the field, hides the keyboard when
     * a controller exists, then calls the action callback, which ForgotPasswordView wires to the
     * same callback as the keyboard Done key.
     */
    static final class ActionClick extends Lambda implements kotlin.jvm.functions.Function0 {
        final androidx.compose.ui.focus.FocusManager focusManager;
        final SoftwareKeyboardController keyboardController;
        final kotlin.jvm.functions.Function0<Unit> onMenuItemClickAction;

        ActionClick(androidx.compose.ui.focus.FocusManager focusManager, SoftwareKeyboardController keyboardController, kotlin.jvm.functions.Function0<Unit> onMenuItemClickAction) {
            super(0);
            this.focusManager = focusManager;
            this.keyboardController = keyboardController;
            this.onMenuItemClickAction = onMenuItemClickAction;
        }

        public final void click() {
            focusManager.clearFocus(true);
            SoftwareKeyboardController controller = keyboardController;
            if (controller != null) {
                controller.hide();
            }
            onMenuItemClickAction.invoke();
        }

        @Override
        public Object invoke() {
            click();
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds the arguments ForgotPasswordTopBar needs and composes it inside the top-bar Surface.
     * The flags field carries ForgotPasswordView's change bits, which are realigned to the bar's
     * parameters when it is called.
     */
    static final class ScaffoldTopBar extends Lambda implements kotlin.jvm.functions.Function2 {
        final androidx.compose.ui.Modifier modifier;
        final UiViewState uiViewState;
        final androidx.compose.ui.focus.FocusManager focusManager;
        final SoftwareKeyboardController keyboardController;
        final kotlin.jvm.functions.Function0<Unit> onTopBarIconClick;
        final kotlin.jvm.functions.Function0<Unit> onTopAppBarMenuItemClick;
        final int flags;

        ScaffoldTopBar(androidx.compose.ui.Modifier modifier, UiViewState uiViewState, androidx.compose.ui.focus.FocusManager focusManager, SoftwareKeyboardController keyboardController,
                kotlin.jvm.functions.Function0<Unit> onTopBarIconClick, kotlin.jvm.functions.Function0<Unit> onTopAppBarMenuItemClick, int flags) {
            super(2);
            this.modifier = modifier;
            this.uiViewState = uiViewState;
            this.focusManager = focusManager;
            this.keyboardController = keyboardController;
            this.onTopBarIconClick = onTopBarIconClick;
            this.onTopAppBarMenuItemClick = onTopAppBarMenuItemClick;
            this.flags = flags;
        }

        public final void content(androidx.compose.runtime.Composer composer, int changed) {
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(1874266838, changed, -1,
                            "com.landavo.base.v5.activity.user.view.ForgotPasswordView.<anonymous>.<anonymous> (ForgotPasswordView.kt:430)");
                }
                androidx.compose.ui.Modifier barModifier = modifier;
                UiViewState state = uiViewState;
                androidx.compose.ui.focus.FocusManager manager = focusManager;
                SoftwareKeyboardController controller = keyboardController;
                kotlin.jvm.functions.Function0<Unit> iconClick = onTopBarIconClick;
                kotlin.jvm.functions.Function0<Unit> menuClick = onTopAppBarMenuItemClick;
                int parentFlags = flags;
                // Realigns parent change bits to the bar's order. The modifier stays in slot 0
                // (0xe); uiViewState moves from 0x380 to 0x70 by shifting right 3;
                // onTopBarIconClick moves from 0xe000000 to 0xe000 and onTopAppBarMenuItemClick
                // from 0x70000000 to 0x70000, each by shifting right 12.
                ForgotPasswordViewKt.ForgotPasswordTopBar(barModifier, state, manager, controller, iconClick,
                        menuClick, composer,
                        parentFlags & 0xe | 0x200 | parentFlags >> 3 & 0x70 | parentFlags >> 12 & 0xe000
                                | parentFlags >> 12 & 0x70000, 0);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            content((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Dismiss handler for the internet-error dialog; it only clears the flag that opened it.
     */
    static final class DismissInternetError extends Lambda implements kotlin.jvm.functions.Function0 {
        final MutableState<Boolean> showDialog;

        DismissInternetError(MutableState<Boolean> showDialog) {
            super(0);
            this.showDialog = showDialog;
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

    /**
     * Dismiss handler for the update-error dialog; it clears the flag without calling
     * onUpdateFailed again.
     */
    static final class DismissUpdateError extends Lambda implements kotlin.jvm.functions.Function0 {
        final MutableState<Boolean> showDialog;

        DismissUpdateError(MutableState<Boolean> showDialog) {
            super(0);
            this.showDialog = showDialog;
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
}
