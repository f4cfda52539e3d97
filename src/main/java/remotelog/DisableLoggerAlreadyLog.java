/*
 * Supplies, through one shared instance, the warning text used when disableLogger finds remote
 * logging already off.
 */
package remotelog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class DisableLoggerAlreadyLog extends Lambda<String> implements Function0<String> {
    public static final DisableLoggerAlreadyLog INSTANCE = new DisableLoggerAlreadyLog();

    DisableLoggerAlreadyLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core__RemoteLogManager disableLogger() : logs already disabled";
    }
}
