/*
 * Makes an ActiveButton's inner button unclickable at once and hands DelayUtils.runDelayed a task
 * that makes it clickable again, passing delayMs as the delay.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import com.landavo.base.v5.widget.ActiveButton;

import app.dialog.DelayUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActiveButtonUtils {
    public static final void disableButtonTemporarily(ActiveButton button, long delayMs) {
        Intrinsics.checkNotNullParameter(button, "<this>");
        button.getInnerBtn().setClickable(false);
        // The local class captures button, so the delayed restore acts on the same inner button;
        // invoke returns Unit as Kotlin's Function0 requires.
        final class RestoreClickable extends Lambda implements Function0 {
            RestoreClickable() {
                super(0);
            }

            public final void restore() {
                button.getInnerBtn().setClickable(true);
            }

            @Override
            public Object invoke() {
                restore();
                return Unit.INSTANCE;
            }
        }
        DelayUtils.runDelayed(delayMs, new RestoreClickable());
    }
}
