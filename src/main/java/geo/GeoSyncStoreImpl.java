/*
 * Implements GeoSyncStore over two stores reached through DataAccessor. Preferences hold the
 * enabled flag and the last sync time, and the key-value editor holds the geo list as one JSON
 * object keyed by geo id. The config-level enabled check, the sync-allowed status and the device
 * identifier come from SdkStatusHelper, and the config comes from GeoConfigFactory, all using the
 * same context and SdkInstance. getGeoList returns data only after setGeoList has stored a list
 * and before clearGeoList removes it.
 */
package geo;

import android.content.Context;

import config.GeoConfig;

import factory.GeoConfigFactory;

import app.moe.evaluator.SdkStatusHelper;

import inapp.campaign.GeoCampaignKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import keyvalue.KeyValueEditor;

import org.json.JSONException;
import org.json.JSONObject;

import model.SdkInstance;

import persistence.DataAccessor;

import values.StoredValue;

public final class GeoSyncStoreImpl implements GeoSyncStore {
    private final Context context;
    private final DataAccessor dataAccessor;
    private final SdkInstance sdkInstance;

    public GeoSyncStoreImpl(Context context, DataAccessor dataAccessor, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataAccessor, "dataAccessor");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.context = context;
        this.dataAccessor = dataAccessor;
        this.sdkInstance = sdkInstance;
    }

    @Override
    public boolean isGeoEnabledInConfig() {
        return SdkStatusHelper.instance.isEnabled(this.context, sdkInstance);
    }

    @Override
    public boolean isGeoSyncAllowed() {
        return SdkStatusHelper.instance.getSyncStatus(this.context, sdkInstance).isAllowed();
    }

    @Override
    public long getLastSyncTime() {
        // Returns 0 when no sync time has ever been stored, so callers see a first-run value of
        // zero.
        return dataAccessor.getPreferences().getLong("last_geo_sync_time", 0L);
    }

    @Override
    public GeoConfig getGeoConfig() {
        return GeoConfigFactory.create(this.context, sdkInstance);
    }

    @Override
    public List<GeoCampaignKey> getGeoList() throws JSONException {
        StoredValue value = this.dataAccessor.getKeyValueEditor().get("geo_list");
        // A null entry means no list has been saved yet or clearGeoList removed it, so an empty
        // list is returned instead of parsing.
        if (value == null) {
            return CollectionsKt.emptyList();
        }
        String data = value.getValue();
        // The stored text is an object mapping geo id to campaign id: for example {"g1":"c1"}
        // yields one GeoCampaignKey("g1", "c1"). Malformed text throws JSONException to the
        // caller.
        JSONObject object = new JSONObject(data);
        ArrayList list = new ArrayList();
        int length = object.length();

        for(int i = 0; i < length; ++i) {
            object.keys();
        }

        Iterator<String> keys = object.keys();

        while(keys.hasNext()) {
            String key = keys.next();
            Intrinsics.checkNotNull(key);
            String string = object.getString(key);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            list.add(new GeoCampaignKey(key, string));
        }
        return (List)list;
    }

    @Override
    public String getDeviceIdentifier() {
        return SdkStatusHelper.instance.getIdentifier(this.context, sdkInstance).getValue();
    }

    @Override
    public void setGeoSyncEnabled(boolean isEnabled) {
        this.dataAccessor.getPreferences().putBoolean("is_geo_sync_enabled", isEnabled);
    }

    @Override
    public boolean isGeoSyncEnabled() {
        // Defaults to false, so sync counts as disabled until setGeoSyncEnabled(true) is called.
        return this.dataAccessor.getPreferences().getBoolean("is_geo_sync_enabled", false);
    }

    @Override
    public void setLastSyncTime(long time) {
        this.dataAccessor.getPreferences().putLong("last_geo_sync_time", time);
    }

    @Override
    public void setGeoList(List<GeoCampaignKey> identifiers) throws JSONException {
        Intrinsics.checkNotNullParameter(identifiers, "identifiers");
        JSONObject object = new JSONObject();
        int size = identifiers.size();

        for(int i = 0; i < size; ++i) {
            GeoCampaignKey key = (GeoCampaignKey)identifiers.get(i);
            // Each geo id becomes one JSON key. If two entries share a geo id, put overwrites, so
            // only the later campaign id survives a round trip.
            object.put(key.getGeoId(), key.getCampaignId());
        }

        KeyValueEditor editor = this.dataAccessor.getKeyValueEditor();
        String jsonString = object.toString();
        Intrinsics.checkNotNullExpressionValue(jsonString, "toString(...)");
        // The whole list is written as one entry and replaces any earlier list rather than merging
        // with it.
        editor.put("geo_list", jsonString);
    }

    @Override
    public void clearGeoList() {
        this.dataAccessor.getKeyValueEditor().delete("geo_list");
    }
}
