// Stand-in for MoEngage's push helper check (whether a push came from MoEngage's campaigns), which
// no registry serves, under the name the FCM receiver imports it by. MoEngage is not rebuilt: no
// campaign of it reaches this app, so no push is taken as one and every push goes to the app's own
// handling.
package pushfilter;

import java.util.Map;

public final class PushMessageFilter {
    private static final PushMessageFilter INSTANCE = new PushMessageFilter();

    private PushMessageFilter() {
    }

    public static PushMessageFilter getInstance() {
        return INSTANCE;
    }

    public boolean matches(Map<String, String> data) {
        return false;
    }
}
