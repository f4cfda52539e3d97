/*
 * Draws a loading indicator of three circular dots in a centred row whose sizes pulse in turn.
 * DotsPulsing creates one infinite transition and gets three float animations from
 * animateScaleWithDelay, offset by 0, 300 and 600 ms. It then emits a Row layout node whose
 * children are the three Dot spacers with 2 dp gaps between them. Reading each animated value
 * during composition ties this scope to the animation, so the row recomposes as the scales change.
 * Each composer group start is paired with an end in reverse order, which the composer needs to
 * keep its slots aligned.
 */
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
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.DpKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class LinearDotsWithAnimationKt {
    // Row of three dots whose scale pulses one after another.
    public static final void DotsPulsing(Modifier modifier, Composer composer, int changed, int defaults) {
        // dirty gathers change bits for the parameters; bits 1 to 3 describe the modifier, where 2
        // means unchanged, 4 changed and 6 static.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-695493011);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            // A defaulted modifier is marked static, since the default Modifier.Companion is the
            // same on every call.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // (dirty & 11) == 2 holds only when the modifier is marked unchanged and the force bit is
        // clear; only then, and if the composer allows it, is the body skipped.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-695493011, dirty, -1, "com.landavo.base.v5.compose.DotsPulsing (LinearDotsWithAnimation.kt:40)");
            }
            // One transition drives all three animations, so they share a clock and stay in step.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", restartComposer, 6, 0);
            // With this stagger, dot one peaks at 300 ms, dot two at 600 and dot three at 900 of
            // the 1200 ms cycle, so each dot starts to grow as the previous one starts to shrink.
            State<Float> firstScale = animateScaleWithDelay(transition, 0, restartComposer, 6);
            State<Float> secondScale = animateScaleWithDelay(transition, 300, restartComposer, 6);
            State<Float> thirdScale = animateScaleWithDelay(transition, 600, restartComposer, 6);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
            int rowChanged = dirty & 14 | 432;
            restartComposer.startReplaceableGroup(693286680);
            int policyChanged = rowChanged >> 3;
            // The policy centres the children both horizontally and vertically within the row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, policyChanged & 112 | policyChanged & 14);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(currentModifier);
            int contentChanged = (rowChanged << 3 & 112) << 9 & 7168 | 6;
            // The layout node can only be emitted through an applier of the expected kind; any
            // other is rejected by invalidApplier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", restartComposer);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the hash differs from the
            // remembered one, which avoids a redundant write on each recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the materialized modifier to the node before its children are composed.
            skippableContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Composer) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", restartComposer)), restartComposer, contentChanged >> 3 & 112);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float spacing = DpKt.getDp(2);
            // Each Dot reads its current scale here, so a new animation frame invalidates this
            // scope and redraws the row.
            Dot(firstDotScale(firstScale), restartComposer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer((Modifier) KotlinMembers.call(SizeKt.class, "width-3ABfNKs", modifierCompanion, spacing), restartComposer, 6);
            Dot(secondDotScale(secondScale), restartComposer, 0);
            SpacerKt.Spacer((Modifier) KotlinMembers.call(SizeKt.class, "width-3ABfNKs", modifierCompanion, spacing), restartComposer, 6);
            Dot(thirdDotScale(thirdScale), restartComposer, 0);
            // Closes the groups in reverse order of opening: the content group, the node, the
            // layout group and the row group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in the body can trigger recomposition;
        // otherwise Restart is registered to run this function again.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Setting the lowest changed bit forces the rerun to compose rather than skip,
                    // and defaults is passed on unchanged so a defaulted modifier is again
                    // replaced by Modifier.Companion.
                    LinearDotsWithAnimationKt.DotsPulsing(restartModifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    private static final void Dot(float scale, Composer composer, int changed) {
        composer.startReplaceableGroup(-1145406564);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1145406564, changed, -1, "com.landavo.base.v5.compose.DotsPulsing.Dot (LinearDotsWithAnimation.kt:45)");
        }
        // The size comes from a dimension resource and scale is applied after it, so each dot
        // shrinks only when drawn while its layout size stays fixed and the row does not shift;
        // the circle is filled with a colour resource.
        SpacerKt.Spacer(KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", ScaleKt.scale(KotlinMembers.call(SizeKt.class, "size-3ABfNKs", Modifier.Companion,
                PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, composer, 6)), scale),
                ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, composer, 6), RoundedCornerShapeKt.getCircleShape()), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }

    // Scale animates 0 -> 1 -> 0 over a 1200 ms cycle, starting after the given delay.
    private static final State<Float> animateScaleWithDelay(InfiniteTransition transition, final int delay, Composer composer, int changed) {
        composer.startReplaceableGroup(1314442835);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1314442835, changed, -1, "com.landavo.base.v5.compose.DotsPulsing.animateScaleWithDelay (LinearDotsWithAnimation.kt:58)");
        }
        // The delay is boxed so the composer can compare it with the key stored on the previous
        // composition.
        Integer key = delay;
        composer.startReplaceableGroup(1157296644);
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // The keyframes lambda is rebuilt only when the delay changes or nothing has been
        // remembered yet, so recompositions reuse the same spec builder.
        if (keyChanged || remembered == Composer.Companion.getEmpty()) {
            final class Keyframes extends Lambda implements Function1 {
                Keyframes() {
                    super(1);
                }

                public final void invoke(KeyframesSpec.KeyframesSpecConfig<Float> $this$keyframes) {
                    Intrinsics.checkNotNullParameter($this$keyframes, "$this$keyframes");
                    $this$keyframes.setDurationMillis(1200);
                    Float zero = 0.0f;
                    // For delay 300 the value holds 0 until 300 ms, rises to 1 at 600, falls to 0
                    // at 900 and stays 0 until the cycle restarts at 1200.
                    $this$keyframes.with($this$keyframes.at(zero, delay), EasingKt.getLinearEasing());
                    // An easing set on a keyframe governs the segment that starts there, so both
                    // the rise and the fall are linear.
                    $this$keyframes.with($this$keyframes.at(1.0f, delay + 300), EasingKt.getLinearEasing());
                    // For the largest delay used, 600, this keyframe lands exactly at 1200 ms, the
                    // end of the cycle.
                    $this$keyframes.at(zero, delay + 600);
                }

                @Override
                public Object invoke(Object config) {
                    invoke((KeyframesSpec.KeyframesSpecConfig) config);
                    return Unit.INSTANCE;
                }
            }
            remembered = new Keyframes();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        // Initial and target values are both 0 because the keyframes alone define the motion;
        // infiniteRepeatable keeps its default repeat mode and start offset, so each cycle starts
        // again from its first frame.
        State<Float> stateA = InfiniteTransitionKt.animateFloat(transition, 0.0f, 0.0f, (InfiniteRepeatableSpec<Float>) KotlinMembers.call(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o$default", AnimationSpecKt.keyframes((Function1) remembered), null, 0L, 6, null), "FloatAnimation", composer, InfiniteTransition.$stable | 25008 | (InfiniteRepeatableSpec.$stable << 9), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return stateA;
    }

    /**
     * Each of these helpers reads the State value during composition, which subscribes the calling
     * scope to its changes.
     */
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
