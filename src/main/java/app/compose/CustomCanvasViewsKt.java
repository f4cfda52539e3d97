/*
 * Composable that draws a circle of a color resource and a radius on a Canvas centered within its
 * modifier. Each parameter's change state is folded into a bit mask, and the body is skipped when
 * all three are unchanged and the composer allows skipping. The draw lambda is remembered with
 * color and radius as keys, and a restart lambda lets the runtime call the function again.
 */
package app.compose;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class CustomCanvasViewsKt {

    /**
     * Bits of mask2 mark defaulted parameters: 1 for modifier, 2 for colorRes and 4 for radius.
     * Only modifier receives a replacement value.
     */
    public static final void CircleContent(Modifier modifier, int colorRes, float radius, Composer composer, int changed, int mask2) {
        Composer composer2 = composer.startRestartGroup(1449230593);
        int modifierDefault = mask2 & 1;
        int mask0;
        // Each parameter owns three bits of the mask (modifier 14, colorRes 112, radius 896). A
        // defaulted parameter is marked static. Otherwise, unless the caller already filled the
        // slot, the composer is asked and the slot gets "changed" (4, 32, 256) or "same" (2, 16,
        // 128).
        if (modifierDefault != 0) {
            mask0 = changed | 6;
        } else if ((changed & 14) == 0) {
            mask0 = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            mask0 = changed;
        }
        if ((mask2 & 2) != 0) {
            mask0 |= 48;
        } else if ((changed & 112) == 0) {
            mask0 |= composer2.changed(colorRes) ? 32 : 16;
        }
        if ((mask2 & 4) != 0) {
            mask0 |= 384;
        } else if ((changed & 896) == 0) {
            mask0 |= composer2.changed(radius) ? 256 : 128;
        }
        // With nothing changed the mask is 2|16|128 = 146. A defaulted modifier contributes 6, and
        // 6 & 731 = 2, so 150 & 731 = 146 and it also counts as unchanged.
        if ((mask0 & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1449230593, mask0, -1, "com.landavo.base.v5.compose.CircleContent (CustomCanvasViews.kt:14)");
            }
            // Shifts colorRes's bits down to the first slot, because it is colorResource's first
            // argument; 32 becomes 4.
            final long color = ColorResources_androidKt.colorResource(colorRes, composer2, (mask0 >> 3) & 14);
            Modifier sizedModifier = SizeKt.wrapContentSize(modifier, Alignment.Companion.getCenter(), false);
            // Color and radius are boxed so they can serve as remember keys.
            Color box = KotlinMembers.call(Color.class, "box-impl", color);
            Float f = radius;
            composer2.startReplaceableGroup(511388516);
            boolean keysChanged = composer2.changed(box) | composer2.changed(f);
            Object onDraw = composer2.rememberedValue();
            // The draw lambda is rebuilt only when the color or radius differs from the stored
            // keys, so an unchanged circle keeps the same lambda instance.
            if (keysChanged || onDraw == Composer.Companion.getEmpty()) {
                final class CircleDraw extends Lambda implements Function1 {
                    CircleDraw() {
                        super(1);
                    }

                    public final void draw(DrawScope Canvas) {
                        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                        // Draws with the resolved color and the given radius, both captured from
                        // the enclosing call.
                        KotlinMembers.call(DrawScope.class, "drawCircle-VaOC9Bg$default", Canvas, color, radius, 0L, 0.0F, null, null, 0, 124, null);
                    }

                    @Override
                    public Object invoke(Object arg) {
                        draw((DrawScope) arg);
                        return Unit.INSTANCE;
                    }
                }
                onDraw = new CircleDraw();
                composer2.updateRememberedValue(onDraw);
            }
            composer2.endReplaceableGroup();
            CanvasKt.Canvas(sizedModifier, (Function1) onDraw, composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captures the possibly defaulted modifier so the restart call passes the resolved value.
        Modifier modifier2 = modifier;
        // Let the runtime re-invoke this composable on recomposition
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class CircleContentRestart extends Lambda implements Function2 {
                CircleContentRestart() {
                    super(2);
                }

                public final void restart(Composer composer3, int changed3) {
                    CustomCanvasViewsKt.CircleContent(modifier2, colorRes, radius, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CircleContentRestart());
        }
    }
}
