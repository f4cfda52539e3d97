/*
 * Supplies, through one shared instance, the fixed log text logged when
 * RemoteLogManager.setupRemoteConfigLogger starts.
 */
package remotelog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class SetupRemoteConfigLog extends Lambda<String> implements Function0<String> {
    public static final SetupRemoteConfigLog INSTANCE = new SetupRemoteConfigLog();

    SetupRemoteConfigLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core__RemoteLogManager setupRemoteConfigLogger() : ";
    }
}
