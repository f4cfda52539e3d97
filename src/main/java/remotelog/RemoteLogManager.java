/*
 * Process-wide singleton that attaches remote log adapters to SDK instances and switches remote
 * logging on or off. setupLogger posts work to the instance's task executor. There, under a shared
 * lock, the RemoteLogSource picks the path. The debugger path copies a stored RemoteLogState into
 * the remote config, and the config path stores a RemoteLogState built from the remote config.
 * addRemoteAdapters does one-time global setup, then adds one LogAdapter per instance, tracked in
 * addedInstances. initInstances flushes the batchers of enabled instances. disableLogger flushes,
 * clears stored logs and turns the config off.
 */
package remotelog;

import android.content.Context;

import ah.RemoteLogSource;
import ah.RemoteLogState;

import ch.RemoteLogConfig;

import ci.DateTimeUtils;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import kh.ConfigCopier;

import rg.AppStateObserver;

import sg.ModuleInitializer;

import app.moe.evaluator.InstanceRegistry;
import app.moe.evaluator.StorageProvider;

import vg.SdkInstance;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteLogManager implements ModuleInitializer {
    public static final RemoteLogManager INSTANCE = new RemoteLogManager();
    /**
     * Set once the global adapter is added and the observer registered; it is never reset, so that
     * setup runs once per process.
     */
    private static boolean initialised = false;
    private static final Object lock = new Object();
    /**
     * Instances that already have a LogAdapter; an entry is only ever added, so each instance gets
     * at most one adapter.
     */
    private static Map<SdkInstance, Boolean> addedInstances = new LinkedHashMap<>();

    private RemoteLogManager() {
    }

    /**
     * Called only from the setup paths, which run under lock, so the checks on initialised and
     * addedInstances are made under that lock.
     */
    private final void addRemoteAdapters(Context context, SdkInstance sdkInstance) {
        Logger.log$default(sdkInstance.logger, 0, null, null, AddAdaptersLog.INSTANCE, 7, null);
        if (!initialised) {
            Logger.log$default(sdkInstance.logger, 0, null, null, AddAdaptersInitLog.INSTANCE, 7, null);
            AppStateObserver.INSTANCE.register(this);
            Logger.Companion.addGlobalAdapter(new ExtraKeys(context));
            initialised = true;
        }
        if (addedInstances.get(sdkInstance) == null) {
            Logger.log$default(sdkInstance.logger, 0, null, null, AddInstanceAdaptersLog.INSTANCE, 7, null);
            sdkInstance.logger.addAdapter(new LogAdapter(context, sdkInstance));
            addedInstances.put(sdkInstance, true);
        }
    }

    /**
     * Pushes any buffered records of this instance into the storage queue.
     */
    private static final void initInstances$lambda$7(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(sdkInstance, "$instance");
        StorageProvider.INSTANCE.getLogBatcher(context, sdkInstance).flush();
    }

    private static final void setupLogger$lambda$0(SdkInstance sdkInstance, RemoteLogSource remoteLogSource, Context context) {
        Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");
        Intrinsics.checkNotNullParameter(remoteLogSource, "$remoteLogSource");
        Intrinsics.checkNotNullParameter(context, "$context");
        try {
            synchronized (lock) {
                Logger.log$default(sdkInstance.logger, 0, null, null, new SetupLoggerLog(remoteLogSource), 7, null);
                // Any other source value matches no case and does nothing past the log line.
                switch (remoteLogSource) {
                    case SDK_DEBUGGER:
                        INSTANCE.setupSdkDebuggerLogger(context, sdkInstance);
                        break;
                    case REMOTE_CONFIG:
                        INSTANCE.setupRemoteConfigLogger(context, sdkInstance);
                        break;
                }
                Unit unit = Unit.INSTANCE;
            }
        } catch (Throwable th) {
            Logger.log$default(sdkInstance.logger, 1, th, null, SetupLoggerEmptyLog.INSTANCE, 4, null);
        }
    }

    /**
     * Adds adapters only when the config enables remote logging and the instance has none yet; the
     * stored state has expiry -1, which the debugger path treats as never expiring.
     */
    private final void setupRemoteConfigLogger(Context context, SdkInstance sdkInstance) {
        Logger.log$default(sdkInstance.logger, 0, null, null, SetupRemoteConfigLog.INSTANCE, 7, null);
        RemoteLogConfig remoteLogConfig = sdkInstance.getRemoteConfig().getRemoteLogConfig();
        if (remoteLogConfig.isEnabled() && addedInstances.get(sdkInstance) == null) {
            addRemoteAdapters(context, sdkInstance);
            StorageProvider.INSTANCE.getRemoteLogStorage(context, sdkInstance).setRemoteLogState(new RemoteLogState(remoteLogConfig.getLevel(), true, -1));
        }
    }

    private final void setupSdkDebuggerLogger(Context context, SdkInstance sdkInstance) {
        Logger.log$default(sdkInstance.logger, 0, null, null, SetupSdkDebuggerLog.INSTANCE, 7, null);
        RemoteLogState remoteLogState = StorageProvider.INSTANCE.getRemoteLogStorage(context, sdkInstance).getRemoteLogState();
        // Adapters are added when logging is enabled and either no expiry is set (-1) or it lies
        // in the future, e.g. expiry 5000 with a current time of 4000 qualifies, but 3000 does
        // not.
        if (remoteLogState.isEnabled() && (remoteLogState.getExpiry() > DateTimeUtils.currentTimeMillis() || remoteLogState.getExpiry() == -1)) {
            addRemoteAdapters(context, sdkInstance);
            // Replaces the remote config with a copy that carries the stored level and logging
            // turned on.
            sdkInstance.updateRemoteConfig(ConfigCopier.copy$default(sdkInstance.getRemoteConfig(), false, null, null, null, null, new RemoteLogConfig(remoteLogState.getLevel(), true), null, null, null, 0, 991, null));
        }
    }

    @Override
    public void initInstances(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        for (SdkInstance sdkInstance : InstanceRegistry.INSTANCE.getInstances().values()) {
            if (sdkInstance.getRemoteConfig().getRemoteLogConfig().isEnabled()) {
                sdkInstance.getTaskExecutor().submit(new Runnable() { 
                    @Override
                    public final void run() {
                        RemoteLogManager.initInstances$lambda$7(context, sdkInstance);
                    }
                });
            }
        }
    }

    /**
     * When logging is already off, it logs a warning at level 2 and returns without touching
     * storage.
     */
    public final void disableLogger(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Logger.log$default(sdkInstance.logger, 0, null, null, DisableLoggerLog.INSTANCE, 7, null);
        if (!sdkInstance.getRemoteConfig().getRemoteLogConfig().isEnabled()) {
            Logger.log$default(sdkInstance.logger, 2, null, null, DisableLoggerAlreadyLog.INSTANCE, 6, null);
            return;
        }
        StorageProvider storageProvider = StorageProvider.INSTANCE;
        // Flushes before clearing, then saves a config with level 0 and logging off; the
        // LogAdapter stays attached and addedInstances keeps the instance, so a later setup will
        // not add a second adapter.
        storageProvider.getLogBatcher(context, sdkInstance).flush();
        storageProvider.getRemoteLogStorage(context, sdkInstance).clearLogs();
        sdkInstance.updateRemoteConfig(ConfigCopier.copy$default(sdkInstance.getRemoteConfig(), false, null, null, null, null, new RemoteLogConfig(0, false), null, null, null, 0, 991, null));
    }

    /**
     * Returns once the work is posted; failures inside it are logged at level 1, not thrown to the
     * caller.
     */
    public final void setupLogger(Context context, SdkInstance sdkInstance, RemoteLogSource remoteLogSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(remoteLogSource, "remoteLogSource");
        sdkInstance.getTaskExecutor().execute(new Runnable() { 
            @Override
            public final void run() {
                RemoteLogManager.setupLogger$lambda$0(sdkInstance, remoteLogSource, context);
            }
        });
    }
}
