/*
 * Decides when, and with which user identifiers, in-app meta data is synced with the server for
 * one SDK instance, and runs that sync on the calling thread. syncMeta takes the lock, then
 * handles an IMMEDIATE request carrying user state by queuing it, skipping it when uid and
 * identities match the cached ones, or syncing with identifiers from that state. Otherwise it
 * falls back to an interval check that fetches identities from SdkStatusHelper before syncing.
 * performMetaSync calls the repository, records the outcome in the shared flags and invokes the
 * matching callback. In its finally block it then hands the next queued user state back to
 * syncMeta through triggerPendingSync.
 */
package ui;

import android.content.Context;

import ci.DateTimeUtils;
import ci.InAppSdkUtils;

import dg.AttributeUtils;

import dj.MetaSyncType;

import kotlinx.serialization.json.JsonObject;

import app.moe.evaluator.SdkStatusHelper;

import hh.UserStateData;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import kg.NetworkRequestFailedException;
import kg.SdkDisabledException;

import oj.InAppRepository;

import th.AttributeValueConverter;

import remotelog.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import vg.SdkInstance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Manages meta API synchronization for InApp.
 * Handles queuing, serialization, and race condition prevention.
 */
public final class MetaSyncManager {
    /**
     * Supplies the logger and, through InAppInstanceCache, selects the repository and persistence
     * handler of this instance.
     */
    private final SdkInstance sdkInstance;
    /**
     * Prefix of every log message built by the inner message classes.
     */
    private final String tag = "InApp_8.8.1_MetaSyncManager";
    /**
     * Monitor held by syncMeta for its whole body. Java monitors are reentrant, so the nested call
     * from triggerPendingSync on the same thread enters it again without blocking.
     */
    private final Object lock = new Object();

    // Sync state
    private boolean syncInProgress = false;
    /**
     * Set after any finished attempt, and also when triggerPendingSync finds an empty queue, so a
     * skipped request with nothing queued still counts as completed. It is cleared only by
     * resetMetaSyncStatus.
     */
    private boolean syncCompleted = false;
    /**
     * Meaningful only together with syncCompleted; isSyncFailed and isSyncSucceeded combine the
     * two.
     */
    private boolean syncSucceeded = false;

    // Cached values for comparison
    private String uid = null;
    private Map<String, String> userIdentities = MapsKt.emptyMap();

    // Queue for syncs that came in while processing
    private final List<UserStateData> pendingImmediateSyncs = new ArrayList<>();

    public MetaSyncManager(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
    }


    /**
     * Fetch user identities and unique id from storage, then sync meta
     */
    private void fetchAndSyncMeta(Context context, Function1<? super Context, Unit> onSuccess,
                                   Function1<? super Context, Unit> onFailure) {
        // The identities and uid read below overwrite the cached values, so a later IMMEDIATE
        // request is compared against what storage held at this point.
        Logger.log$default(this.sdkInstance.logger, 4, null, null, new MetaSyncManager.FetchIdentitiesStartMessage(), 6, null);

        SdkStatusHelper sdkStatusHelper = SdkStatusHelper.INSTANCE;
        userIdentities = sdkStatusHelper.getUserIdentities(context, this.sdkInstance);
        uid = sdkStatusHelper.getUserUniqueId(context, this.sdkInstance);

        Logger.log$default(this.sdkInstance.logger, 4, null, null, new MetaSyncManager.FetchIdentitiesResultMessage(), 6, null);

        // Identifiers for the request come from the freshly fetched values, whereas the IMMEDIATE
        // path builds them from the incoming user state.
        JsonObject identifiers = AttributeUtils.buildIdentifiers(uid, userIdentities, null);
        performMetaSync(context, identifiers, onSuccess, onFailure);
    }

    /**
     * Set state - sync completed
     */
    private void markSyncCompleted() {
        // Leaves syncSucceeded untouched; both callers set it just before this call.
        syncInProgress = false;
        syncCompleted = true;
    }

