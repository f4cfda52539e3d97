// Measurer and ConstraintSetForInlineDsl are @PublishedApi internal in constraintlayout-compose:
// the inline ConstraintLayout that the Java screens spell out uses them, so this file must too.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "DEPRECATION")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * The measure step of the inline ConstraintLayout as the Java screens spell it out: the policy
 * that measures and places the children by the constraints that the scope collected, and the
 * callback that asks for a new measure when the scope's helpers changed during composition.
 * constraintlayout-compose 1.1.1 folds this step into ConstraintLayout itself and no longer
 * publishes it as ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy. As there, each
 * composition of the layout measures it again (its content tracker), so a child that grew with
 * the new state (a rating's question and its options) gets its new size rather than the last one.
 */
@Composable
fun rememberConstraintLayoutMeasurePolicy(
    optimizationLevel: Int,
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: Measurer,
): Pair<MeasurePolicy, () -> Unit> {
    // Built once per call site and kept across recompositions, so the constraint set keeps reading
    // the scope instance passed the first time.
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    // neverEqualPolicy makes every write count as a change, even a write of the same Unit value.
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // Written on every composition; because the measure block reads it, each recomposition
    // invalidates the last measurement.
    contentTracker.value = Unit
    // The policy and callback are rebuilt only when optimizationLevel changes; until then they
    // keep the measurer and requester state captured at the first composition.
    return remember(optimizationLevel) {
        val measurePolicy = MeasurePolicy { measurables, constraints ->
            contentTracker.value
            val layoutSize = measurer.performMeasure(
                constraints, layoutDirection, constraintSet, measurables, optimizationLevel
            )
            // Read so that flipping the requester measures the layout again.
            remeasureRequesterState.value
            layout(layoutSize.width, layoutSize.height) {
                // Captured first because inside with(measurer) this refers to the measurer, while
                // performLayout needs the placement scope as its receiver.
                val placementScope = this
                with(measurer) { placementScope.performLayout(measurables) }
            }
        }
        // Flipping the Boolean (false to true, say) changes a value the measure block reads, so
        // the layout is measured again; the constraint set's knownDirty flag is set alongside.
        val onHelpersChanged = {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
        measurePolicy to onHelpersChanged
    }
}
