/*
 * Builds, when the class loads, a set of six fully qualified activity class names and returns it
 * from a static getter. OptOutActivityConfig adds every one of these names to each instance's
 * activityNames.
 */
package config;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class DefaultOptOutActivities {
    private static final Set<String> defaultOptOutActivities;

    static {
        Set<String> activityNames = SetsKt.setOf(new String[]{"com.moengage.pushbase.activities.PushTracker",
                "com.moengage.pushbase.activities.SnoozeTracker",
                "com.moengage.integrationverifier.internal.IntegrationVerificationActivity",
                "com.moengage.pushbase.internal.activity.PermissionActivity",
                "com.moengage.inapp.internal.activity.MoEInAppActivity", "com.moengage.sdk.debugger.MoEDebuggerActivity"});
        defaultOptOutActivities = activityNames;
    }

    public static final Set getDefaultOptOutActivities() {
        return defaultOptOutActivities;
    }
}
