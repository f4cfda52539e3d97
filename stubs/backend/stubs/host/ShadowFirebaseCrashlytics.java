package stubs.host;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for Firebase Crashlytics on the Robolectric host (named in robolectric.properties):
 * crash reporting is a service that is not rebuilt, and the real library needs the Firebase
 * project and the Crashlytics build plugin this build has none of. The app gets its instance, and
 * turning collection on or off only records the choice; nothing is reported anywhere.
 */
@Implements(FirebaseCrashlytics.class)
public class ShadowFirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    private boolean collectionEnabled;

    @Implementation
    protected static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = Shadow.newInstance(FirebaseCrashlytics.class,
                    new Class<?>[] {CrashlyticsCore.class}, new Object[] {null});
        }
        return instance;
    }

    @Implementation
    protected void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isCollectionEnabled() {
        return collectionEnabled;
    }
}
