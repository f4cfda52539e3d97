package app.compose;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.KeyframesSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

/**
 * Loading indicator drawn with Compose: three dots whose scales pulse in sequence.
 */
public final class LinearDotsWithAnimationKt {
    // Row of three dots whose scale pulses one after another.
    public static final void DotsPulsing(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.j(-695493011);
        // Bit 0 of defaults set means the caller omitted modifier and the default applies.
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            // Records whether modifier changed since the last composition: 4 means changed, 2
            // means unchanged.
            dirty = (restartComposer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Skip the whole body when nothing changed and the composer allows skipping.
        if ((dirty & 11) == 2 && restartComposer.k()) {
            restartComposer.J();
        } else {
            if (defaultModifier != 0) {
                currentModifier = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-695493011, dirty, -1, "com.landavo.base.v5.compose.DotsPulsing (LinearDotsWithAnimation.kt:40)");
            }
            // One shared infinite transition drives all three dots so they stay in phase with each
            // other.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", restartComposer, 6, 0);
            State<Float> firstScale = animateScaleWithDelay(transition, 0, restartComposer, 6);
            // Offsets of 0, 300 and 600 ms stagger the dots so the pulse travels left to right.
            State<Float> secondScale = animateScaleWithDelay(transition, 300, restartComposer, 6);
            State<Float> thirdScale = animateScaleWithDelay(transition, 600, restartComposer, 6);
            w1.b_2.c_2 verticalAlignment = w1.b_2.a.g();
            v0.b_2.e_2 horizontalArrangement = v0.b_2.a.b();
            int rowChanged = dirty & 14 | 432;
            restartComposer.z(693286680);
            int policyChanged = rowChanged >> 3;
            MeasurePolicy measurePolicy = v0.g0_2.a(horizontalArrangement, verticalAlignment, restartComposer, policyChanged & 112 | policyChanged & 14);
            restartComposer.z(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.q();
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.i0;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = o2.w_2.b(currentModifier);
            int contentChanged = (rowChanged << 3 & 112) << 9 & 7168 | 6;
            // The row node can only be inserted when the current applier exists; otherwise the
            // library call reports the failure.
            if (!(restartComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.H();
            // Create the node on first insertion and reuse it on recomposition.
            if (restartComposer.g()) {
                restartComposer.f(nodeConstructor);
            } else {
                restartComposer.r();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.c(updater, measurePolicy, nodeCompanion.c());
            Updater.c(updater, localMap, nodeCompanion.e());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // Store the composite key hash only when inserting or when it differs, to avoid
            // needless node updates.
            if (updater.g() || !Intrinsics.areEqual(updater.A(), compositeKeyHash)) {
                updater.s(compositeKeyHash);
                updater.E(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.p(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, contentChanged >> 3 & 112);
            restartComposer.z(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Two dp of spacing, placed as fixed-width spacers between the dots.
            float spacing = i3.h_2.j(2);
            Dot(firstDotScale(firstScale), restartComposer, 0);
            Modifier.a_2 modifierCompanion = Modifier.a_5;
            SpacerKt.Spacer(androidx.compose.foundation.layout.n_2.s(modifierCompanion, spacing), restartComposer, 6);
            Dot(secondDotScale(secondScale), restartComposer, 0);
            SpacerKt.Spacer(androidx.compose.foundation.layout.n_2.s(modifierCompanion, spacing), restartComposer, 6);
            Dot(thirdDotScale(thirdScale), restartComposer, 0);
            // These closing calls must pair with the earlier group starts, in reverse order, or
            // composition state is corrupted.
            restartComposer.Q();
            restartComposer.u();
            restartComposer.Q();
            restartComposer.Q();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Registers a restart lambda so this composable can recompose alone with the same modifier
        // and defaults.
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Forces bit 0 of the changed flags so the restarted call recomposes.
                    LinearDotsWithAnimationKt.DotsPulsing(restartModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object q(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Circle sized by the small spacing dimension, scaled by scale and filled with the primary
     * config colour.
     */
    private static final void Dot(float scale, Composer composer, int changed) {
        composer.z(-1145406564);
        if (ComposerKt.I()) {
            ComposerKt.U(-1145406564, changed, -1, "com.landavo.base.v5.compose.DotsPulsing.Dot (LinearDotsWithAnimation.kt:45)");
        }
        SpacerKt.Spacer(androidx.compose.foundation.c_2.a(z1.k_2.a(androidx.compose.foundation.layout.n_2.o(Modifier.a_5,
                t2.f_2.a(com.cabs.R.dimen.cabs_spacing_small, composer, 6)), scale),
                t2.b_2.a(com.cabs.R.color.primaryConfigColor, composer, 6), z0.g_2.f()), composer, 0);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.Q();
    }

    // Scale animates 0 -> 1 -> 0 over a 1200 ms cycle, starting after the given delay.
    private static final State<Float> animateScaleWithDelay(InfiniteTransition transition, final int delay, Composer composer, int changed) {
        composer.z(1314442835);
        if (ComposerKt.I()) {
            ComposerKt.U(1314442835, changed, -1, "com.landavo.base.v5.compose.DotsPulsing.animateScaleWithDelay (LinearDotsWithAnimation.kt:58)");
        }
        Integer key = delay;
        composer.z(1157296644);
        // Keyframes are rebuilt only when delay changes; otherwise the remembered spec is reused.
        boolean keyChanged = composer.R(key);
        Object remembered = composer.A();
        if (keyChanged || remembered == Composer.a.a()) {
            final class Keyframes extends Lambda implements Function1 {
                Keyframes() {
                    super(1);
                }

                public final void invoke(KeyframesSpec.b_2<Float> $this$keyframes) {
                    Intrinsics.checkNotNullParameter($this$keyframes, "$this$keyframes");
                    // Total cycle of 1200 ms; with delay 600 the dot is 0 at 600 ms, 1 at 900 ms
                    // and back to 0 at 1200 ms.
                    $this$keyframes.d(1200);
                    Float zero = 0.0f;
                    $this$keyframes.h($this$keyframes.g(zero, delay), EasingKt.e());
                    $this$keyframes.h($this$keyframes.g(1.0f, delay + 300), EasingKt.e());
                    // The last keyframe needs no easing because it ends the segment.
                    $this$keyframes.g(zero, delay + 600);
                }

                @Override
                public Object invoke(Object config) {
                    invoke((KeyframesSpec.b_2) config);
                    return Unit.INSTANCE;
                }
            }
            remembered = new Keyframes();
            composer.s(remembered);
        }
        composer.Q();
        // Animates from 0 to 0 in a loop; the keyframes alone supply the pulse.
        State<Float> stateA = InfiniteTransitionKt.a(transition, 0.0f, 0.0f, AnimationSpecKt.d(AnimationSpecKt.e((Function1) remembered), null, 0L, 6, null), "FloatAnimation", composer, InfiniteTransition.f | 25008 | (r0.k0_2.d << 9), 0);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.Q();
        return stateA;
    }

    private static final float firstDotScale(State<Float> state) {
        return state.getValue().floatValue();
    }

    private static final float secondDotScale(State<Float> state) {
        return state.getValue().floatValue();
    }

    private static final float thirdDotScale(State<Float> state) {
        return state.getValue().floatValue();
    }
}
