/*
 * Supplies, through one shared instance, the fixed log text for the one-time global setup step in
 * RemoteLogManager.addRemoteAdapters.
 */
package remotelog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class AddAdaptersInitLog extends Lambda<String> implements Function0<String> {
    public static final AddAdaptersInitLog INSTANCE = new AddAdaptersInitLog();

    AddAdaptersInitLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core__RemoteLogManager addRemoteAdaptersIfRequired() : initialising global remote logging";
    }
}
