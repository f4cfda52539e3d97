/*
 * Builds, through a singleton, a Balloon tooltip whose content is the given layout resource and
 * which is bound to the given lifecycle owner.
 */
package app.util;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.cabs.R;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import kotlin.jvm.internal.Intrinsics;

public final class CvvInfoSheetFactory {
    public static final CvvInfoSheetFactory INSTANCE = new CvvInfoSheetFactory();

    private CvvInfoSheetFactory() {
    }

    public final Balloon createBalloon(Context context, LifecycleOwner lifecycleOwner, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // The arrow points at the anchor from the balloon's midpoint, 0.5; the width is 318 and no
        // show animation is used.
        return new Balloon.Builder(context).setLayout(i).setArrowSize(12).setWidth(318).setHeight(Integer.MIN_VALUE).setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR).setArrowPosition(0.5f).setMarginHorizontal(1).setCornerRadius(4.0f).setBackgroundColorResource(R.color.newGrey).setBalloonAnimation(BalloonAnimation.NONE).setLifecycleOwner(lifecycleOwner).build();
    }
}
