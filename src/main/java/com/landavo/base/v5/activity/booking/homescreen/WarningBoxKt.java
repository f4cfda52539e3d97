/*
 * Shows and hides the home fragment's warning banner with alpha animations. showWarningBox makes
 * the container, text and box visible, sets the text and fades the box to full alpha over 800 ms.
 * When that fade ends, it schedules hideWarningBox 3500 ms later. hideWarningBox runs on the UI
 * thread only while the fragment is attached: it starts an 800 ms fade to zero and sets the
 * container and box to GONE at once.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.DelayUtils;
public final class WarningBoxKt {
    public static final void hideWarningBox(final HomeFragment homeFragment) {
        Intrinsics.checkNotNullParameter(homeFragment, "<this>");
        // requireActivity throws when the fragment has no activity, and the delayed hide can
        // arrive after detachment, so this check skips the hide in that case.
        if (homeFragment.isAdded()) {
            homeFragment.requireActivity().runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    WarningBoxKt.hideWarningBox$lambda$0(homeFragment);
                }
            });
        }
    }

    private static final void hideWarningBox$lambda$0(HomeFragment this_hideWarningBox) {
        Intrinsics.checkNotNullParameter(this_hideWarningBox, "$this_hideWarningBox");
        ObjectAnimator.ofFloat(this_hideWarningBox.getBinding().warningBox, "alpha", 0.0f).setDuration(800L).start();
        // 8 is View.GONE, so these views stop taking layout space, while warningText keeps its own
        // visibility.
        this_hideWarningBox.getBinding().warningContainer.setVisibility(8);
        this_hideWarningBox.getBinding().warningBox.setVisibility(8);
    }

    public static final void showWarningBox(final HomeFragment homeFragment, String text) {
        Intrinsics.checkNotNullParameter(homeFragment, "<this>");
        homeFragment.getBinding().warningContainer.setVisibility(0);
        homeFragment.getBinding().warningText.setVisibility(0);
        homeFragment.getBinding().warningText.setText(text);
        homeFragment.getBinding().warningBox.setVisibility(0);
        // With a single value, ofFloat animates from the view's current alpha, so a box left at 0
        // by an earlier hide fades back in.
        ObjectAnimator duration = ObjectAnimator.ofFloat(homeFragment.getBinding().warningBox, "alpha", 1.0f).setDuration(800L);
        Intrinsics.checkNotNullExpressionValue(duration, "setDuration(...)");
        duration.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                // The hide starts 3500 ms after the fade-in ends, about 4.3 seconds after this
                // call.
                DelayUtils.runDelayed(3500L, new Function0<Unit>() {
                    @Override // kotlin.jvm.functions.Function0
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        WarningBoxKt.hideWarningBox(homeFragment);
                    }
                });
            }
        });
        duration.start();
    }
}
