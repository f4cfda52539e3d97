/*
 * Converts between rows of the in-app database and entity objects. Cursor readers build entities
 * from fixed column positions, and the ContentValues builders produce column-name maps for inserts
 * and partial updates. Campaign meta, stat payloads and batch data go through EncryptionUtil with
 * this marshaller's context and SdkInstance, which is why DatabaseMigrationHelper keeps one
 * marshaller per instance. Readers that do not declare JSONException rethrow it unchecked through
 * sneakyThrow, while event details are stored and read without encryption.
 */
package inapp.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import entities.InAppCampaign;
import entities.InAppStat;

import state.InAppState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import testinapp.InAppBatch;
import testinapp.InAppEvent;

import parser.InAppJsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import remotelog.Logger;

import encryption.EncryptionUtil;

import kotlin.jvm.functions.Function0;

import model.SdkInstance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InAppMarshaller {
    private final Context context;
    private final SdkInstance sdkInstance;

    /**
     * Prefix for the log lines built by the message classes below.
     */
    private final String tag = "InApp_8.8.1_Marshaller";


    public InAppMarshaller(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    /**
     * Reads column 0 as the row id, decrypts column 1 and parses it as the batch JSON, and reads
     * column 2 as the batch id. The positions must match the projection of the query that produced
     * the cursor, and bad JSON escapes as an undeclared JSONException.
     */
    public final InAppBatch batchFromCursor(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        try {
            BatchFromCursorMessage message = new BatchFromCursorMessage();
            byte level = 0;
            Logger.log(sdkInstance.logger, level, null, null, message, 7, null);
            return new InAppBatch(cursor.getLong(0), new JSONObject(EncryptionUtil.decrypt(context,sdkInstance,cursor.getString(1))),cursor.getString(2));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final ContentValues campaignToContentValues(InAppCampaign entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        ContentValues contentValues = new ContentValues();
        // An id of -1 marks an entity that was never stored, so _id is left out and the database
        // assigns one. Any other id is written as is, which keeps row ids stable when
        // DatabaseMigrationHelper copies rows.
        if (entity.getId() != -1L) {
            contentValues.put("_id", entity.getId());
        }

        contentValues.put("campaign_id", entity.getCampaignId());
        contentValues.put("type", entity.getCampaignType());
        contentValues.put("status", entity.getStatus());
        // The state is stored as JSON text; cursorToCampaign parses it back from column 4 with the
        // same parser.
        contentValues.put("state", (new InAppJsonParser()).stateToJson(entity.getState()).toString());
        contentValues.put("priority", entity.getPriority());
        contentValues.put("last_updated_time", entity.getLastUpdatedTime());
        contentValues.put("template_type", entity.getTemplateType());
        contentValues.put("deletion_time", entity.getDeletionTime());
        contentValues.put("last_received_time", entity.getLastReceivedTime());
        // Of all the campaign columns, only campaign_meta is encrypted; everything else is stored
        // in the clear.
        contentValues.put("campaign_meta", EncryptionUtil.encrypt(context,sdkInstance,entity.getCampaignMeta()));
        return contentValues;
    }

    /**
     * Collects column 0 of every row. The LinkedHashSet keeps first-seen order and drops repeats,
     * so rows a, b, a give {a, b}. A null or empty cursor yields an empty set, and a null column
     * value fails the not-null check.
     */
    public final Set<String> cursorToStringSet(Cursor cursor) {
        LinkedHashSet stingSet = new LinkedHashSet();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String data = cursor.getString(0);
                Intrinsics.checkNotNullExpressionValue(data, "getString(...)");
                stingSet.add(data);
            } while(cursor.moveToNext());
        }

        return (Set)stingSet;
    }

    /**
     * Contains only the state column, so an update with these values leaves the other campaign
     * columns unchanged.
     */
    public final ContentValues stateToContentValues(InAppState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ContentValues contentValues = new ContentValues();
        contentValues.put("state", (new InAppJsonParser()).stateToJson(state).toString());
        return contentValues;
    }

    public final ContentValues statusToContentValues(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", status);
        return contentValues;
    }

    /**
     * Does not close the cursor, so the caller remains responsible for closing it. A JSONException
     * from any row aborts the whole list and escapes unchecked through sneakyThrow.
     */
    public final List<InAppCampaign> cursorToCampaigns(Cursor cursor) {
        try {
            List campaigns  = new ArrayList();

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    InAppCampaign campaign = cursorToCampaign(cursor);
                    campaigns.add(campaign);
                } while(cursor.moveToNext());

            } else {
                // With no rows this is Kotlin's read-only empty list, whereas a non-empty result
                // is a mutable ArrayList, so callers should not rely on being able to modify the
                // result.
                campaigns = (List)CollectionsKt.emptyList();
            }

            return campaigns;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads columns by position: 0 id, 1 campaign id, 2 type, 3 status, 4 state JSON, 5 priority,
     * 6 last updated time, 7 template type, 8 deletion time, 9 last received time and 10 encrypted
     * campaign meta. The query projection must list the columns in this order.
     */
    public final InAppCampaign cursorToCampaign(Cursor cursor) throws JSONException {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        long dataId = cursor.getLong(0);
        String campaignId = cursor.getString(1);
        Intrinsics.checkNotNullExpressionValue(campaignId, "getString(...)");
        String moduleType = cursor.getString(2);
        Intrinsics.checkNotNullExpressionValue(moduleType, "getString(...)");
        String campaignStatus = cursor.getString(3);
        Intrinsics.checkNotNullExpressionValue(campaignStatus, "getString(...)");
        String storedInAppType = cursor.getString(7);
        // A null template type becomes an empty string, whereas null id, type, status or meta
        // columns fail their not-null checks instead.
        String inAppType = storedInAppType == null ? "" : storedInAppType;
        InAppJsonParser parser = new InAppJsonParser();
        String data2 = cursor.getString(4);
        // State text that does not parse as a JSON object throws JSONException from this method.
        InAppState inAppState = parser.stateFromJson(new JSONObject(data2));
        long priority = cursor.getLong(5);
        long lastModifiedTime = cursor.getLong(6);
        long deletionTime = cursor.getLong(8);
        long receivedTime = cursor.getLong(9);
        Context currentContext = context;
        SdkInstance instance = sdkInstance;
        String campaignMetaData = cursor.getString(10);
        Intrinsics.checkNotNullExpressionValue(campaignMetaData, "getString(...)");
        // Decryption uses this marshaller's instance, so the meta must have been encrypted with
        // the same instance's settings.
        String campaignMeta = EncryptionUtil.decrypt(currentContext,instance,campaignMetaData);
        return new InAppCampaign(dataId, campaignId, moduleType, campaignStatus, inAppType, inAppState, priority,
                lastModifiedTime, deletionTime, receivedTime, campaignMeta);
    }

    /**
     * Reads column 0 as id, 1 as timestamp, 2 as request id and 3 as the encrypted payload. The
     * payload is decrypted and then parsed as a JSON object, and text that does not parse throws
     * JSONException.
     */
    public final InAppStat cursorToStat(Cursor cursor) throws JSONException {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        long id = cursor.getLong(0);
        long time = cursor.getLong(1);
        String requestId = cursor.getString(2);
        Intrinsics.checkNotNullExpressionValue(requestId, "getString(...)");
        Context currentContext = context;
        SdkInstance instance = sdkInstance;
        String data = cursor.getString(3);
        Intrinsics.checkNotNullExpressionValue(data, "getString(...)");
        String statMeta = EncryptionUtil.decrypt(currentContext, instance,data);
        JSONObject statPayload = new JSONObject(statMeta);
        return new InAppStat(id, time, requestId, statPayload);
    }

    public final ContentValues statToContentValues(InAppStat stat) {
        Intrinsics.checkNotNullParameter(stat, "stat");
        ContentValues contentValues = new ContentValues();
        // As with campaigns, -1 leaves _id out so the database assigns one, and any other id is
        // kept.
        if (stat.getId() != -1L) {
            contentValues.put("_id", stat.getId());
        }

        contentValues.put("timestamp", stat.getTimestamp());
        contentValues.put("request_id", stat.getRequestId());
        Context currentContext = context;
        SdkInstance instance = sdkInstance;
        String payload = stat.getPayload().toString();
        Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
        contentValues.put("payload", EncryptionUtil.encrypt(currentContext, instance, payload));
        return contentValues;
    }

    /**
     * Only batch_data, encrypted, and bid are written. No _id is written, so a new row always gets
     * a database-assigned id.
     */
    public final ContentValues batchToContentValues(InAppBatch batchEntity) {
        Intrinsics.checkNotNullParameter(batchEntity, "batchEntity");
        BatchToContentValuesMessage message = new BatchToContentValuesMessage(batchEntity);
        byte level = 0;
        Logger.log(sdkInstance.logger, level, null, null, message, 7, null);
        ContentValues cc =  new ContentValues();
        Context currentContext = context;
        SdkInstance instance = sdkInstance;
        String data = batchEntity.getBatchData().toString();
        Intrinsics.checkNotNullExpressionValue(data, "toString(...)");
        cc.put("batch_data",EncryptionUtil.encrypt(currentContext, instance, data));
        cc.put("bid", batchEntity.getBatchId());
        return cc;
    }

    /**
     * Column 3 holds the details and is read before the time in column 1; the read order has no
     * effect. Details are returned as stored, with no decryption, which matches
     * eventToContentValues.
     */
    public final InAppEvent cursorToEvent(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        EventFromCursorMessage message = new EventFromCursorMessage();
        byte level = 0;
        Logger.log(sdkInstance.logger, level, null, null, message, 7, null);
        long dataId = cursor.getLong(0);
        String data = cursor.getString(3);
        Intrinsics.checkNotNullExpressionValue(data, "getString(...)");
        long eventTime = cursor.getLong(1);
        String campaignId = cursor.getString(2);
        Intrinsics.checkNotNullExpressionValue(campaignId, "getString(...)");
        return new InAppEvent(dataId, data, eventTime, campaignId);
    }

    /**
     * No _id is written, so each insert creates a new row. Details are stored as plain text,
     * unlike stat payloads and batch data.
     */
    public final ContentValues eventToContentValues(InAppEvent eventEntity) {
        Intrinsics.checkNotNullParameter(eventEntity, "eventEntity");
        EventToContentValuesMessage message = new EventToContentValuesMessage(eventEntity);
        byte level = 0;
        Logger.log(sdkInstance.logger, level, null, null, message, 7, null);
        ContentValues contentValues = new ContentValues();
        contentValues.put("gtime", eventEntity.getTime());
        contentValues.put("details", eventEntity.getDetails());
        contentValues.put("campaign_id", eventEntity.getCampaignId());
        return contentValues;
    }

    // Rethrows a checked exception without declaring it on the caller
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception propagates
        // unchanged. The method never returns, and its RuntimeException return type only lets
        // callers write throw sneakyThrow(e) so the compiler accepts the branch.
        throw (T) thrown;
    }

    /**
     * Supplies a log line that includes the event's string form, or "null" through String.valueOf.
     */
    final class EventToContentValuesMessage extends Lambda<String> implements Function0<String> {
        private final InAppEvent event;

        @Override
        public final String invoke() {
            InAppMarshaller marshaller = InAppMarshaller.this;
            return marshaller.tag + " testInAppEventToContentValues(): " + String.valueOf(event);
        }
        EventToContentValuesMessage(InAppEvent event) {
            super(0);
            this.event = event;
        }

    }

    /**
     * Supplies a log line that includes the batch's string form, or "null" through String.valueOf.
     */
    final class BatchToContentValuesMessage extends Lambda<String> implements Function0<String> {
        private final InAppBatch batch;

        @Override
        public final String invoke() {
            InAppMarshaller marshaller = InAppMarshaller.this;
            return marshaller.tag + " testInAppBatchToContentValues(): " + String.valueOf(batch);
        }
        BatchToContentValuesMessage(InAppBatch batch) {
            super(0);
            this.batch = batch;
        }

    }

    final class BatchFromCursorMessage extends Lambda<String> implements Function0<String> {

        @Override
        public final String invoke() {
            InAppMarshaller marshaller = InAppMarshaller.this;
            return marshaller.tag + " batchDataFromCursor():";
        }
        BatchFromCursorMessage() {
            super(0);
        }

    }

    final class EventFromCursorMessage extends Lambda<String> implements Function0<String> {

        @Override
        public final String invoke() {
            InAppMarshaller marshaller = InAppMarshaller.this;
            return marshaller.tag + " testInAppDataPointFromCursor():";
        }
        EventFromCursorMessage() {
            super(0);
        }
    }

}
