/*
 * Builds the setupLogger log line with the RemoteLogSource captured at construction, so a new
 * object is made for each call instead of one shared instance.
 */
package remotelog;

import ah.RemoteLogSource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class SetupLoggerLog extends Lambda<String> implements Function0<String> {
    final RemoteLogSource $remoteLogSource;

    SetupLoggerLog(RemoteLogSource remoteLogSource) {
        super(0);
        this.$remoteLogSource = remoteLogSource;
    }

    @Override
    public final String invoke() {
        return "Core__RemoteLogManager setupLogger() : " + this.$remoteLogSource;
    }
}
