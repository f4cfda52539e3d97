// Stand-in for a Cardinal Commerce 3-D Secure SDK internal (shipped under an obfuscated name), which
// no registry serves: the event challenge/ChallengeLauncher records when the step-up data says the
// challenge is over (its Z() value and the "Y"/"N" status). There is no analytics server here, so it
// writes the event to the log.
package model;

import android.util.Log;

public final class AnalyticsLogger {
    public AnalyticsLogger(String value, String status) {
        Log.i("Cardinal", "challenge ended: " + value + " (" + status + ")");
    }
}