    /**
     * Perform the actual meta sync API call
     */
    private void performMetaSync(Context context, JsonObject identifiers,
                                  Function1<? super Context, Unit> onSuccess,
                                  Function1<? super Context, Unit> onFailure) {
        // Everything from the repository call to the success callback sits in one try. An
        // exception from processPendingActions, uploadStats, the persistence handler or onSuccess
        // itself therefore records the sync as failed and also invokes onFailure.
        try {
            Logger.log$default(this.sdkInstance.logger, 0, null, null, new MetaSyncManager.SyncMetaStartMessage(identifiers), 7, null);

            // Raised for the length of the repository work and cleared by markSyncCompleted on
            // either outcome; while it is true, syncMeta queues IMMEDIATE requests.
            syncInProgress = true;
            InAppRepository controller = InAppInstanceCache.INSTANCE.getRepository(context, this.sdkInstance);
            // Sends the device type, push permission, device attributes converted to attribute
            // values, and the identifiers. A NetworkRequestFailedException or SdkDisabledException
            // from here is routed to its own branch below.
            controller.syncMeta(InAppSdkUtils.getDeviceType(context), InAppSdkUtils.hasPushPermission(context),
                AttributeValueConverter.toAttributeValues(SdkStatusHelper.INSTANCE.getDeviceAttributes(context, this.sdkInstance)), identifiers);

            controller.processPendingActions();
            controller.uploadStats();

            // Reached only when every step above succeeded, so the persistence handler hears about
            // completion only for successful syncs.
            InAppInstanceCache.INSTANCE.getPersistenceHandler(context, this.sdkInstance).onMetaSyncCompleted();

            syncSucceeded = true;
            markSyncCompleted();
            onSuccess.invoke(context);

        } catch (Throwable throwable) {
            // Only an API failure is also reported as a TEST_INAPP_META_SYNC_FAIL test in-app
            // event. A disabled account or SDK is logged without the exception, and anything else
            // is logged with it.
            if (throwable instanceof NetworkRequestFailedException) {
                Logger.log$default(this.sdkInstance.logger, 1, throwable, null, new MetaSyncManager.MetaSyncApiFailedMessage(), 4, null);

                sj.TestInAppHelper.INSTANCE.trackEvent(
                    this.sdkInstance,
                    new lj.TestInAppEventTrackingData("TEST_INAPP_META_SYNC_FAIL", null,
                            InAppUtils.getCurrentContextInfo(this.sdkInstance), 2, null)
                );
            } else if (throwable instanceof SdkDisabledException) {
                Logger.log$default(this.sdkInstance.logger, 1, null, null, new MetaSyncManager.AccountDisabledMessage(), 6, null);
            } else {
                Logger.log$default(this.sdkInstance.logger, 1, throwable, null, new MetaSyncManager.SyncMetaErrorMessage(), 4, null);
            }

            syncSucceeded = false;
            markSyncCompleted();
            onFailure.invoke(context);

        } finally {
            // Runs after both outcomes, so a failed sync does not strand queued requests. It
            // passes IMMEDIATE, the type every queued entry was added under.
            triggerPendingSync(context, MetaSyncType.IMMEDIATE, onSuccess, onFailure);
        }
    }

    /**
     * Trigger any pending syncs that came in while processing
     */
    private void triggerPendingSync(Context context, MetaSyncType syncType,
                                     Function1<? super Context, Unit> onSuccess,
                                     Function1<? super Context, Unit> onFailure) {
        try {
            Logger.log$default(this.sdkInstance.logger, 0, null, null, new MetaSyncManager.PendingSyncsStartMessage(), 7, null);

            if (!pendingImmediateSyncs.isEmpty()) {
                // Takes the oldest queued state first and hands it to syncMeta. That call may run
                // performMetaSync, whose finally comes back here, so the queue drains by
                // recursion, one entry per level.
                UserStateData pendingUserState = pendingImmediateSyncs.remove(0);
                syncMeta(context, syncType, pendingUserState, onSuccess, onFailure);
            } else {
                // With nothing queued this sets the same state as markSyncCompleted and leaves
                // syncSucceeded as it was.
                syncInProgress = false;
                syncCompleted = true;
            }
        } catch (Throwable e) {
            // A failure while draining is logged and swallowed, so it does not propagate out of
            // this method.
            Logger.log$default(this.sdkInstance.logger, 1, e, null, new MetaSyncManager.PendingSyncErrorMessage(), 4, null);
        }
    }

