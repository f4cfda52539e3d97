/*
 * Attaches a CVV-info click handler to an image view and runs delayed work on the main thread. A
 * tap logs analytics against the booking ID and dismisses any dialog already kept in the view's
 * info_shown tag. It then shows a new CvvInfoDialog with its content hidden and stores it in that
 * tag. After 200 ms, CvvInfoLayoutAdjuster measures the icon and the dialog, resizes the spacer
 * and reveals the content. View tags hold all the state, so the listener is set once per view and
 * one dialog at a time is tracked per icon.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.analytics.AnalyticsTracker.Companion;
import com.cabs.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DelayUtils {
    public static final void runDelayed(long j, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "handler");
        // Posting to the main looper runs the handler on the UI thread after j milliseconds,
        // whatever thread calls this.
        new Handler(Looper.getMainLooper()).postDelayed(() -> invokeHandler(function0), j);
    }

    private static final void invokeHandler(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "$handler");
        function0.invoke();
    }

    public static final void registerCvvInfo(ImageView imageView, BccBooking bccBooking) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(bccBooking, "booking");
        // A tag that is null or anything other than Boolean.TRUE means no listener is attached
        // yet; setting the tag afterwards stops repeat calls from replacing the listener.
        if (!Intrinsics.areEqual(imageView.getTag(R.id.info_registered), Boolean.TRUE)) {
            imageView.setOnClickListener(view -> onCvvInfoClicked(bccBooking, imageView, view));
            imageView.setTag(R.id.info_registered, Boolean.TRUE);
        }
    }

    private static final void onCvvInfoClicked(BccBooking bccBooking, ImageView imageView, View view) {
        Intrinsics.checkNotNullParameter(bccBooking, "$booking");
        Intrinsics.checkNotNullParameter(imageView, "$this_registerCCVInfo");
        AnalyticsTracker analyticsTracker = new AnalyticsTracker();
        String valueOf = String.valueOf(bccBooking.bookingID);
        Companion companion = AnalyticsTracker.Companion;
        analyticsTracker.trackBooking(valueOf, companion.getCvvInfoEvent(), companion.getCvvInfoEvent());
        // Mask 4 leaves the last String parameter at its default, so the null passed here is not
        // used.
        Companion.logEvent$default(companion, companion.getCvvInfoEvent(), analyticsTracker.getEventProperties(companion.getCvvInfoEvent()), (String) null, 4, (Object) null);
        Object tag = imageView.getTag(R.id.info_shown);
        if (tag instanceof CvvInfoDialog) {
            ((CvvInfoDialog) tag).dismiss();
            imageView.setTag(R.id.info_shown, (Object) null);
        }
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Mask 4 overrides the 0 visibility with 4, INVISIBLE, so the content stays hidden until
        // the adjuster sizes the spacer.
        CvvInfoDialog cvvInfoDialog = new CvvInfoDialog(context, R.style.AppTheme_FullScreen, 0, 4, null);
        cvvInfoDialog.show();
        imageView.setTag(R.id.info_shown, cvvInfoDialog);
        // The delay gives the shown dialog time to lay out, since getLocationOnScreen and
        // getHeight return values from the laid-out views.
        runDelayed(200L, new CvvInfoLayoutAdjuster(imageView, cvvInfoDialog));
    }

    static final class CvvInfoLayoutAdjuster extends Lambda implements Function0 {
        final ImageView view;
        final CvvInfoDialog dialog;

        CvvInfoLayoutAdjuster(ImageView imageView, CvvInfoDialog cvvInfoDialog) {
            super(0);
            this.view = imageView;
            this.dialog = cvvInfoDialog;
        }

        // Sizes the spacer from the icon's screen position so the dialog content lines up with it, then shows the content.
        public final void adjustLayout() {
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            // iArr is reused for the spacer's position next, so the icon's y must be copied out
            // first.
            int i2 = iArr[1];
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.spacing);
            linearLayout.getLocationOnScreen(iArr);
            int i3 = iArr[1];
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            int contentHeight = ((FrameLayout) dialog.findViewById(R.id.dialog_content)).getHeight();
            FrameLayout content = (FrameLayout) dialog.findViewById(R.id.dialog_content);
            // Example: icon y 900, spacer y 100, content height 300 and medium spacing 16 give a
            // spacer height of 900 - 100 - 300 + 16 = 516 pixels.
            layoutParams.height = i2 - i3 - contentHeight
                    + view.getResources().getDimensionPixelSize(R.dimen.cabs_spacing_medium);
            linearLayout.setLayoutParams(layoutParams);
            content.setVisibility(0);
        }

        @Override
        public Object invoke() {
            adjustLayout();
            return Unit.INSTANCE;
        }
    }
}
