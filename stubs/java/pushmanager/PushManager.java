// Stand-in for MoEngage's push manager (which shows MoEngage's campaign pushes and registers the
// FCM token with MoEngage), which no registry serves, under the name the FCM receiver imports it
// by. Nothing is shown or sent anywhere.
package pushmanager;

import android.content.Context;

import java.util.Map;

public final class PushManager {
    public static final Companion Companion = new Companion();

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager instance() {
        return INSTANCE;
    }

    public void handleMessage(Context context, Map<String, String> data) {
    }

    public void updateToken(Context context, String token) {
    }

    public static final class Companion {
        private Companion() {
        }

        public PushManager getInstance() {
            return INSTANCE;
        }
    }
}
