/*
 * Supplies, through one shared instance, the fixed log text logged whenever
 * RemoteLogManager.disableLogger starts.
 */
package remotelog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class DisableLoggerLog extends Lambda<String> implements Function0<String> {
    public static final DisableLoggerLog INSTANCE = new DisableLoggerLog();

    DisableLoggerLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core__RemoteLogManager disableLogger() : disabling remote logging";
    }
}
