/*
 * Encodes the action text as UTF-8 bytes and sends it through SyncStore on the fixed path; a null
 * action throws before anything is sent.
 */
package sync;

import java.nio.charset.StandardCharsets;

/**
 * Tells the watch that the bookings changed, so it asks for its lists again: the action goes as a
 * message on "/resync".
 */
public class ResyncNotifier {
    public static final String PATH = "/resync";

    private final SyncStore store;

    public ResyncNotifier(SyncStore store) {
        this.store = store;
    }

    public void send(String action) {
        store.sendMessage(PATH, action.getBytes(StandardCharsets.UTF_8));
    }
}
