/*
 * Declares the storage operations for in-app data: campaigns and their state, stats, batches and
 * events, along with sync and update timestamps and the config reads. Methods taking a batchSize
 * return lists limited by that argument, and the int and long results of the insert, update and
 * delete methods are left for implementations to define. getCoreConfig can throw JSONException, so
 * callers must handle a stored config that does not parse.
 */
package inapp.storage;

import config.GeoConfig;

import entities.CampaignDelayState;
import entities.InAppCampaign;
import entities.InAppStat;

import state.InAppState;

import java.util.List;

import testinapp.InAppBatch;
import testinapp.InAppEvent;

import org.json.JSONException;

import model.SdkConfig;

public interface InAppDao {

    long insertBatch(InAppBatch batch);

    long insertStat(InAppStat stat);

    CampaignDelayState getLocalState();

    List<InAppCampaign> getInAppCampaigns();

    void saveCampaigns(List<InAppCampaign> campaigns);

    List<InAppCampaign> getAllCampaigns();

    InAppCampaign getCampaignById(String campaignId);

    void clearAllCampaigns();

    int updateState(InAppState inAppState, String campaignId);

    long insertEvents(List<InAppEvent> events);

    List<InAppBatch> getBatchEntities(int batchSize);

    void updateLastUpdateTime(long time);

    void deleteStatsBefore(long time);

    long insertEvent(InAppEvent event);

    void setLastRequestTime(long time);

    List<InAppEvent> getEventBatches(int batchSize);

    int updateStat(InAppStat stat);
    void deleteCampaignById(String campaignId);
    void deleteExpiredData();
    long getLastUpdatedTime();
    int deleteBatch(InAppBatch batch);
    void setLastInAppSyncTime(long time);
    void closeDatabase();
    void setLastSyncTime(long time);
    String getLatestCampaignId();
    List<InAppStat> getStatsBatch(int batchSize);
    boolean isDatabaseOpen();
    int getCampaignCount();
    List<InAppCampaign> getActiveCampaigns();
    GeoConfig getCoreConfig() throws JSONException;
    SdkConfig getRemoteConfig();
    List<InAppCampaign> getExpiredCampaigns();
    List<InAppCampaign> getDismissedCampaigns();
    long getLastInAppUpdateTime();
    long getLastConfigSyncTime();

}
