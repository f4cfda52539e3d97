/*
 * Adds no behaviour to sync.SyncStore; the constructor passes the Context straight to the parent.
 */
package wearsync;

import android.content.Context;

/**
 * The Wear listener service's name for the app's connection to the watch (sync.SyncStore); the
 * URL handlers it registers take it as that.
 */
public class SyncStore extends sync.SyncStore {

    public SyncStore(Context context) {
        super(context);
    }
}
