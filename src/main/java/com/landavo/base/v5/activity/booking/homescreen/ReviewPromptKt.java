/*
 * Decides whether to show the Google Play in-app review prompt from the home screen and launches
 * it through the Play Core review API. The prompt is requested only when BookingState holds no
 * booking date or the stored date is more than three months old. Once a ReviewInfo is obtained,
 * the date is reset to now, which restarts the three-month window. The flow is two chained
 * asynchronous tasks: requestReviewFlow produces the ReviewInfo that launchReviewFlow needs along
 * with the activity.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import booking.state.BookingState;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewPromptKt {
    public static final void googleReview(final CenteredHomeScreen centeredHomeScreen) {
        Intrinsics.checkNotNullParameter(centeredHomeScreen, "<this>");
        boolean z = false;
        Date bookingDate = BookingState.instance.getBookingDate();
        // A missing date lets the request go ahead without the age check.
        if (bookingDate == null || isOlderThanThreeMonths(bookingDate)) {
            z = true;
        }
        if (z) {
            final ReviewManager create = ReviewManagerFactory.create(centeredHomeScreen);
            Intrinsics.checkNotNullExpressionValue(create, "create(...)");
            Task<ReviewInfo> requestReviewFlow = create.requestReviewFlow();
            Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "requestReviewFlow(...)");
            requestReviewFlow.addOnCompleteListener(new OnCompleteListener() {
                @Override // com.google.android.play.core.tasks.OnCompleteListener
                public final void onComplete(Task task) {
                    ReviewPromptKt.googleReview$lambda$0(create, centeredHomeScreen, task);
                }
            });
        }
    }

    private static final void googleReview$lambda$0(ReviewManager manager, CenteredHomeScreen this_googleReview, Task task) {
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(this_googleReview, "$this_googleReview");
        Intrinsics.checkNotNullParameter(task, "task");
        // If the request fails, nothing is launched and the stored date stays as it was, so a
        // later call tries again.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "getResult(...)");
            Task<Void> launchReviewFlow = manager.launchReviewFlow(this_googleReview, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchReviewFlow, "launchReviewFlow(...)");
            // The date is stored as soon as the launch starts, not when it completes.
            BookingState.instance.setBookingDate(new Date());
            launchReviewFlow.addOnCompleteListener(new OnCompleteListener() {
                @Override // com.google.android.play.core.tasks.OnCompleteListener
                public final void onComplete(Task task2) {
                    ReviewPromptKt.googleReview$lambda$0$lambda$1(task2);
                }
            });
        }
    }

    /**
     * The launch result is ignored; only the parameter check runs.
     */
    private static final void googleReview$lambda$0$lambda$1(Task task2) {
        Intrinsics.checkNotNullParameter(task2, "task2");
    }

    /**
     * Shifts a copy of the date forward three months and compares it with now. Adding months keeps
     * the day of month, clamped to the target month's last day. The comparison is strict, so a
     * shifted time equal to now gives false.
     */
    public static final boolean isOlderThanThreeMonths(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Date date2 = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // field 2 is Calendar.MONTH
        calendar.add(2, 3);
        Date time = calendar.getTime();
        return time.getTime() < date2.getTime();
    }
}
