/*
 * Supplies, through one shared instance, the fixed log text logged whenever
 * RemoteLogManager.addRemoteAdapters is entered.
 */
package remotelog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class AddAdaptersLog extends Lambda<String> implements Function0<String> {
    public static final AddAdaptersLog INSTANCE = new AddAdaptersLog();

    AddAdaptersLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core__RemoteLogManager addRemoteAdaptersIfRequired() : ";
    }
}