    /**
     * Check if sync has completed (success or failure)
     */
    public boolean isSyncCompleted() {
        return syncCompleted;
    }

    /**
     * Check if sync failed
     */
    public boolean isSyncFailed() {
        // Stays false until some attempt finishes, even if nothing has succeeded yet.
        return syncCompleted && !syncSucceeded;
    }

    /**
     * Check if sync succeeded
     */
    public boolean isSyncSucceeded() {
        return syncCompleted && syncSucceeded;
    }

    /**
     * Check if server sync is required based on timing and status
     */
    public boolean isServerSyncRequired(long lastSyncTime, long currentTime, long syncIntervalMillis, boolean isRequiredOnStatusChange) {
        Logger.log$default(this.sdkInstance.logger, 4, null, null, new MetaSyncManager.ServerSyncCheckMessage(), 6, null);

        // True when the status flag is false; otherwise true only once the interval has passed.
        // With lastSyncTime 1,000,000, interval 3,600,000 and currentTime 4,000,000, the sum
        // 4,600,000 is not below 4,000,000, so no sync; currentTime 5,000,000 gives true. Equality
        // gives false, and a sum past Long.MAX_VALUE wraps negative and gives true.
        return !isRequiredOnStatusChange || (lastSyncTime + syncIntervalMillis < currentTime);
    }

    /**
     * Reset sync status to allow fresh sync
     */
    public void resetMetaSyncStatus() {
        Logger.log$default(this.sdkInstance.logger, 0, null, null, new MetaSyncManager.ResetStatusMessage(), 7, null);

        // Clears the outcome and the cached identity but not syncInProgress or the queue.
        // Afterwards isSyncSucceeded is false, so the interval path syncs regardless of elapsed
        // time.
        syncCompleted = false;
        syncSucceeded = false;
        uid = null;
        // Set to null rather than the initial empty map. After a reset, a user state without an
        // identities map compares as unchanged on identities; before any reset, the same state
        // compares as changed.
        userIdentities = null;
    }

    /**
     * Check if user identities have changed
     */
    public boolean hasUserIdentitiesChanged(String currentUid, Map<String, String> currentIdentities, UserStateData userStateData) {
        // A null user state, or one without attributes, yields null for both uid and identities,
        // which then match only null cached values.
        bg.UserAttributes attrs = userStateData != null ? userStateData.getUserAttributes() : null;
        Map userIdentities = attrs != null ? attrs.getMap("identities") : null;

        String uid = null;
        if (userStateData != null) {
            bg.UserAttributes attr = userStateData.getUserAttributes();
            if (attr != null) {
                uid = attr.getString("uid");
            }
        }

        // Reports a change if either the uid or the identities map differs by equals. For example,
        // cached uid "u1" with state uid "u1" and equal maps gives false, while state uid "u2"
        // gives true.
        return !Intrinsics.areEqual(uid, currentUid) || !Intrinsics.areEqual(userIdentities, currentIdentities);
    }

