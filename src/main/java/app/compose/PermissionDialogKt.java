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

import com.cabs.R;

import androidx.compose.ui.unit.Dp;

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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Renders the permission dialog while showDialog is true; both buttons run their callback and then
 * set showDialog to false.
 */
public final class PermissionDialogKt {
    public static final void PermissionDialog(MutableState<Boolean> showDialog, Function0<Unit> onConfirmButtonClicked,
                                              Function0<Unit> onCancelButtonClicked, Composer composer, int changed) {
        // Each parameter takes a 3-bit slot in changed: bits 1-3 for showDialog, 4-6 for the
        // confirm callback and 7-9 for the cancel callback.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(showDialog, "showDialog");
        Intrinsics.checkNotNullParameter(onConfirmButtonClicked, "onConfirmButtonClicked");
        Intrinsics.checkNotNullParameter(onCancelButtonClicked, "onCancelButtonClicked");
        // The group key passed to the composer must stay the same so that remembered slots match
        // between compositions.
        Composer composer2 = composer.j(114980782);
        // Record which parameters changed since the previous composition
        if ((changed & 14) == 0) {
            dirty = (composer2.R(showDialog) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.C(onConfirmButtonClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.C(onCancelButtonClicked) ? 256 : 128;
        }
        // The mask 731 keeps the "changed" and "same" bits of all three slots; 146 means all three
        // are the same, so the body is skipped if the composer allows it.
        if ((dirty & 731) == 146 && composer2.k()) {
            composer2.J();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(114980782, dirty, -1, "com.landavo.base.v5.compose.PermissionDialog (ComposePermissionDialog.kt:35)");
            }
            // While the value is false nothing is emitted, but the restart scope is still
            // registered so that a later true value recomposes this function.
            if (showDialog.getValue().booleanValue()) {
                // The same stroke-width dimension sets both the corner radius and the border
                // width, so the outline follows the rounded corners.
                RoundedCornerShape shape = RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(R.dimen.generic_stroke_width, composer2, 6));
                Configuration configuration = composer2.e(AndroidCompositionLocals_androidKt.f());
                // The dialog width is 90% of the screen width in dp; for example, a 400dp screen
                // gives a 360dp dialog.
                Modifier dialogModifier = BorderKt.f(BackgroundKt.a(SizeKt.u(SizeKt.s(Modifier.a_5,
                        Dp.j((float) (configuration.screenWidthDp * 0.9))), null, false, 3, null),
                        ColorResources_androidKt.a(R.color.black, composer2, 6), shape),
                        PrimitiveResources_androidKt.a(R.dimen.generic_stroke_width, composer2, 6),
                        ColorResources_androidKt.a(R.color.primaryConfigColor, composer2, 6), shape);
                long backgroundColor = ColorResources_androidKt.a(R.color.black, composer2, 6);
                // The trailing 20 is a defaults mask for the constructor, so only the arguments
                // that are not masked apply.
                DialogProperties properties = new DialogProperties(false, false, null, false, false, 20, null);
                // Each z/Q pair brackets a remembered slot; an unbalanced pair corrupts the slot
                // table for the rest of the composition.
                composer2.z(1157296644);
                boolean showDialogChanged = composer2.R(showDialog);
                Object dismissRemembered = composer2.A();
                // The dismiss lambda is rebuilt only when the showDialog state object changes, so
                // the dialog gets a stable callback across recompositions.
                if (showDialogChanged || dismissRemembered == Composer.a.a()) {
                    final class DismissAction extends Lambda implements Function0 {
                        DismissAction() {
                            super(0);
                        }

                        public final void dismiss() {
                            // A dismiss request from outside the buttons, such as back or an
                            // outside tap, hides the dialog without calling either callback.
                            showDialog.setValue(Boolean.FALSE);
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return Unit.INSTANCE;
                        }
                    }
                    dismissRemembered = new DismissAction();
                    composer2.s(dismissRemembered);
                }
                composer2.Q();
                Function0 onDismissRequest = (Function0) dismissRemembered;
                final class ConfirmButtonContent extends Lambda implements un.p_2 {
                    ConfirmButtonContent() {
                        super(2);
                    }

                    public final void content(Composer composer3, int changed3) {
                        // Mask 11 checks the changed bits of this lambda's slot; a value of 2
                        // means unchanged, so the content may be skipped.
                        if ((changed3 & 11) == 2 && composer3.k()) {
                            composer3.J();
                        } else {
                            if (ComposerKt.I()) {
                                ComposerKt.U(-1867608325, changed3, -1,
                                        "com.landavo.base.v5.compose.PermissionDialog.<anonymous> (ComposePermissionDialog.kt:68)");
                            }
                            String label = StringResources_androidKt.a(R.string.turn_off_text, composer3, 6);
                            Modifier.Companion modifierCompanion = Modifier.a_5;
                            Modifier paddedModifier = PaddingKt.i(modifierCompanion,
                                    PrimitiveResources_androidKt.a(R.dimen.cabs_spacing_small, composer3, 6));
                            Function0<Unit> onClick = onConfirmButtonClicked;
                            MutableState<Boolean> dialogState = showDialog;
                            composer3.z(511388516);
                            // The click handler is keyed on both the callback and the state, so a
                            // new callback from the caller is not lost to a stale remembered
                            // instance.
                            boolean clickChanged = composer3.R(onClick) | composer3.R(dialogState);
                            Object clickRemembered = composer3.A();
                            if (clickChanged || clickRemembered == Composer.a.a()) {
                                clickRemembered = new ConfirmAction(onClick, dialogState);
                                composer3.s(clickRemembered);
                            }
                            composer3.Q();
                            Modifier boxModifier = TestTagKt.a(ClickableKt.e(paddedModifier, false, null, null, (Function0) clickRemembered,
                                    7, null), "CONFIRM_BUTTON_BOX");
                            Function0<Unit> semanticsClick = onConfirmButtonClicked;
                            MutableState<Boolean> semanticsState = showDialog;
                            composer3.z(1618982084);
                            // The label is also a key because the semantics description includes
                            // it; a locale change would otherwise keep the old text.
                            boolean semanticsChanged = composer3.R(label) | composer3.R(semanticsClick) | composer3.R(semanticsState);
                            Object semanticsRemembered = composer3.A();
                            if (semanticsChanged || semanticsRemembered == Composer.a.a()) {
                                semanticsRemembered = new ConfirmButtonSemantics(label, semanticsClick, semanticsState);
                                composer3.s(semanticsRemembered);
                            }
                            composer3.Q();
                            // The semantics block replaces child semantics, so screen readers read
                            // a single "label, button" node instead of the inner text.
                            Modifier semanticsModifier = SemanticsModifierKt.a(boxModifier, (Function1) semanticsRemembered);
                            composer3.z(733328855);
                            MeasurePolicy measurePolicy = BoxKt.g(Alignment.a.l(), false, composer3, 0);
                            composer3.z(-1323940314);
                            int compositeKeyHash = ComposablesKt.a(composer3, 0);
                            CompositionLocalMap localMap = composer3.q();
                            ComposeUiNode.Companion nodeFactory = ComposeUiNode.i0;
                            Function0<ComposeUiNode> constructor = nodeFactory.a();
                            un.q_2<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(semanticsModifier);
                            // The composer must be backed by a UI-node applier before a layout
                            // node is emitted here.
                            if (!(composer3.l() instanceof Applier)) {
                                ComposablesKt.c();
                            }
                            composer3.H();
                            // On first insertion the node is created; on later passes the existing
                            // node is reused.
                            if (composer3.g()) {
                                composer3.f(constructor);
                            } else {
                                composer3.r();
                            }
                            Composer nodeUpdater = Updater.a(composer3);
                            Updater.c(nodeUpdater, measurePolicy, nodeFactory.c());
                            Updater.c(nodeUpdater, localMap, nodeFactory.e());
                            un.p_2 setKeyHash = nodeFactory.b();
                            // The key hash is written only when it is new or differs, which avoids
                            // needless node updates.
                            if (nodeUpdater.g() || !Intrinsics.areEqual(nodeUpdater.A(), compositeKeyHash)) {
                                nodeUpdater.s(compositeKeyHash);
                                nodeUpdater.E(compositeKeyHash, setKeyHash);
                            }
                            materializer.p(SkippableUpdater.a(SkippableUpdater.b(composer3)), composer3, 0);
                            composer3.z(2058660585);
                            BoxScopeInstance boxScope = BoxScopeInstance.a;
                            Modifier labelModifier = TestTagKt.a(modifierCompanion, "CONFIRM_BUTTON_LABEL");
                            // Locale.ROOT keeps the uppercasing the same on every device locale,
                            // so no locale-specific casing rules change the label.
                            String upperCase = label.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            AppText.label(labelModifier, upperCase, R.color.white, h3.j_2.h(h3.j_2.b.a()), 0, 0, 0, composer3, 384, 112);
                            // These closing calls must mirror the opening z, H and z calls in
                            // reverse order.
                            composer3.Q();
                            composer3.u();
                            composer3.Q();
                            composer3.Q();
                            if (ComposerKt.I()) {
                                ComposerKt.T();
                            }
                        }
                    }

                    @Override
                    public Object q(Object composerArg, Object changedArg) {
                        content((Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }
                ComposableLambda confirmButton = ComposableLambdaKt.b(composer2, -1867608325, true, new ConfirmButtonContent());
                final class CancelButtonContent extends Lambda implements un.p_2 {
                    CancelButtonContent() {
                        super(2);
                    }

                    public final void content(Composer composer3, int changed3) {
                        // Same skip rule as the confirm content, using this lambda's own slot
                        // bits.
                        if ((changed3 & 11) == 2 && composer3.k()) {
                            composer3.J();
                        } else {
                            if (ComposerKt.I()) {
                                ComposerKt.U(63517309, changed3, -1,
                                        "com.landavo.base.v5.compose.PermissionDialog.<anonymous> (ComposePermissionDialog.kt:95)");
                            }
                            String label = StringResources_androidKt.a(R.string.btn_cancel, composer3, 6);
                            Modifier.Companion modifierCompanion = Modifier.a_5;
                            Modifier paddedModifier = PaddingKt.i(modifierCompanion,
                                    PrimitiveResources_androidKt.a(R.dimen.cabs_spacing_small, composer3, 6));
                            // This mirrors the confirm button but uses the cancel callback, so
                            // cancelling also hides the dialog.
                            Function0<Unit> onClick = onCancelButtonClicked;
                            MutableState<Boolean> dialogState = showDialog;
                            composer3.z(511388516);
                            boolean clickChanged = composer3.R(onClick) | composer3.R(dialogState);
                            Object clickRemembered = composer3.A();
                            if (clickChanged || clickRemembered == Composer.a.a()) {
                                clickRemembered = new CancelAction(onClick, dialogState);
                                composer3.s(clickRemembered);
                            }
                            composer3.Q();
                            Modifier boxModifier = TestTagKt.a(ClickableKt.e(paddedModifier, false, null, null, (Function0) clickRemembered,
                                    7, null), "DECLINE_BUTTON_BOX");
                            Function0<Unit> semanticsClick = onCancelButtonClicked;
                            MutableState<Boolean> semanticsState = showDialog;
                            composer3.z(1618982084);
                            boolean semanticsChanged = composer3.R(label) | composer3.R(semanticsClick) | composer3.R(semanticsState);
                            Object semanticsRemembered = composer3.A();
                            if (semanticsChanged || semanticsRemembered == Composer.a.a()) {
                                semanticsRemembered = new CancelButtonSemantics(label, semanticsClick, semanticsState);
                                composer3.s(semanticsRemembered);
                            }
                            composer3.Q();
                            Modifier semanticsModifier = SemanticsModifierKt.a(boxModifier, (Function1) semanticsRemembered);
                            composer3.z(733328855);
                            MeasurePolicy measurePolicy = BoxKt.g(Alignment.a.l(), false, composer3, 0);
                            composer3.z(-1323940314);
                            int compositeKeyHash = ComposablesKt.a(composer3, 0);
                            CompositionLocalMap localMap = composer3.q();
                            ComposeUiNode.Companion nodeFactory = ComposeUiNode.i0;
                            Function0<ComposeUiNode> constructor = nodeFactory.a();
                            un.q_2<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(semanticsModifier);
                            if (!(composer3.l() instanceof Applier)) {
                                ComposablesKt.c();
                            }
                            composer3.H();
                            if (composer3.g()) {
                                composer3.f(constructor);
                            } else {
                                composer3.r();
                            }
                            Composer nodeUpdater = Updater.a(composer3);
                            Updater.c(nodeUpdater, measurePolicy, nodeFactory.c());
                            Updater.c(nodeUpdater, localMap, nodeFactory.e());
                            un.p_2 setKeyHash = nodeFactory.b();
                            if (nodeUpdater.g() || !Intrinsics.areEqual(nodeUpdater.A(), compositeKeyHash)) {
                                nodeUpdater.s(compositeKeyHash);
                                nodeUpdater.E(compositeKeyHash, setKeyHash);
                            }
                            materializer.p(SkippableUpdater.a(SkippableUpdater.b(composer3)), composer3, 0);
                            composer3.z(2058660585);
                            BoxScopeInstance boxScope = BoxScopeInstance.a;
                            Modifier labelModifier = TestTagKt.a(modifierCompanion, "DECLINE_BUTTON_LABEL");
                            String upperCase = label.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            AppText.label(labelModifier, upperCase, R.color.white, h3.j_2.h(h3.j_2.b.a()), 0, 0, 0, composer3, 384, 112);
                            composer3.Q();
                            composer3.u();
                            composer3.Q();
                            composer3.Q();
                            if (ComposerKt.I()) {
                                ComposerKt.T();
                            }
                        }
                    }

                    @Override
                    public Object q(Object composerArg, Object changedArg) {
                        content((Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }
                ComposableLambda dismissButton = ComposableLambdaKt.b(composer2, 63517309, true, new CancelButtonContent());
                PermissionDialogSingletons singletons = PermissionDialogSingletons.INSTANCE;
                // The trailing integers are changed and defaults masks for the dialog call and
                // must match its parameter order.
                h1.c_2.a(onDismissRequest, (un.p_2) confirmButton, dialogModifier, (un.p_2) dismissButton, null, singletons.getTitle(),
                        singletons.getText(), shape, backgroundColor, 0L, 0L, 0L, 0.0F, properties,
                        composer2, 1772592, 3072, 7696);
            }
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Let the runtime re-invoke this composable on recomposition
        ScopeUpdateScope scope = composer2.m();
        if (scope != null) {
            final class PermissionDialogRestart extends Lambda implements un.p_2 {
                PermissionDialogRestart() {
                    super(2);
                }

                public final void restart(Composer composer3, int changed3) {
                    // The | 1 forces the restarted call to recompose instead of skipping with the
                    // same changed bits.
                    PermissionDialogKt.PermissionDialog(showDialog, onConfirmButtonClicked, onCancelButtonClicked, composer3,
                            RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object q(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new PermissionDialogRestart());
        }
    }
}
