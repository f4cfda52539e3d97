/*
 * Composable that shows a confirmation dialog for deleting the named driver. DeleteDriverDialog
 * checks its three arguments and uses the change flags to decide whether its body can be skipped.
 * Otherwise it opens a platform Dialog whose dismiss request calls setShowDialog with false. The
 * dialog body is a Surface nine tenths of the screen wide that hosts DialogContent, which gets the
 * same name and callbacks and draws the title and the Yes and No buttons. Finally a restart lambda
 * is registered, so the runtime can recompose this function alone with the captured arguments.
 */
package app.driver.view;

import app.compose.KotlinMembers;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import com.cabs.R;

public final class DeleteDriverDialogKt {

    public static final void DeleteDriverDialog(
            final String driverName,
            final Function1<? super Boolean, Unit> setShowDialog,
            final Function0<Unit> onDeleteConfirmed,
            Composer composer,
            final int $changed
    ) {
        // Each check fails at once on a null argument, before any composition group is opened.
        Intrinsics.checkNotNullParameter(driverName, "driverName");
        Intrinsics.checkNotNullParameter(setShowDialog, "setShowDialog");
        Intrinsics.checkNotNullParameter(onDeleteConfirmed, "onDeleteConfirmed");
        // Opens the restart group that endRestartGroup closes at the bottom. Every path between
        // the two must keep the groups balanced.
        Composer startRestartGroup = composer.startRestartGroup(1407503188);
        int dirty;
        // Each parameter owns a three-bit slot of $changed, selected by masks 14, 112 and 896.
        // When the caller left a slot at zero, the composer is asked, and the slot gets 4, 32 or
        // 256 for changed, or 2, 16 or 128 for unchanged.
        if (($changed & 14) == 0) {
            dirty = (startRestartGroup.changed(driverName) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(setShowDialog) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(onDeleteConfirmed) ? 256 : 128;
        }
        // 146 is 2|16|128, meaning all three slots are unchanged. Only then, and only while the
        // composer allows skipping, is the body skipped. Example: a new driverName gives 4|16|128
        // = 148, which masks with 731 to 144, not 146, so the dialog is rebuilt.
        if ((dirty & 731) != 146 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1407503188, dirty, -1,
                        "com.landavo.base.v5.chastel.view.DeleteDriverDialog (DeleteDriverDialog.kt:44)");
            }
            // The dismiss callback is remembered under setShowDialog. It is rebuilt only when that
            // function changes or the slot is still empty, so the Dialog gets the same instance
            // across recompositions.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean nullDismissal = startRestartGroup.changed(setShowDialog);
            Object it = startRestartGroup.rememberedValue();
            if (nullDismissal || it == Composer.Companion.getEmpty()) {
                // Closes the dialog when it is dismissed from outside
                final class DismissRequest extends Lambda implements Function0 {
                    DismissRequest() {
                        super(0);
                    }

                    /**
                     * Runs when the dialog asks to close. It only hides the dialog through
                     * setShowDialog and never calls the delete callback.
                     */
                    public final void dismiss() {
                        setShowDialog.invoke(Boolean.FALSE);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }
                }
                it = new DismissRequest();
                startRestartGroup.updateRememberedValue(it);
            }
            startRestartGroup.endReplaceableGroup();
            // Holds the remembered dismiss callback, which is handed to Dialog as its close
            // request.
            Function0 dialogContent = (Function0) it;
            final int dirtyFlags = dirty;
            final class DialogSurface extends Lambda implements Function2 {
                DialogSurface() {
                    super(2);
                }

                public final void content(Composer $composer, int $changed) {
                    // The Surface body has no parameters of its own. It is skipped only when the
                    // caller reports the masked value 2 and the composer allows skipping.
                    if (($changed & 11) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(283995421, $changed, -1,
                                    "com.landavo.base.v5.chastel.view.DeleteDriverDialog.<anonymous> (DeleteDriverDialog.kt:53)");
                        }
                        // Reads the current Configuration through the composer, which ties this
                        // body to that composition local.
                        Configuration configuration = $composer
                                .consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());

                        // Ninety percent of the screen width in dp; for example, a 400 dp wide
                        // screen gives 360 dp.
                        float dialogWidth = (float) (configuration.screenWidthDp * 0.9);

                        // Surface fixed to that width and wrapped to its content, with all corners
                        // rounded by generic_stroke_width and a lighter_gray colour. Its content
                        // is DialogContent, wrapped as a composable lambda, carrying the same
                        // driver name and both callbacks.
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s",
                                KotlinMembers.call(SizeKt.class, "wrapContentSize$default",
                                        KotlinMembers.call(SizeKt.class, "width-3ABfNKs",
                                                Modifier.Companion,
                                                DpKt.getDp(dialogWidth)),
                                        null,
                                        false,
                                        3,
                                        null),
                                KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
                                        PrimitiveResources_androidKt.dimensionResource(
                                                R.dimen.generic_stroke_width,
                                                $composer,
                                                6)),
                                ColorResources_androidKt.colorResource(
                                        R.color.lighter_gray,
                                        $composer,
                                        6),
                                0L,
                                0.0f,
                                0.0f,
                                null,
                                (Function2) ComposableLambdaKt.composableLambda(
                                        $composer,
                                        1973034850,
                                        true,
                                        new DialogContent(driverName,
                                                setShowDialog, dirtyFlags,
                                                onDeleteConfirmed)),
                                $composer,
                                12582912,
                                120);

                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    this.content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The DialogProperties arguments let a back press dismiss the dialog and ignore taps
            // outside it. They also turn off the platform default width, so the 90% Surface width
            // applies.
            AndroidDialog_androidKt.Dialog(
                    dialogContent,
                    new DialogProperties(
                            true, false,
                            SecureFlagPolicy.Inherit, false,
                            true
                    ),
                    (Function2) ComposableLambdaKt.composableLambda(
                            startRestartGroup, 283995421, true,
                            new DialogSurface()
                    ),
                    startRestartGroup,
                    432,
                    0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the runtime reuses what this group produced last time.
            startRestartGroup.skipToGroupEnd();
        }

        // Null when the runtime has no scope to restart; otherwise the lambda below is registered
        // for later recomposition.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // Recomposes the dialog with the same arguments
            final class RestartDialog extends Lambda implements Function2 {
                RestartDialog() {
                    super(2);
                }

                /**
                 * Calls DeleteDriverDialog again with the captured arguments and the original
                 * $changed, with bit 1 set and passed through updateChangedFlags.
                 */
                public final void content(Composer $composer, int $force) {
                    DeleteDriverDialogKt.DeleteDriverDialog(
                            driverName,
                            setShowDialog,
                            onDeleteConfirmed,
                            $composer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1)
                    );
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    this.content((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartDialog());
        }

    }
}