    /**
     * Main sync meta entry point
     * Determines whether to perform immediate sync or interval-based sync
     */
    public void syncMeta(Context context, MetaSyncType syncType, UserStateData userStateData,
                         Function1<? super Context, Unit> onMetaSyncSuccess, Function1<? super Context, Unit> onMetaSyncFailed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(syncType, "syncType");
        Intrinsics.checkNotNullParameter(onMetaSyncSuccess, "onMetaSyncSuccess");
        Intrinsics.checkNotNullParameter(onMetaSyncFailed, "onMetaSyncFailed");

        // The whole decision, and any sync it starts including the network call and callbacks,
        // runs while this lock is held on the caller's thread.
        synchronized (lock) {
            Logger.log$default(this.sdkInstance.logger, 0, null, null, new MetaSyncManager.SyncMetaEntryMessage(userStateData, syncType), 7, null);

            // Only IMMEDIATE requests with a user state are queued or compared; an IMMEDIATE
            // request with a null state takes the interval path below.
            if (syncType == MetaSyncType.IMMEDIATE && userStateData != null) {
                // Queue if sync in progress
                if (syncInProgress) {
                    Logger.log$default(this.sdkInstance.logger, 4, null, null, new MetaSyncManager.SyncInProgressMessage(), 6, null);

                    // Kept in arrival order without merging. A state queued twice is processed
                    // twice, the second time against the cache the first one updated.
                    pendingImmediateSyncs.add(userStateData);
                    Logger.log$default(this.sdkInstance.logger, 4, null, null, new MetaSyncManager.PendingSyncCountMessage(), 6, null);

                    return;
                }

                // Skip if user identities unchanged
                if (!hasUserIdentitiesChanged(uid, userIdentities, userStateData)) {
                    Logger.log$default(this.sdkInstance.logger, 4, null, null, new MetaSyncManager.UnchangedIdentitiesMessage(syncType), 6, null);
                    // A skipped request still drains the queue, so states queued behind it are
                    // still handled.
                    triggerPendingSync(context, syncType, onMetaSyncSuccess, onMetaSyncFailed);
                } else {
                    // Perform immediate sync
                    bg.UserAttributes attrs = userStateData.getUserAttributes();
                    // The cache is updated before the network call and not rolled back on failure.
                    // A repeat of the same identities after a failed sync is therefore skipped as
                    // unchanged.
                    uid = attrs != null ? attrs.getString("uid") : null;
                    userIdentities = attrs != null ? (Map<String, String>) attrs.getMap("identities") : null;
                    // Identifiers come from the incoming state rather than from storage, unlike
                    // fetchAndSyncMeta.
                    JsonObject identifiers = AttributeUtils.identifiersFromUserState(userStateData);
                    performMetaSync(context, identifiers, onMetaSyncSuccess, onMetaSyncFailed);
                }

            } else {
                // Determine if we need to sync based on timing/status
                Logger.log$default(this.sdkInstance.logger, 0, null, null, new MetaSyncManager.WillSyncMessage(), 7, null);

                InAppRepository controller = InAppInstanceCache.INSTANCE.getRepository(context, this.sdkInstance);
                // The status argument is isSyncSucceeded(). Until a sync has succeeded, every call
                // on this path syncs; after a success, it syncs only once the repository's
                // interval has passed since its last sync time.
                if (isServerSyncRequired(
                        controller.getLastSyncTime(),
                        DateTimeUtils.currentMillis(),
                        controller.getSyncInterval(),
                        this.isSyncSucceeded()
                    )) {
                    fetchAndSyncMeta(context, onMetaSyncSuccess, onMetaSyncFailed);
                }
            }
        }
    }

