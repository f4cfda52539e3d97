/*
 * Composable confirmation dialog that appears while the shared showDialog state is true. It builds
 * a bordered, rounded Material3 AlertDialog at 90% of the screen width. The confirm and cancel
 * buttons each run their callback and then set showDialog to false, while a dismiss request only
 * sets it to false. Each button is a padded, clickable, test-tagged box whose semantics are
 * replaced by a spoken label and a matching click action, and whose text is the uppercased label.
 * Callbacks and semantics blocks are remembered against their inputs, and a restart lambda lets
 * the runtime call the dialog again.
 */
package app.compose;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import com.cabs.R;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import java.util.Locale;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.BorderKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Holds only the dialog composable, which owns its button contents, dismiss handler and restart
 * lambda as local classes.
 */
public final class PermissionDialogKt {
    /**
     * Each parameter is checked for null on entry. The changed argument carries the caller's
     * knowledge of which of the three arguments are unchanged, in three-bit slots starting at bit
     * 1.
     */
    public static final void PermissionDialog(MutableState<Boolean> showDialog, Function0<Unit> onConfirmButtonClicked,
                                              Function0<Unit> onCancelButtonClicked, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(showDialog, "showDialog");
        Intrinsics.checkNotNullParameter(onConfirmButtonClicked, "onConfirmButtonClicked");
        Intrinsics.checkNotNullParameter(onCancelButtonClicked, "onCancelButtonClicked");
        Composer composer2 = composer.startRestartGroup(114980782);
        // Record which parameters changed since the previous composition
        if ((changed & 14) == 0) {
            // For showDialog the composer compares values, while for the two callbacks
            // changedInstance compares identity, so a new lambda instance counts as changed even
            // if it does the same thing.
            dirty = (composer2.changed(showDialog) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.changedInstance(onConfirmButtonClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.changedInstance(onCancelButtonClicked) ? 256 : 128;
        }
        // With all three unchanged, dirty is 2|16|128 = 146 and the body can be skipped, reusing
        // what was emitted before. Any changed argument (4, 32 or 256) makes the body run.
        if ((dirty & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(114980782, dirty, -1, "com.landavo.base.v5.compose.PermissionDialog (ComposePermissionDialog.kt:35)");
            }
            // Nothing is emitted while showDialog is false, so setting it to false from a button
            // or a dismiss request removes the dialog on the next recomposition. Reading the state
            // here also ties this scope to it.
            if (showDialog.getValue().booleanValue()) {
                // A single dimension resource serves both as the corner radius here and as the
                // border width below.
                RoundedCornerShape shape = KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, composer2, 6));
                // Reading the local Configuration ties this composition to configuration changes,
                // so the width follows a new screen width such as after rotation.
                Configuration configuration = composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                // Modifiers apply innermost first: a fixed width of 90% of the screen, height
                // wrapped to the content, a black background clipped to the shape, then a border
                // in primaryConfigColor. For example, a 400 dp wide screen gives a 360 dp dialog.
                Modifier dialogModifier = KotlinMembers.call(BorderKt.class, "border-xT4_qwU", KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", SizeKt.wrapContentHeight((Modifier) KotlinMembers.call(SizeKt.class, "width-3ABfNKs", Modifier.Companion,
                        DpKt.getDp((float) (configuration.screenWidthDp * 0.9))), Alignment.Companion.getCenterVertically(), false),
                        ColorResources_androidKt.colorResource(R.color.black, composer2, 6), shape),
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, composer2, 6),
                        ColorResources_androidKt.colorResource(R.color.primaryConfigColor, composer2, 6), shape);
                // The same black is passed to AlertDialog as its container color.
                long backgroundColor = ColorResources_androidKt.colorResource(R.color.black, composer2, 6);
                // Back press and taps outside do not dismiss the dialog, and platform default
                // width is off so the width set above is used. As a result, onDismissRequest is
                // not triggered by those gestures.
                DialogProperties properties = new DialogProperties(false, false, SecureFlagPolicy.Inherit, false, true);
                composer2.startReplaceableGroup(1157296644);
                boolean showDialogChanged = composer2.changed(showDialog);
                Object dismissRemembered = composer2.rememberedValue();
                // The dismiss handler is kept across recompositions and rebuilt only when the
                // showDialog state object itself changes.
                if (showDialogChanged || dismissRemembered == Composer.Companion.getEmpty()) {
                    // Dismiss handler that captures showDialog and is stored in the composer's
                    // slot table.
                    final class DismissAction extends Lambda implements Function0 {
                        DismissAction() {
                            super(0);
                        }

                        /**
                         * Only hides the dialog; neither button callback runs.
                         */
                        public final void dismiss() {
                            showDialog.setValue(Boolean.FALSE);
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return Unit.INSTANCE;
                        }
                    }
                    dismissRemembered = new DismissAction();
                    composer2.updateRememberedValue(dismissRemembered);
                }
                composer2.endReplaceableGroup();
                // Either the freshly stored handler or the one remembered from an earlier
                // composition.
                Function0 onDismissRequest = (Function0) dismissRemembered;
                // Content of the confirm button, passed to AlertDialog as a composable lambda.
                final class ConfirmButtonContent extends Lambda implements Function2 {
                    ConfirmButtonContent() {
                        super(2);
                    }

                    public final void content(Composer composer3, int changed3) {
                        // Skips the button body when the incoming flags report no change and the
                        // composer allows skipping.
                        if ((changed3 & 11) == 2 && composer3.getSkipping()) {
                            composer3.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1867608325, changed3, -1,
                                        "com.landavo.base.v5.compose.PermissionDialog.<anonymous> (ComposePermissionDialog.kt:68)");
                            }
                            // The label is read from turn_off_text each time the body runs, so a
                            // resource change such as a new locale yields new text.
                            String label = StringResources_androidKt.stringResource(R.string.turn_off_text, composer3, 6);
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            Modifier paddedModifier = KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs", modifierCompanion,
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, composer3, 6));
                            Function0<Unit> onClick = onConfirmButtonClicked;
                            MutableState<Boolean> dialogState = showDialog;
                            // The click handler is remembered with the callback and the state as
                            // keys, so ConfirmAction is rebuilt only when one of them changes.
                            composer3.startReplaceableGroup(511388516);
                            boolean clickChanged = composer3.changed(onClick) | composer3.changed(dialogState);
                            Object clickRemembered = composer3.rememberedValue();
                            if (clickChanged || clickRemembered == Composer.Companion.getEmpty()) {
                                clickRemembered = new ConfirmAction(onClick, dialogState);
                                composer3.updateRememberedValue(clickRemembered);
                            }
                            composer3.endReplaceableGroup();
                            // Clicks on the padded box run the remembered ConfirmAction, and the
                            // CONFIRM_BUTTON_BOX tag lets UI tests find it.
                            Modifier boxModifier = TestTagKt.testTag((Modifier) KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", paddedModifier, false, null, null, (Function0) clickRemembered,
                                    7, null), "CONFIRM_BUTTON_BOX");
                            Function0<Unit> semanticsClick = onConfirmButtonClicked;
                            MutableState<Boolean> semanticsState = showDialog;
                            // The semantics block also depends on the label, so a changed string
                            // rebuilds it.
                            composer3.startReplaceableGroup(1618982084);
                            boolean semanticsChanged = composer3.changed(label) | composer3.changed(semanticsClick) | composer3.changed(semanticsState);
                            Object semanticsRemembered = composer3.rememberedValue();
                            if (semanticsChanged || semanticsRemembered == Composer.Companion.getEmpty()) {
                                semanticsRemembered = new ConfirmButtonSemantics(label, semanticsClick, semanticsState);
                                composer3.updateRememberedValue(semanticsRemembered);
                            }
                            composer3.endReplaceableGroup();
                            // clearAndSetSemantics drops the semantics of the text inside.
                            // Accessibility services therefore see one node with the description
                            // and click action set here, not the uppercase text.
                            Modifier semanticsModifier = SemanticsModifierKt.clearAndSetSemantics(boxModifier, (Function1) semanticsRemembered);
                            // The start and end calls from here down are paired: the content group
                            // closes before endNode, then the two outer groups close. Adding or
                            // removing one without its partner breaks the composer's group
                            // structure.
                            composer3.startReplaceableGroup(733328855);
                            // Uses top-start alignment with min constraints not propagated to the
                            // child.
                            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer3, 0);
                            composer3.startReplaceableGroup(-1323940314);
                            // The composite key hash and the current composition locals are
                            // captured so they can be stored on the layout node below.
                            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                            CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(semanticsModifier);
                            if (!(composer3.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer3.startReusableNode();
                            // A layout node is created on first composition and reused on later
                            // ones.
                            if (composer3.getInserting()) {
                                composer3.createNode(constructor);
                            } else {
                                composer3.useNode();
                            }
                            Composer nodeUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer3);
                            KotlinMembers.call(Updater.class, "set-impl", nodeUpdater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                            KotlinMembers.call(Updater.class, "set-impl", nodeUpdater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                            Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
                            // The key hash is written only when the node is new or the stored hash
                            // differs, which avoids repeating the same update.
                            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                                nodeUpdater.updateRememberedValue(compositeKeyHash);
                                nodeUpdater.apply(compositeKeyHash, setKeyHash);
                            }
                            // Applies semanticsModifier, with its padding, click handling, tag and
                            // semantics, to the node.
                            materializer.invoke((SkippableUpdater<ComposeUiNode>) KotlinMembers.call(SkippableUpdater.class, "box-impl", (Composer) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer3)), composer3, 0);
                            composer3.startReplaceableGroup(2058660585);
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            Modifier labelModifier = TestTagKt.testTag(modifierCompanion, "CONFIRM_BUTTON_LABEL");
                            // Locale.ROOT keeps casing independent of the device locale, so a
                            // label such as "Turn off" becomes "TURN OFF" everywhere.
                            String upperCase = label.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            // The text is shown in white, centered and tagged
                            // CONFIRM_BUTTON_LABEL, while the original-case label is still what
                            // the semantics announce.
                            AppText.label(labelModifier, upperCase, R.color.white, (TextAlign) KotlinMembers.call(TextAlign.class, "box-impl", (int) KotlinMembers.callOn(TextAlign.Companion, "getCenter-e0LSkKk")), 0, 0, 0, composer3, 384, 112);
                            composer3.endReplaceableGroup();
                            composer3.endNode();
                            composer3.endReplaceableGroup();
                            composer3.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        content((Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Wraps the confirm content as a tracked composable lambda, created for this call,
                // that AlertDialog invokes as its confirm slot.
                ComposableLambda confirmButton = ComposableLambdaKt.composableLambda(composer2, -1867608325, true, new ConfirmButtonContent());
                // Content of the cancel button, built the same way as the confirm button but with
                // btn_cancel text, CancelAction, CancelButtonSemantics and DECLINE_ test tags.
                final class CancelButtonContent extends Lambda implements Function2 {
                    CancelButtonContent() {
                        super(2);
                    }

                    public final void content(Composer composer3, int changed3) {
                        // As with the confirm button, the body is skipped when nothing changed and
                        // skipping is allowed.
                        if ((changed3 & 11) == 2 && composer3.getSkipping()) {
                            composer3.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(63517309, changed3, -1,
                                        "com.landavo.base.v5.compose.PermissionDialog.<anonymous> (ComposePermissionDialog.kt:95)");
                            }
                            // The cancel label comes from btn_cancel and is re-read on every run
                            // of this body.
                            String label = StringResources_androidKt.stringResource(R.string.btn_cancel, composer3, 6);
                            Modifier.Companion modifierCompanion = Modifier.Companion;
                            Modifier paddedModifier = KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs", modifierCompanion,
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, composer3, 6));
                            Function0<Unit> onClick = onCancelButtonClicked;
                            MutableState<Boolean> dialogState = showDialog;
                            // Keys are onCancelButtonClicked and showDialog, so the stored
                            // CancelAction survives recompositions until either changes.
                            composer3.startReplaceableGroup(511388516);
                            boolean clickChanged = composer3.changed(onClick) | composer3.changed(dialogState);
                            Object clickRemembered = composer3.rememberedValue();
                            if (clickChanged || clickRemembered == Composer.Companion.getEmpty()) {
                                // Runs onCancelButtonClicked and then hides the dialog.
                                clickRemembered = new CancelAction(onClick, dialogState);
                                composer3.updateRememberedValue(clickRemembered);
                            }
                            composer3.endReplaceableGroup();
                            // The DECLINE_BUTTON_BOX tag marks the cancel box for UI tests.
                            Modifier boxModifier = TestTagKt.testTag((Modifier) KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", paddedModifier, false, null, null, (Function0) clickRemembered,
                                    7, null), "DECLINE_BUTTON_BOX");
                            Function0<Unit> semanticsClick = onCancelButtonClicked;
                            MutableState<Boolean> semanticsState = showDialog;
                            composer3.startReplaceableGroup(1618982084);
                            boolean semanticsChanged = composer3.changed(label) | composer3.changed(semanticsClick) | composer3.changed(semanticsState);
                            Object semanticsRemembered = composer3.rememberedValue();
                            if (semanticsChanged || semanticsRemembered == Composer.Companion.getEmpty()) {
                                // Announces the cancel label followed by ", button" and exposes a
                                // click action with the same effect as a tap.
                                semanticsRemembered = new CancelButtonSemantics(label, semanticsClick, semanticsState);
                                composer3.updateRememberedValue(semanticsRemembered);
                            }
                            composer3.endReplaceableGroup();
                            // The spoken description replaces the uppercase text for
                            // accessibility, just as on the confirm button.
                            Modifier semanticsModifier = SemanticsModifierKt.clearAndSetSemantics(boxModifier, (Function1) semanticsRemembered);
                            // This group nesting mirrors the confirm button, and its ends must
                            // stay in the same order.
                            composer3.startReplaceableGroup(733328855);
                            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer3, 0);
                            composer3.startReplaceableGroup(-1323940314);
                            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                            CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(semanticsModifier);
                            if (!(composer3.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            composer3.startReusableNode();
                            // A layout node is created on first composition and reused afterwards.
                            if (composer3.getInserting()) {
                                composer3.createNode(constructor);
                            } else {
                                composer3.useNode();
                            }
                            Composer nodeUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer3);
                            KotlinMembers.call(Updater.class, "set-impl", nodeUpdater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                            KotlinMembers.call(Updater.class, "set-impl", nodeUpdater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                            Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
                            // The key hash is stored only when the node is new or the hash has
                            // changed.
                            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                                nodeUpdater.updateRememberedValue(compositeKeyHash);
                                nodeUpdater.apply(compositeKeyHash, setKeyHash);
                            }
                            // Applies the cancel box's padding, click handling, tag and semantics
                            // to the node.
                            materializer.invoke((SkippableUpdater<ComposeUiNode>) KotlinMembers.call(SkippableUpdater.class, "box-impl", (Composer) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer3)), composer3, 0);
                            composer3.startReplaceableGroup(2058660585);
                            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                            Modifier labelModifier = TestTagKt.testTag(modifierCompanion, "DECLINE_BUTTON_LABEL");
                            // Uppercased with Locale.ROOT like the confirm label, so "Cancel"
                            // becomes "CANCEL".
                            String upperCase = label.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            // The text is white, centered and tagged DECLINE_BUTTON_LABEL.
                            AppText.label(labelModifier, upperCase, R.color.white, (TextAlign) KotlinMembers.call(TextAlign.class, "box-impl", (int) KotlinMembers.callOn(TextAlign.Companion, "getCenter-e0LSkKk")), 0, 0, 0, composer3, 384, 112);
                            composer3.endReplaceableGroup();
                            composer3.endNode();
                            composer3.endReplaceableGroup();
                            composer3.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        content((Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Wraps the cancel content as the composable lambda AlertDialog uses for its
                // dismiss slot.
                ComposableLambda dismissButton = ComposableLambdaKt.composableLambda(composer2, 63517309, true, new CancelButtonContent());
                // The title and body text come from PermissionDialogSingletons.
                PermissionDialogSingletons singletons = PermissionDialogSingletons.INSTANCE;
                // Arguments in order: dismiss handler, confirm button, the sized and bordered
                // modifier, cancel button, no icon, title, text, the rounded shape and the black
                // container color, followed later by the properties built above.
                KotlinMembers.call(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", onDismissRequest, (Function2) confirmButton, dialogModifier, (Function2) dismissButton, null, singletons.getTitle(),
                        singletons.getText(), shape, backgroundColor, 0L, 0L, 0L, 0.0F, properties,
                        composer2, 1772592, 3072, 7696);
            }
            // The trace end is reached whether or not the dialog was shown.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Let the runtime re-invoke this composable on recomposition
        ScopeUpdateScope scope = composer2.endRestartGroup();
        // The restart lambda passes the same state and callbacks back with the caller's flags
        // updated.
        if (scope != null) {
            final class PermissionDialogRestart extends Lambda implements Function2 {
                PermissionDialogRestart() {
                    super(2);
                }

                public final void restart(Composer composer3, int changed3) {
                    PermissionDialogKt.PermissionDialog(showDialog, onConfirmButtonClicked, onCancelButtonClicked, composer3,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PermissionDialogRestart());
        }
    }
}
