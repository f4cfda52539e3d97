/*
 * Copies in-app campaign rows and stat rows from an unencrypted database into an encrypted one.
 * Each row is read through a marshaller bound to the unencrypted SdkInstance, which decrypts the
 * stored fields with that instance. It is then written through a marshaller bound to the encrypted
 * instance, which encrypts them again. migrate runs the campaign table first and the stats table
 * second. A failure in either table is logged to the encrypted instance's logger and does not stop
 * the other table.
 */
package inapp.storage;

import android.content.Context;
import android.database.Cursor;

import entities.InAppCampaign;
import entities.InAppStat;

import remotelog.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.SdkInstance;

import database.DbAdapter;

import schema.InAppStatsColumns;
import schema.InAppV3Columns;

import persistence.QueryParams;

public final class DatabaseMigrationHelper {
    /**
     * Used here only for its logger; the rows themselves are encrypted by encryptedMarshaller.
     */
    private final SdkInstance encryptedSdkInstance;
    private final DbAdapter unencryptedDbAdapter;
    private final DbAdapter encryptedDbAdapter;
    /**
     * Prefix for every log line built by the message classes below.
     */
    private final String tag = "InApp_8.8.1_DatabaseMigrationHelper";
    /**
     * Reads rows from the unencrypted database, decrypting stored fields with the unencrypted
     * instance.
     */
    private final InAppMarshaller unencryptedMarshaller;
    /**
     * Builds insert values for the encrypted database, encrypting the same fields with the
     * encrypted instance.
     */
    private final InAppMarshaller encryptedMarshaller;

