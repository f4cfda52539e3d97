/*
 * Keeps the stored user identifiers in step with tracked attributes, aliases and remote config.
 * Every entry point reads and writes through the IdentityStore that StorageProvider returns for
 * the given context. The identifier names that count are those in the remote identity config of
 * sdkInstance. updateIdentifier is the core path, and onUserAttributeTracked turns one attribute
 * into a one-entry map for it. Changes are bracketed by UserIdentityStorage.batchData before the
 * writes and syncData after them, except in onRemoteConfigUpdate. onAliasTracked,
 * onRemoteConfigUpdate and updateIdentifier catch any Throwable and only log it.
 */
package identity;

import android.content.Context;

import dg.AttributeAliases;
import dg.AttributeUtils;

import kotlin.text.StringsKt;

import fh.IdentityEventTracker;

import hg.IdentifierSyncType;
import hg.UserIdentityStorage;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

import lh.IdentityStore;

import app.moe.evaluator.StorageProvider;

import remotelog.Logger;

import vg.AttributeType;
import vg.SdkInstance;
import vg.UserAttribute;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UserIdentityHandler {

    /**
     * Supplies the logger, and the remote config whose identity settings decide which attribute
     * names are identifiers.
     */
    private final SdkInstance sdkInstance;

    /**
     * Prefix of every log message written here; the local log classes read it through getTag.
     */
    private final String tag;

    public UserIdentityHandler(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.tag = "Core_UserIdentityHandler";
    }

    /**
     * Returns true only for a string-valued attribute whose name, after mapping through the alias
     * map, is listed in the remote identity config. A name absent from the alias map is checked as
     * it stands. Any non-string value returns false before the alias lookup.
     */
    public final boolean isTrackedIdentifier(UserAttribute attribute) {
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        if (AttributeUtils.getAttributeType(attribute.getValue()) != AttributeType.STRING) {
            return false;
        }
        String key = (String) AttributeAliases.getAliasMap().get(attribute.getName());
        String alias = key == null ? attribute.getName() : key;
        return sdkInstance.getRemoteConfig().getIdentityConfig().getIdentifiers().contains(alias);
    }

    /**
     * Moves the user from currentUid to alias in three writes. The stored identifiers get uid set
     * to alias, the previous identifiers get the same map with uid set to currentUid, and the
     * unique id becomes alias. For stored {uid=a, email=e}, currentUid a and alias b, it writes
     * identifiers {uid=b, email=e} and previous {uid=a, email=e}. Writes already made are not
     * undone if a later step throws.
     */
    public final void onAliasTracked(final Context context, final String currentUid, final String alias) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentUid, "currentUid");
        Intrinsics.checkNotNullParameter(alias, "alias");
        try {
            // The message is built inside invoke, so the string concatenation runs only when the
            // logger calls this supplier.
            final class AliasInvokeLog extends Lambda<String> implements Function0<String> {
                @Override
                public final String invoke() {
                    return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                            " onAliasTracked() : Current UID: " + currentUid + ", Alias: " + alias;
                }

                AliasInvokeLog() { super(0); }
            }
            Logger.log(sdkInstance.logger, 0, null, null, new AliasInvokeLog(), 7, null);
            IdentityStore identityStore = StorageProvider.INSTANCE.getRepository(context, sdkInstance);
            UserIdentityStorage storage = UserIdentityStorage.INSTANCE;
            // Runs before any identity write below, so it still sees the identifiers as they were
            // stored before this alias.
            storage.batchData(context, sdkInstance);
            Map storedIdentifiers = identityStore.getIdentifiers();
            // A missing stored map is treated as empty, so both maps below then hold uid and
            // nothing else.
            if (storedIdentifiers == null) {
                storedIdentifiers = MapsKt.emptyMap();
            }
            Map updated = new LinkedHashMap();
            updated.putAll(storedIdentifiers);
            // put replaces any existing uid and keeps every other stored identifier.
            updated.put("uid", alias);
            // toMap copies into a new read-only map, and this copy is both logged and stored.
            Map updatedEncoded = MapsKt.toMap(updated);
            final class AliasUpdatedIdentifiersLog extends Lambda<String> implements Function0<String> {
                @Override
                public final String invoke() {
                    return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                            " onAliasTracked() : Updated Identifiers: " + String.valueOf(updatedEncoded);
                }

                AliasUpdatedIdentifiersLog() { super(0); }
            }
            Logger.log(sdkInstance.logger, 0, null, null, new AliasUpdatedIdentifiersLog(), 7, null);
            identityStore.storeIdentifiers(updatedEncoded);
            // Built from the same stored map as updated, so the two maps differ only in the uid
            // value.
            Map previous = new LinkedHashMap();
            previous.putAll(storedIdentifiers);
            previous.put("uid", currentUid);
            Map previousEncoded = MapsKt.toMap(previous);
            final class AliasPreviousIdentifiersLog extends Lambda<String> implements Function0<String> {
                @Override
                public final String invoke() {
                    return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                            " onAliasTracked() : Previous Identifiers: " + String.valueOf(previousEncoded);
                }

                AliasPreviousIdentifiersLog() { super(0); }
            }
            Logger.log(sdkInstance.logger, 0, null, null, new AliasPreviousIdentifiersLog(), 7, null);
            identityStore.storePreviousIdentifiers(previousEncoded);
            // The unique id is written after both maps, so the sync below runs with all three
            // values already stored.
            identityStore.storeUserUniqueId(alias);
            // Reached only when every write above returned without throwing.
            storage.syncData(context, sdkInstance, IdentifierSyncType.USER_IDENTIFIER_SET_OR_UPDATE, true);
        } catch (Throwable e) {
            final class AliasErrorLog extends Lambda<String> implements Function0<String> {
                @Override
                public final String invoke() {
                    return UserIdentityHandler.getTag(UserIdentityHandler.this) + " onAliasTracked() : ";
                }

                AliasErrorLog() { super(0); }
            }
            // Any failure in the steps above ends here. The caller gets no signal that the alias
            // was not applied.
            Logger.log(sdkInstance.logger, 1, e, null, new AliasErrorLog(), 4, null);
        }
    }

    /**
     * Copies the stored unique id into the identifiers under uid when the remote config lists uid
     * as an identifier. It only logs and returns when the config has no identifiers, does not list
     * uid, the unique id is null or empty, or uid is already stored. A whitespace-only id passes
     * the length check and is copied. Unlike the other write paths, it neither batches, stores
     * previous identifiers nor syncs.
     */
    public final void onRemoteConfigUpdate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            final class RemoteConfigUpdateLog extends Lambda<String> implements Function0<String> {
                @Override
                public final String invoke() {
                    return UserIdentityHandler.getTag(UserIdentityHandler.this) + " onRemoteConfigUpdate() : ";
                }

                RemoteConfigUpdateLog() { super(0); }
            }
            Logger.log(sdkInstance.logger, 0, null, null, new RemoteConfigUpdateLog(), 7, null);
            if (sdkInstance.getRemoteConfig().getIdentityConfig().getIdentifiers().isEmpty()) {
                final class RemoteConfigNoIdentifiersLog extends Lambda<String> implements Function0<String> {
                    @Override
                    public final String invoke() {
                        return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                                " onRemoteConfigUpdate() : No identifiers to update.";
                    }

                    RemoteConfigNoIdentifiersLog() { super(0); }
                }
                Logger.log(sdkInstance.logger, 0, null, null, new RemoteConfigNoIdentifiersLog(), 7, null);
            } else if (!sdkInstance.getRemoteConfig().getIdentityConfig().getIdentifiers().contains("uid")) {
                final class RemoteConfigUidMissingLog extends Lambda<String> implements Function0<String> {
                    @Override
                    public final String invoke() {
                        return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                                " onRemoteConfigUpdate() : uid is not an identifier, nothing to copy.";
                    }

                    RemoteConfigUidMissingLog() { super(0); }
                }
                Logger.log(sdkInstance.logger, 0, null, null, new RemoteConfigUidMissingLog(), 7, null);
            } else {
                IdentityStore identityStore = StorageProvider.INSTANCE.getRepository(context, sdkInstance);
                CharSequence uniqueId = identityStore.getUserUniqueId();
                if (uniqueId == null || uniqueId.length() == 0) {
                    final class RemoteConfigUniqueIdBlankLog extends Lambda<String> implements Function0<String> {
                        @Override
                        public final String invoke() {
                            return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                                    " onRemoteConfigUpdate() : USER_ATTRIBUTE_UNIQUE_ID is null or blank, nothing to copy";
                        }

                        RemoteConfigUniqueIdBlankLog() { super(0); }
                    }
                    Logger.log(sdkInstance.logger, 0, null, null, new RemoteConfigUniqueIdBlankLog(), 7, null);
                    return;
                }
                // Null stored identifiers become an empty map, so the copy below then creates a
                // map holding only uid.
                Map storedIdentifiers = identityStore.getIdentifiers();
                if (storedIdentifiers == null) {
                    storedIdentifiers = MapsKt.emptyMap();
                }
                // An existing uid is never overwritten here, even when it differs from the stored
                // unique id.
                if (storedIdentifiers.containsKey("uid")) {
                    final class RemoteConfigUidPresentLog extends Lambda<String> implements Function0<String> {
                        @Override
                        public final String invoke() {
                            return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                                    " onRemoteConfigUpdate() : uid already present in stored identifiers, nothing to copy.";
                        }

                        RemoteConfigUidPresentLog() { super(0); }
                    }
                    Logger.log(sdkInstance.logger, 0, null, null, new RemoteConfigUidPresentLog(), 7, null);
                    return;
                }
                Map updated = new LinkedHashMap();
                updated.putAll(storedIdentifiers);
                updated.put("uid", uniqueId);
                // Existing entries are kept: for stored {email=e} and unique id u, the stored
                // result is {email=e, uid=u}.
                identityStore.storeIdentifiers(MapsKt.toMap(updated));
            }
        } catch (Throwable e) {
            final class RemoteConfigErrorLog extends Lambda<String> implements Function0<String> {
                @Override
                public final String invoke() {
                    return UserIdentityHandler.getTag(UserIdentityHandler.this) + " onRemoteConfigUpdate() : ";
                }

                RemoteConfigErrorLog() { super(0); }
            }
            Logger.log(sdkInstance.logger, 1, e, null, new RemoteConfigErrorLog(), 4, null);
        }
    }

    /**
     * Converts one attribute into a single-entry map, then hands it to updateIdentifier with the
     * same callback. The key is the alias when the alias map has one and the attribute's own name
     * otherwise. The value is turned to text with toString, so a value 42 arrives as "42".
     */
    public final void onUserAttributeTracked(Context context, UserAttribute userAttribute, Function0<Unit> trackAttribute) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userAttribute, "attribute");
        Intrinsics.checkNotNullParameter(trackAttribute, "trackAttribute");
        final class UserAttributeTrackedLog extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                        " onUserAttributeTracked() : " + String.valueOf(userAttribute);
            }

            UserAttributeTrackedLog() { super(0); }
        }
        Logger.log(sdkInstance.logger, 0, null, null, new UserAttributeTrackedLog(), 7, null);
        String key = (String) AttributeAliases.getAliasMap().get(userAttribute.getName());
        updateIdentifier(
                context,
                MapsKt.mapOf(TuplesKt.to(key == null ? userAttribute.getName() : key, userAttribute.getValue().toString())),
                trackAttribute);
    }

    /**
     * Merges incomingIdentity into the stored identifiers and decides case by case whether
     * anything is written. trackAttribute runs on every path that returns normally. It runs alone
     * when nothing usable arrives or everything already matches. In the first-set and update paths
     * it runs after the identifiers and unique id are stored, before the identity event and the
     * sync. If an exception is caught before that point, the attribute is never tracked.
     */
    public final void updateIdentifier(Context context, Map<String, String> incomingIdentity, Function0<Unit> trackAttribute) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(incomingIdentity, "incomingIdentity");
        Intrinsics.checkNotNullParameter(trackAttribute, "trackAttribute");
        try {
            final class UpdateIdentifierIncomingLog extends Lambda<String> implements Function0<String> {
                @Override
                public final String invoke() {
                    return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                            " updateIdentifier() : incoming identifiers: " + String.valueOf(incomingIdentity);
                }

                UpdateIdentifierIncomingLog() { super(0); }
            }
            Logger.log(sdkInstance.logger, 0, null, null, new UpdateIdentifierIncomingLog(), 7, null);
            IdentityStore identityStore = StorageProvider.INSTANCE.getRepository(context, sdkInstance);
            Map storedIdentifiers = identityStore.getIdentifiers();
            final class UpdateIdentifierStoredLog extends Lambda<String> implements Function0<String> {
                @Override
                public final String invoke() {
                    return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                            " updateIdentifier() : stored identifiers:" + String.valueOf(storedIdentifiers);
                }

                UpdateIdentifierStoredLog() { super(0); }
            }
            // The extra argument gives the logger a supplier of the stored map as JSON, and that
            // supplier also copes with a null map.
            Logger.log(sdkInstance.logger,
                    4,
                    null,
                    new StoredIdentifiersSupplier(storedIdentifiers),
                    new UpdateIdentifierStoredLog(),
                    2,
                    null);
            // The first pass drops entries whose key is empty or whitespace only, since
            // StringsKt.isBlank is true for both.
            Map nonNullIncoming = new LinkedHashMap();
            for (Map.Entry entry : incomingIdentity.entrySet()) {
                if (!StringsKt.isBlank((CharSequence) entry.getKey())) {
                    nonNullIncoming.put(entry.getKey(), entry.getValue());
                }
            }
            // The second pass drops blank values, so {email= , phone=p} leaves {phone=p}.
            Map nonBlankIncoming = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) nonNullIncoming.entrySet()) {
                if (!StringsKt.isBlank((CharSequence) entry.getValue())) {
                    nonBlankIncoming.put(entry.getKey(), entry.getValue());
                }
            }
            // With nothing usable left, the store is untouched but the attribute is still tracked.
            if (nonBlankIncoming.isEmpty()) {
                final class UpdateIdentifierNoIdentifiersLog extends Lambda<String> implements Function0<String> {
                    @Override
                    public final String invoke() {
                        return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                                " updateIdentifier() : No identifiers to update.";
                    }

                    UpdateIdentifierNoIdentifiersLog() { super(0); }
                }
                Logger.log(sdkInstance.logger, 0, null, null, new UpdateIdentifierNoIdentifiersLog(), 7, null);
                trackAttribute.invoke();
                return;
            }
            // No map has ever been stored. The filtered incoming map is written as the whole
            // identifier set, and no previous identifiers are stored.
            if (storedIdentifiers == null) {
                final class UpdateIdentifierNoPriorLog extends Lambda<String> implements Function0<String> {
                    @Override
                    public final String invoke() {
                        return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                                " updateIdentifier() : No identifiers set earlier.";
                    }

                    UpdateIdentifierNoPriorLog() { super(0); }
                }
                Logger.log(sdkInstance.logger, 0, null, null, new UpdateIdentifierNoPriorLog(), 7, null);
                UserIdentityStorage storage = UserIdentityStorage.INSTANCE;
                storage.batchData(context, sdkInstance);
                identityStore.storeIdentifiers(nonBlankIncoming);
                // The unique id follows uid only when this call supplies one; otherwise the stored
                // unique id is left as it was.
                String uid = (String) nonBlankIncoming.get("uid");
                if (uid != null) {
                    identityStore.storeUserUniqueId(uid);
                }
                trackAttribute.invoke();
                // The set event carries only the newly stored map, because there is no earlier set
                // to report.
                IdentityEventTracker.INSTANCE.onIdentifiersSet(sdkInstance, nonBlankIncoming);
                storage.syncData(context, sdkInstance, IdentifierSyncType.USER_IDENTIFIER_SET_OR_UPDATE, true);
                return;
            }
            // True when every incoming identifier already has the same stored value
            boolean allPresent = nonBlankIncoming.isEmpty();
            // Stops at the first mismatch. A key missing from the stored map gives null, which
            // never equals a non-blank value. With stored {uid=a, email=x}, incoming {email=x}
            // counts as all present and {email=y} does not.
            if (!allPresent) {
                allPresent = true;
                Iterator iterator = nonBlankIncoming.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (!Intrinsics.areEqual(storedIdentifiers.get(entry.getKey()), entry.getValue())) {
                        allPresent = false;
                        break;
                    }
                }
            }
            // Nothing is batched, written or synced when every incoming value already matches its
            // stored value.
            if (allPresent) {
                trackAttribute.invoke();
                final class UpdateIdentifierAlreadyPresentLog extends Lambda<String> implements Function0<String> {
                    @Override
                    public final String invoke() {
                        return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                                " updateIdentity() : All the set identities are already present, nothing to process";
                    }

                    UpdateIdentifierAlreadyPresentLog() { super(0); }
                }
                Logger.log(sdkInstance.logger, 0, null, null, new UpdateIdentifierAlreadyPresentLog(), 7, null);
                return;
            }
            if (!Intrinsics.areEqual(storedIdentifiers, nonBlankIncoming)) {
                final class UpdateIdentifierBatchLog extends Lambda<String> implements Function0<String> {
                    @Override
                    public final String invoke() {
                        return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                                " updateIdentity() : Identity will batch existing data and update identity.";
                    }

                    UpdateIdentifierBatchLog() { super(0); }
                }
                Logger.log(sdkInstance.logger, 0, null, null, new UpdateIdentifierBatchLog(), 7, null);
                UserIdentityStorage storage = UserIdentityStorage.INSTANCE;
                // Batching and saving the previous identifiers both happen before the merged map
                // replaces the stored one, so the old set survives as previous.
                storage.batchData(context, sdkInstance);
                identityStore.storePreviousIdentifiers(storedIdentifiers);
                Map merged = new LinkedHashMap();
                merged.putAll(storedIdentifiers);
                // Incoming entries overwrite stored ones with the same key, and keys found only in
                // the stored map survive. Stored {uid=a, email=x} plus incoming {email=y, phone=p}
                // gives {uid=a, email=y, phone=p}.
                merged.putAll(nonBlankIncoming);
                Map mergedEncoded = MapsKt.toMap(merged);
                final class UpdateIdentifierUpdateLog extends Lambda<String> implements Function0<String> {
                    @Override
                    public final String invoke() {
                        return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                                " updateIdentifier() : update identifiers:" + String.valueOf(mergedEncoded);
                    }

                    UpdateIdentifierUpdateLog() { super(0); }
                }
                // Logs the merged map through a supplier that encodes it as JSON under
                // updatedIdentifiers.
                Logger.log(sdkInstance.logger,
                        4,
                        null,
                        new UpdatedIdentifiersSupplier(mergedEncoded),
                        new UpdateIdentifierUpdateLog(),
                        2,
                        null);
                final class UpdateIdentifierMergedLog extends Lambda<String> implements Function0<String> {
                    @Override
                    public final String invoke() {
                        return UserIdentityHandler.getTag(UserIdentityHandler.this) +
                                " updateIdentifier() : Merged identifiers: " + String.valueOf(mergedEncoded);
                    }

                    UpdateIdentifierMergedLog() { super(0); }
                }
                Logger.log(sdkInstance.logger, 0, null, null, new UpdateIdentifierMergedLog(), 7, null);
                identityStore.storeIdentifiers(mergedEncoded);
                String uid = (String) nonBlankIncoming.get("uid");
                if (uid != null) {
                    identityStore.storeUserUniqueId(uid);
                }
                trackAttribute.invoke();
                // The update event gets both the merged map and the stored map it replaced.
                IdentityEventTracker.INSTANCE.onIdentifiersUpdated(sdkInstance, mergedEncoded, storedIdentifiers);
                storage.syncData(context, sdkInstance, IdentifierSyncType.USER_IDENTIFIER_SET_OR_UPDATE, true);
            }
        } catch (Throwable e) {
            final class UpdateIdentifierErrorLog extends Lambda<String> implements Function0<String> {
                @Override
                public final String invoke() {
                    return UserIdentityHandler.getTag(UserIdentityHandler.this) + " updateIdentifier() : ";
                }

                UpdateIdentifierErrorLog() { super(0); }
            }
            // Errors from the store, the storage or the event tracker end here and are only
            // logged.
            Logger.log(sdkInstance.logger, 1, e, null, new UpdateIdentifierErrorLog(), 4, null);
        }
    }

    /**
     * Static accessor for the private tag, used by every log message class in this handler.
     */
    public static final String getTag(UserIdentityHandler instance) {
        return instance.tag;
    }
}
