/*
 * Manages a SQLite database that ships as an app asset. On first use it copies the asset file into
 * the app's database path and saves a version number in shared preferences. Later calls to
 * updateDatabase copy the asset again when the saved version is below the current one, and first
 * carry a username and password over from the old file when the saved version is 1. Subclasses
 * share the protected db handle, which openDatabase opens lazily and close releases.
 */
package com.landavo.base.v5.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.R;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Passed to SQLiteOpenHelper as the schema version and also saved as the address-book version;
     * raising it makes updateDatabase copy the asset again on the next run.
     */
    private static final int DB_INIT_ADDRESS_BOOK_VERSION =  99;
    /**
     * The constructor replaces this with R.string.db_name, and the field is static, so every
     * instance uses the last value set; the same name is used for the asset and the database file.
     */
    private static String DB_NAME = "13cabs.sqlite";

    protected SQLiteDatabase db;
    private final Context myContext;

    public DatabaseHelper(Context context) {
        super(context, context.getString(R.string.db_name), null, DB_INIT_ADDRESS_BOOK_VERSION);
        DB_NAME = context.getString(R.string.db_name);
        this.myContext = context;
    }

    /**
     * If the existing file opens, getWritableDatabase lets SQLiteOpenHelper run its callbacks;
     * otherwise getReadableDatabase creates the database file, which copyDatabase then overwrites
     * with the asset.
     */
    public void createDatabase() throws SQLException {
        boolean dbExist = this.checkDataBase();
        if(dbExist){
            this.getWritableDatabase();
            db.close();
        } else {
            this.getReadableDatabase();
            this.close();
            try {
                this.copyDatabase();
            } catch (IOException e) {
                // The IOException is rethrown as an unchecked Error, so callers are not made to
                // catch it.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Returns true only when the file exists and opens without SQLiteException; in that case db is
     * left holding a closed handle.
     */
    private boolean checkDataBase(){
        File dbFile = myContext.getDatabasePath(DB_NAME);
        if(dbFile.exists()){
            try {
                db = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null,
                        SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                db.close();
                return true;
            } catch(SQLiteException e){
                return false;
            }
        }else {
            return false;
        }
    }

    /**
     * Overwrites the database file with the asset in 1024-byte chunks, then saves the version so
     * updateDatabase will not copy again.
     */
    private void copyDatabase() throws IOException {
        OutputStream myOutput = new FileOutputStream(myContext.getDatabasePath(DB_NAME));

        byte[] buffer = new byte[1024];
        InputStream myInput = myContext.getAssets().open(DB_NAME);
        int length;
        while ((length = myInput.read(buffer))>0) {
            myOutput.write(buffer, 0, length);
        }

        myOutput.flush();
        myInput.close();
        myOutput.close();

        (new SharedPreferencesHelper(myContext)).setDbAddressVersion(DB_INIT_ADDRESS_BOOK_VERSION);
    }

    /**
     * Keeps an open handle as it is; a null or closed handle is replaced by a newly opened one.
     */
    public void openDatabase() throws SQLException {
        if (db == null || !db.isOpen()) {
            File dbFile = myContext.getDatabasePath(DB_NAME);
            db = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null,
                    SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        }
    }

    @Override
    public synchronized void close() {
        if (db != null && db.isOpen()) {
            db.close();
            db = null;
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.v("com.landavo.tag", "DatabaseHelper: Create dbversion " + db.getVersion());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.v("com.landavo.tag", "DatabaseHelper: Upgrade from " + oldVersion + " to " + newVersion);
    }

    /**
     * Example: saved version 1 reads user and pwd from the old file, stores them, copies the asset
     * and returns that user; saved version 50 only copies and returns an empty BccUser; saved
     * version 99 does nothing and returns an empty BccUser.
     */
    public BccUser updateDatabase() throws IOException {
        SharedPreferencesHelper sph = new SharedPreferencesHelper(myContext);
        int dbVersion = sph.getDbAddressVersion();
        BccUser loggedInUser = new BccUser();
        if (DB_INIT_ADDRESS_BOOK_VERSION > dbVersion) {
            if(dbVersion == 1) {
                try {
                    // This must run before copyDatabase, because the copy overwrites the file
                    // holding the credentials; if the read fails, the error is ignored and the
                    // empty user is kept.
                    loggedInUser = copyLoggedInUser();
                    new SharedPreferencesHelper(myContext).setLoggedInUser(loggedInUser);
                } catch (Exception e) {
                    //ignore
                }
            }

            copyDatabase();
        }
        return loggedInUser;
    }

    private BccUser copyLoggedInUser() {
        String username = getParameterValueFromOldDb("user");
        String password = getParameterValueFromOldDb("pwd");

        BccUser user = new BccUser();
        user.username = username;
        user.password = password;
        return user;
    }

    /**
     * Returns the value from the last matching row, or "" when no row matches; the handle stays
     * open afterwards.
     */
    private String getParameterValueFromOldDb(String key){
        openDatabase();
        Cursor cursor = db.rawQuery("SELECT parameter_value FROM sys_parameter WHERE parameter_name = ? ",new String[] {key});
        cursor.moveToFirst();
        String value = "";
        while (!cursor.isAfterLast()) {
            value = cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return value;
    }

}
