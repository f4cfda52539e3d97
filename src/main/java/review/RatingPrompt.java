/*
 * Static helper that fires the store's in-app review request and launches the sheet only when the
 * request succeeds.
 */
package review;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Asks the store for its in-app review sheet after a five-star rating; when the store offers none,
 * nothing shows.
 */
public final class RatingPrompt {

    /**
     * Holds static members only and is never instantiated.
     */
    private RatingPrompt() {
    }

    public static void show(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        // requestReviewFlow answers asynchronously. On failure the listener does nothing, so no
        // error reaches the caller.
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo info = task.getResult();
                // The result of the launch is not awaited, and the store may still decide not to
                // show the sheet.
                manager.launchReviewFlow(activity, info);
            }
        });
    }
}