    // Lambda message classes
    private final class FetchIdentitiesStartMessage extends Lambda<String> implements Function0<String> {
        /**
         * super(0) declares zero arity to the Kotlin Lambda base. Like the other message classes,
         * the text is built only when invoke runs.
         */
        FetchIdentitiesStartMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            return tag + " fetchUserIdentitiesAndSyncMeta():";
        }
    }

    private final class FetchIdentitiesResultMessage extends Lambda<String> implements Function0<String> {
        FetchIdentitiesResultMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            // Reads userIdentities and uid when invoked, so after fetchAndSyncMeta's assignment it
            // shows the values just fetched.
            return tag + " fetchUserIdentitiesAndSyncMeta(): user identity: " + userIdentities + ", uid: " + uid;
        }
    }

    private final class SyncMetaStartMessage extends Lambda<String> implements Function0<String> {
        /**
         * Captured at construction, unlike the outer fields that most other messages read at
         * invoke time.
         */
        private final JsonObject identifiers;

        SyncMetaStartMessage(JsonObject identifiers) {
            super(0);
            this.identifiers = identifiers;
        }

        @Override
        public String invoke() {
            return tag + " syncMeta() :  identifiers: " + String.valueOf(identifiers) + " ";
        }
    }

    private final class MetaSyncApiFailedMessage extends Lambda<String> implements Function0<String> {
        MetaSyncApiFailedMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            return tag + " syncMeta() : Meta Sync API Failed";
        }
    }

    private final class AccountDisabledMessage extends Lambda<String> implements Function0<String> {
        AccountDisabledMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            return tag + " syncMeta() : Account or SDK Disabled.";
        }
    }

    private final class SyncMetaErrorMessage extends Lambda<String> implements Function0<String> {
        SyncMetaErrorMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            return tag + " syncMeta() : ";
        }
    }

    private final class PendingSyncsStartMessage extends Lambda<String> implements Function0<String> {
        PendingSyncsStartMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            // Reports the queue size at the time invoke runs.
            return tag + " triggerPendingSync(): pendingImmediateSyncs: " + pendingImmediateSyncs.size();
        }
    }

    private final class PendingSyncErrorMessage extends Lambda<String> implements Function0<String> {
        PendingSyncErrorMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            return tag + " triggerPendingSync(): ";
        }
    }

    private final class ServerSyncCheckMessage extends Lambda<String> implements Function0<String> {
        ServerSyncCheckMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            return tag + " isServerSyncRequired(): ";
        }
    }

    private final class ResetStatusMessage extends Lambda<String> implements Function0<String> {
        ResetStatusMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            return tag + " resetMetaSyncStatus() : Reset InApp Meta sync status";
        }
    }

    private final class SyncMetaEntryMessage extends Lambda<String> implements Function0<String> {
        /**
         * Captures the state and type passed into syncMeta.
         */
        private final UserStateData userStateData;
        private final MetaSyncType syncType;

        SyncMetaEntryMessage(UserStateData userStateData, MetaSyncType syncType) {
            super(0);
            this.userStateData = userStateData;
            this.syncType = syncType;
        }

        @Override
        public String invoke() {
            return tag + " syncMeta() : " + String.valueOf(userStateData) + ", syncType: " + String.valueOf(syncType);
        }
    }

    private final class SyncInProgressMessage extends Lambda<String> implements Function0<String> {
        SyncInProgressMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            return tag + " syncMeta(): Sync already in progress, adding to pendingImmediateSyncs";
        }
    }

    private final class PendingSyncCountMessage extends Lambda<String> implements Function0<String> {
        PendingSyncCountMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            // Reads the queue size when invoked, which after the add includes the entry just
            // queued.
            return tag + " syncMeta(): pendingImmediateSyncs: " + pendingImmediateSyncs.size();
        }
    }

    private final class UnchangedIdentitiesMessage extends Lambda<String> implements Function0<String> {
        private final MetaSyncType syncType;

        UnchangedIdentitiesMessage(MetaSyncType syncType) {
            super(0);
            this.syncType = syncType;
        }

        @Override
        public String invoke() {
            return tag + " syncMeta(): user identifiers are unchanged, cancelling sync with " + String.valueOf(syncType);
        }
    }

    private final class WillSyncMessage extends Lambda<String> implements Function0<String> {
        WillSyncMessage() {
            super(0);
        }

        @Override
        public String invoke() {
            return tag + " syncMeta() : will try syncing meta";
        }
    }
}
