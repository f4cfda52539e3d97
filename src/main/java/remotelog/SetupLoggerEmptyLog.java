/*
 * Supplies, through one shared instance, the log text attached to errors caught during
 * RemoteLogManager's setupLogger work.
 */
package remotelog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class SetupLoggerEmptyLog extends Lambda<String> implements Function0<String> {
    public static final SetupLoggerEmptyLog INSTANCE = new SetupLoggerEmptyLog();

    SetupLoggerEmptyLog() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "Core__RemoteLogManager setupLogger() : ";
    }
}
