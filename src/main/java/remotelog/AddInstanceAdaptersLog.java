/*
 * Supplies, through one shared instance, the fixed log text for adding one instance's LogAdapter
 * in RemoteLogManager.addRemoteAdapters.
 */
package remotelog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class AddInstanceAdaptersLog extends Lambda<String> implements Function0<String> {
    public static final AddInstanceAdaptersLog INSTANCE = new AddInstanceAdaptersLog();

    AddInstanceAdaptersLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core__RemoteLogManager addRemoteAdaptersIfRequired() : adding instance remote log adapters";
    }
}
