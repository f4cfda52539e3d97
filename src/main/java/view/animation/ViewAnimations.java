/*
 * Fades a view's alpha out or in with an ObjectAnimator. Both methods keep the current animator in
 * the view's tag under R.string.animation_object and cancel any animator stored there first, so
 * only the latest fade drives the view. A fade-out sets the view to INVISIBLE when it ends.
 */
package view.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.cabs.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewAnimations {

    public static final void fadeOut(View $this$fadeOut, long durationInMillis) {
        ObjectAnimator fade;
        Intrinsics.checkNotNullParameter($this$fadeOut, "<this>");
        Object objectAnimation = $this$fadeOut.getTag(R.string.animation_object);
        if (objectAnimation != null && (objectAnimation instanceof ObjectAnimator)) {
            ((ObjectAnimator) objectAnimation).cancel();
        }
        // The fade always starts from full opacity, so a partly faded view jumps to alpha 1 first.
        fade = ObjectAnimator.ofFloat($this$fadeOut, "alpha", 1.0f, 0.0f);
        fade.setDuration(durationInMillis);
        fade.start();
        final class HideOnEnd extends Lambda implements Function0 {
            HideOnEnd() {
                super(0);
            }

            public final void hide() {
                $this$fadeOut.setVisibility(View.INVISIBLE);
            }

            @Override
            public Object invoke() {
                hide();
                return Unit.INSTANCE;
            }
        }
        // The hide step is attached after start, and cancelling this animator later also ends it,
        // so the view is hidden in that case too.
        fade.addListener(
                new EndActionListener(new HideOnEnd())
        );
        $this$fadeOut.setTag(R.string.animation_object, fade);
    }

    public static final void fadeIn(View $this$fadeIn, long duration) {
        Intrinsics.checkNotNullParameter($this$fadeIn, "<this>");
        Object objectAnimation = $this$fadeIn.getTag(R.string.animation_object);
        if (objectAnimation != null && (objectAnimation instanceof ObjectAnimator)) {
            ((ObjectAnimator) objectAnimation).cancel();
        }
        // Cancelling a running fade-out above ends it and hides the view, so this check then sees
        // the view as hidden and fades it in from 0. An already visible view is left as it is.
        if ($this$fadeIn.getVisibility() != View.VISIBLE) {
            // Alpha is set to 0 before the view is shown, so it does not appear at its old opacity
            // before the fade begins.
            $this$fadeIn.setAlpha(0.0f);
            $this$fadeIn.setVisibility(View.VISIBLE);
            ObjectAnimator fade = ObjectAnimator.ofFloat($this$fadeIn, "alpha", 0.0f, 1.0f);
            fade.setDuration(duration);
            fade.start();
            $this$fadeIn.setTag(R.string.animation_object, fade);
        }
    }
}