    /**
     * The unencrypted SdkInstance is not kept; it serves only to build the reading marshaller.
     */
    public DatabaseMigrationHelper(Context context, SdkInstance unencryptedSdkInstance, SdkInstance encryptedSdkInstance, DbAdapter unencryptedDbAdapter, DbAdapter encryptedDbAdapter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unencryptedSdkInstance, "unencryptedSdkInstance");
        Intrinsics.checkNotNullParameter(encryptedSdkInstance, "encryptedSdkInstance");
        Intrinsics.checkNotNullParameter(unencryptedDbAdapter, "unencryptedDbAdapter");
        Intrinsics.checkNotNullParameter(encryptedDbAdapter, "encryptedDbAdapter");
        this.encryptedSdkInstance = encryptedSdkInstance;
        this.unencryptedDbAdapter = unencryptedDbAdapter;
        this.encryptedDbAdapter = encryptedDbAdapter;
        this.unencryptedMarshaller = new InAppMarshaller(context, unencryptedSdkInstance);
        this.encryptedMarshaller = new InAppMarshaller(context, encryptedSdkInstance);
    }

    private final void migrateInAppStatsTable() {
        Cursor cursor = null;

        try {
            StatsMigrationStartMessage startMessage = new StatsMigrationStartMessage();
            byte level = 0;
            Logger.log(this.encryptedSdkInstance.logger, level, null, null, startMessage, 7, null);
            cursor = this.unencryptedDbAdapter.query("INAPP_STATS",new QueryParams(
                    InAppStatsColumns.getProjection(), null, null,
                                null, null, 0, 60, null));

            InAppStat stat;
            // With a null cursor or an empty table nothing is inserted, but the completion message
            // is still logged.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Rows are moved one at a time. If decrypting, parsing or inserting any row
                    // throws, the remaining rows are skipped and the rows already inserted stay in
                    // the encrypted table. Because statToContentValues keeps any _id other than
                    // -1, copied stats keep their original ids.
                    stat =unencryptedMarshaller.cursorToStat(cursor);
                    this.encryptedDbAdapter.insert("INAPP_STATS", this.encryptedMarshaller.statToContentValues(stat));

                } while(cursor.moveToNext());

            }

            StatsMigrationCompletedMessage completedMessage = new StatsMigrationCompletedMessage();

            Logger.log(encryptedSdkInstance.logger, level, null, null, completedMessage, 7, null);
        } catch (Throwable e) {
            StatsMigrationErrorMessage errorMessage = new StatsMigrationErrorMessage();
            Logger.log(encryptedSdkInstance.logger, 1, e, null, errorMessage, 4, null);
        } finally {
            // The cursor is closed on both the success and the failure path; it stays null if the
            // query itself threw.
            if(cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Same flow as migrateInAppStatsTable, using the campaign table, its projection and the
     * campaign conversions.
     */
    private final void migrateInAppV3Table() {
        Cursor cursor = null;

        try {
            V3MigrationStartMessage startMessage = new V3MigrationStartMessage();
            byte level = 0;
            Logger.log(encryptedSdkInstance.logger, level, null, null, startMessage, 7, null);
            cursor = unencryptedDbAdapter.query("INAPP_V3", new QueryParams(InAppV3Columns.getProjection(), null, null, null, null, 0, 60, null));

            InAppCampaign campaign;
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // cursorToCampaign decrypts campaign_meta with the unencrypted instance, and
                    // campaignToContentValues encrypts it again and keeps the original _id.
                    campaign = unencryptedMarshaller.cursorToCampaign(cursor);
                    encryptedDbAdapter.insert("INAPP_V3", encryptedMarshaller.campaignToContentValues(campaign));

                } while (cursor.moveToNext());


            }
            V3MigrationCompletedMessage completedMessage = new V3MigrationCompletedMessage();
            Logger.log(encryptedSdkInstance.logger, level, null, null, completedMessage, 7, null);
        } catch (Throwable e) {
            V3MigrationErrorMessage errorMessage = new V3MigrationErrorMessage();
            Logger.log(encryptedSdkInstance.logger, 1, e, null, errorMessage, 4, null);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Campaigns are copied before stats. Since each step logs and swallows its own errors, this
     * method does not throw for migration failures and gives no sign of whether either table fully
     * copied.
     */
    public final void migrate() {
        migrateInAppV3Table();
        migrateInAppStatsTable();
    }


    /**
     * Each message class supplies the text for one log call by prefixing the helper's tag. The
     * error variants end with a bare separator because the exception is passed to the logger
     * separately.
     */
    final class StatsMigrationStartMessage extends Lambda<String> implements Function0<String> {

        @Override
        public final String invoke() {
            DatabaseMigrationHelper helper = DatabaseMigrationHelper.this;
            return helper.tag + " migrateInAppStatsTable() : will migrate data";
        }
        StatsMigrationStartMessage() {
            super(0);
        }

    }

    final class StatsMigrationCompletedMessage extends Lambda<String> implements Function0<String> {

        @Override
        public final String invoke() {
            DatabaseMigrationHelper helper = DatabaseMigrationHelper.this;
            return helper.tag + " migrateInAppStatsTable() : migration completed";
        }
        StatsMigrationCompletedMessage() {
            super(0);
        }

    }

    final class StatsMigrationErrorMessage extends Lambda<String> implements Function0<String> {

        @Override
        public final String invoke() {
            DatabaseMigrationHelper helper = DatabaseMigrationHelper.this;
            return helper.tag + " migrateInAppStatsTable() : ";
        }
        StatsMigrationErrorMessage() {
            super(0);
        }

    }

    final class V3MigrationCompletedMessage extends Lambda<String> implements Function0<String> {

        @Override
        public final String invoke() {
            DatabaseMigrationHelper helper = DatabaseMigrationHelper.this;
            return helper.tag + " migrateInAppV3Table() : migration completed";
        }
        V3MigrationCompletedMessage() {
            super(0);
        }

    }

    final class V3MigrationStartMessage extends Lambda<String> implements Function0<String> {

        @Override
        public final String invoke() {
            DatabaseMigrationHelper helper = DatabaseMigrationHelper.this;
            return helper.tag + " migrateInAppV3Table() : will migrate data";
        }
        V3MigrationStartMessage() {
            super(0);
        }

    }

    final class V3MigrationErrorMessage extends Lambda<String> implements Function0<String> {

        @Override
        public final String invoke() {
            DatabaseMigrationHelper helper = DatabaseMigrationHelper.this;
            return helper.tag + " migrateInAppV3Table() : ";
        }
        V3MigrationErrorMessage() {
            super(0);
        }

    }

}
