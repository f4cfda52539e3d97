/*
 * Brings one SDK instance's saved storage-encryption state into line with its current encryption
 * config. setUpStorage reads the saved storage state and shared-pref version, both keyed by
 * instance id, and fills in a missing version. It then takes at most one action: clear shared
 * prefs when encryption was turned off, encrypt stored data when it was turned on, or migrate
 * shared prefs when encryption stays on at an older version. Finally it saves the new state with
 * storeCurrentState, so the next run compares against it. Log text comes from inner Function0
 * classes that prefix the handler's tag.
 */
package encryption;

import android.content.Context;

import eh.EncryptionState;
import eh.EncryptionVersion;

import lh.PreferenceStorage;

import remotelog.Logger;

import kotlin.jvm.functions.Function0;

import vg.SdkInstance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StorageEncryptionHandler {
    private final Context context;
    private final SdkInstance sdkInstance;
    private final String tag;

    public StorageEncryptionHandler(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.tag = "Core_EncryptionHandler";
    }

    /**
     * Only reached when the config disables encryption but the saved storage state is ENCRYPTED;
     * the version is passed only so the log line can report it.
     */
    private final void onStorageEncryptionDisabled(Context context, SdkInstance sdkInstance, EncryptionVersion encryptionVersion) {
        Logger.log$default(sdkInstance.logger, 0, null, null, new EncryptionDisabledLog(encryptionVersion), 7, null);
        DefaultLocations.clearSharedPref(context, sdkInstance);
    }

    /**
     * Always starts from NON_ENCRYPTED, because its only caller runs when the saved storage state
     * is NON_ENCRYPTED.
     */
    private final void onStorageEncryptionEnabled(Context context, SdkInstance sdkInstance) {
        Logger.log$default(sdkInstance.logger, 0, null, null, new EncryptionEnabledLog(), 7, null);
        new ThreadExecutor(context, sdkInstance).encryptFrom(EncryptionVersion.NON_ENCRYPTED);
    }

    /**
     * A saved version wins as is; with none saved, the storage state decides, e.g. null with z
     * true gives ENCRYPTED_V1 and null with z false gives NON_ENCRYPTED.
     */
    public final EncryptionVersion resolveSharedPrefState(EncryptionVersion encryptionVersion, boolean z) {
        if (encryptionVersion != null) {
            return encryptionVersion;
        }
        return !z ? EncryptionVersion.NON_ENCRYPTED : EncryptionVersion.ENCRYPTED_V1;
    }

    /**
     * Any throwable from reading, migrating or saving is logged at level 1 and stops the method
     * before storeCurrentState, so the old saved state stays and the next call runs the same
     * comparison again.
     */
    public final void setUpStorage() {
        try {
            Logger.log$default(this.sdkInstance.logger, 0, null, null, new SetUpStorageStartLog(), 7, null);
            String appId = this.sdkInstance.getInstanceMeta().getInstanceId();
            PreferenceStorage preferenceStorage = StorageHolder.INSTANCE.getPreferenceStorage();
            EncryptionState savedStorageState = preferenceStorage.getStorageEncryptionState(this.context, appId);
            EncryptionVersion savedSharedPrefState = preferenceStorage.getSharedPrefState(this.context, appId);
            EncryptionState encryptionState = EncryptionState.ENCRYPTED;
            // A missing shared-pref version is inferred from whether storage was saved as
            // ENCRYPTED.
            EncryptionVersion sharedPrefState = resolveSharedPrefState(savedSharedPrefState, savedStorageState == encryptionState);
            final boolean shouldEncryptStorage = this.sdkInstance.getSdkConfig().getStorageConfig().getEncryptionConfig().isEnabled();
            Logger.log$default(this.sdkInstance.logger, 0, null, null, new StorageStateLog(savedStorageState, sharedPrefState, shouldEncryptStorage), 7, null);
            // The branches are checked in order and at most one runs; if encryption is on, storage
            // is ENCRYPTED and the version is already ENCRYPTED_V2, none matches and only the
            // state is saved.
            if (!shouldEncryptStorage && savedStorageState == encryptionState) {
                Logger.log$default(this.sdkInstance.logger, 0, null, null, new DisablingEncryptionLog(), 7, null);
                onStorageEncryptionDisabled(this.context, this.sdkInstance, sharedPrefState);
            } else if (shouldEncryptStorage && savedStorageState == EncryptionState.NON_ENCRYPTED) {
                Logger.log$default(this.sdkInstance.logger, 0, null, null, new EnablingEncryptionLog(), 7, null);
                onStorageEncryptionEnabled(this.context, this.sdkInstance);
            } else if (shouldEncryptStorage && savedStorageState == encryptionState && sharedPrefState != EncryptionVersion.ENCRYPTED_V2) {
                Logger.log$default(this.sdkInstance.logger, 0, null, null, new MigratingSharedPrefLog(), 7, null);
                new ThreadExecutor(this.context, this.sdkInstance).migrateSharedPref(sharedPrefState);
            }
            // The storage state follows the config, read again here, and the pref version is saved
            // as ENCRYPTED_V2 only when isStorageEncryptionEnabled$default reports true, otherwise
            // NON_ENCRYPTED.
            storeCurrentState(!this.sdkInstance.getSdkConfig().getStorageConfig().getEncryptionConfig().isEnabled() ? EncryptionState.NON_ENCRYPTED : encryptionState, DefaultLocations.isStorageEncryptionEnabled$default(this.sdkInstance, 0, 2, null) ? EncryptionVersion.ENCRYPTED_V2 : EncryptionVersion.NON_ENCRYPTED);
            Logger.log$default(this.sdkInstance.logger, 0, null, null, new SetUpCompletedLog(), 7, null);
        } catch (Throwable th) {
            Logger.log$default(this.sdkInstance.logger, 1, th, null, new SetUpStorageErrorLog(), 4, null);
        }
    }

    /**
     * Both values are saved under the current instance id, in the same keys that setUpStorage
     * reads on its next run.
     */
    public final void storeCurrentState(EncryptionState encryptionState, EncryptionVersion encryptionVersion) {
        Intrinsics.checkNotNullParameter(encryptionState, "storageEncryptionState");
        Intrinsics.checkNotNullParameter(encryptionVersion, "sharedPrefState");
        Logger.log$default(this.sdkInstance.logger, 0, null, null, new StoreStateLog(), 7, null);
        PreferenceStorage preferenceStorage = StorageHolder.INSTANCE.getPreferenceStorage();
        preferenceStorage.saveStorageEncryptionState(this.context, this.sdkInstance.getInstanceMeta().getInstanceId(), encryptionState);
        preferenceStorage.saveSharedPrefState(this.context, this.sdkInstance.getInstanceMeta().getInstanceId(), encryptionVersion);
    }

    /**
     * Inner (non-static) classes like this one read the outer tag, so each must be created from a
     * handler instance.
     */
    final class EncryptionDisabledLog extends Lambda<String> implements Function0<String> {
        private final EncryptionVersion sharedPrefState;

        EncryptionDisabledLog(EncryptionVersion sharedPrefState) {
            super(0);
            this.sharedPrefState = sharedPrefState;
        }

        public final String invoke() {
            return StorageEncryptionHandler.this.tag + " onStorageEncryptionDisabled() : Storage Encryption is disabled, will clear the shared pref: " + sharedPrefState;
        }
    }

    final class EncryptionEnabledLog extends Lambda<String> implements Function0<String> {
        EncryptionEnabledLog() {
            super(0);
        }

        public final String invoke() {
            return StorageEncryptionHandler.this.tag + " onStorageEncryptionEnabled() : Storage Encryption is enabled, will encrypt stored data";
        }
    }

    final class SetUpStorageStartLog extends Lambda<String> implements Function0<String> {
        SetUpStorageStartLog() {
            super(0);
        }

        public final String invoke() {
            return StorageEncryptionHandler.this.tag + " setUpStorage(): ";
        }
    }

    /**
     * Captures the three values at construction so the log line shows the state that setUpStorage
     * based its choice on.
     */
    final class StorageStateLog extends Lambda<String> implements Function0<String> {
        private final EncryptionState storageEncryptionState;
        private final EncryptionVersion sharedPrefState;
        private final boolean shouldEncryptStorage;

        StorageStateLog(EncryptionState storageEncryptionState, EncryptionVersion sharedPrefState, boolean shouldEncryptStorage) {
            super(0);
            this.storageEncryptionState = storageEncryptionState;
            this.sharedPrefState = sharedPrefState;
            this.shouldEncryptStorage = shouldEncryptStorage;
        }

        public final String invoke() {
            return StorageEncryptionHandler.this.tag + " setUpStorage(): Storage encryption: saved storageEncryptionState : " + storageEncryptionState + ", sharedPrefEncryptionVersion = " + sharedPrefState + ", shouldEncryptStorage: " + shouldEncryptStorage;
        }
    }

    final class DisablingEncryptionLog extends Lambda<String> implements Function0<String> {
        DisablingEncryptionLog() {
            super(0);
        }

        public final String invoke() {
            return StorageEncryptionHandler.this.tag + " setUpStorage(): disabling storage encryption ";
        }
    }

    final class EnablingEncryptionLog extends Lambda<String> implements Function0<String> {
        EnablingEncryptionLog() {
            super(0);
        }

        public final String invoke() {
            return StorageEncryptionHandler.this.tag + " setUpStorage(): enabling storage encryption ";
        }
    }

    final class MigratingSharedPrefLog extends Lambda<String> implements Function0<String> {
        MigratingSharedPrefLog() {
            super(0);
        }

        public final String invoke() {
            return StorageEncryptionHandler.this.tag + " setUpStorage(): migrating shared pref ";
        }
    }

    final class SetUpCompletedLog extends Lambda<String> implements Function0<String> {
        SetUpCompletedLog() {
            super(0);
        }

        public final String invoke() {
            return StorageEncryptionHandler.this.tag + " setUpStorage(): storage setup completed ";
        }
    }

    final class SetUpStorageErrorLog extends Lambda<String> implements Function0<String> {
        SetUpStorageErrorLog() {
            super(0);
        }

        public final String invoke() {
            return StorageEncryptionHandler.this.tag + " setUpStorage() ";
        }
    }

    final class StoreStateLog extends Lambda<String> implements Function0<String> {
        StoreStateLog() {
            super(0);
        }

        public final String invoke() {
            return StorageEncryptionHandler.this.tag + " storeCurrentState(): ";
        }
    }
}
