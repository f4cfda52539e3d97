/*
 * Declares the storage used for geo sync: whether geo is enabled and sync is allowed, the enabled
 * flag and last sync time, the stored list of geo-to-campaign pairs, the geo config and a device
 * identifier.
 */
package geo;

import config.GeoConfig;

import inapp.campaign.GeoCampaignKey;

import java.util.List;

import org.json.JSONException;

public interface GeoSyncStore {
    boolean isGeoEnabledInConfig();
    boolean isGeoSyncAllowed();
    long getLastSyncTime();
    GeoConfig getGeoConfig();
    List<GeoCampaignKey> getGeoList() throws JSONException;
    String getDeviceIdentifier();
    void setGeoSyncEnabled(boolean isEnabled);
    boolean isGeoSyncEnabled();
    void setLastSyncTime(long time);
    void setGeoList(List<GeoCampaignKey> list) throws JSONException;
    void clearGeoList();
}
