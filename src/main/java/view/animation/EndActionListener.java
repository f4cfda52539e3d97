/*
 * Listens to an Animator and runs a given block when the animation ends, ignoring start, repeat
 * and cancel events. Each callback throws if it is handed a null animator.
 */
package view.animation;

import android.animation.Animator;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class EndActionListener implements Animator.AnimatorListener {
    private final Function0<Unit> block;

    public EndActionListener(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Android also delivers onAnimationEnd after a cancel, so the block runs whether the
        // animation finishes or is cancelled.
        block.invoke();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
