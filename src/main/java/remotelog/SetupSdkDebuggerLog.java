/*
 * Supplies, through one shared instance, the fixed log text logged when
 * RemoteLogManager.setupSdkDebuggerLogger starts.
 */
package remotelog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class SetupSdkDebuggerLog extends Lambda<String> implements Function0<String> {
    public static final SetupSdkDebuggerLog INSTANCE = new SetupSdkDebuggerLog();

    SetupSdkDebuggerLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core__RemoteLogManager setupSDKDebuggerLogger() : ";
    }
}
