/*
 * Reads and updates the State table of the bundled database through the inherited db handle. Each
 * method opens the handle with openDatabase and closes it before returning.
 */
package com.landavo.base.v5.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.landavo.api.ro.State;

import java.util.ArrayList;

public class LocationDAO extends DatabaseHelper {

    private static LocationDAO _instance = null;

    public LocationDAO(Context context) {
        super(context);
    }

    /**
     * The Context from the first call is kept for the single shared instance; Contexts passed
     * later are ignored.
     */
    public static LocationDAO getInstance(Context context) {
        if (_instance == null) {
            _instance = new LocationDAO(context);
        }
        return _instance;
    }



    /**
     * Only rows with IsServiceable = 1 are returned, in StateID order, as a list of State objects,
     * or an empty list.
     */
    public ArrayList<Object> getStates() {
        openDatabase();
        Cursor cursor = db.rawQuery("SELECT StateID, Name, FullName FROM State WHERE IsServiceable = 1 ORDER BY StateID", new String[0]);
        cursor.moveToFirst();

        ArrayList<Object> states = new ArrayList<>(0);
        while (!cursor.isAfterLast()) {
            State state = new State();
            state.stateID = cursor.getInt(0);
            state.name = cursor.getString(1);
            state.fullName = cursor.getString(2);
            state.isServiceable = true;

            states.add(state);
            cursor.moveToNext();
        }

        cursor.close();
        // db is closed but not set to null; openDatabase still reopens it because isOpen returns
        // false.
        db.close();

        return states;
    }

    /**
     * Returns "" when no row has that name.
     */
    public String getStatePhone(String stateName) {
        openDatabase();
        Cursor cursor = db.rawQuery("SELECT NspPhone FROM State WHERE Name = ?", new String[] {stateName});
        cursor.moveToFirst();

        String statePhone = "";
        if (!cursor.isAfterLast()) {
            statePhone = cursor.getString(0);
        }
        cursor.close();
        db.close();
        return statePhone;
    }


    /**
     * First marks every state with StateID > 0 as not serviceable, then marks each listed name
     * serviceable and stores its phone. Listed names with no matching row change nothing, so an
     * empty list leaves no state serviceable.
     */
    public void updateActiveStates(ArrayList<State> stateList) {
        openDatabase();
        ContentValues cv;
        cv = new ContentValues();
        cv.put("IsServiceable", 0);
        db.update("State", cv, "StateID > 0", new String[0]);


        for (State state : stateList) {
            cv = new ContentValues();
            cv.put("IsServiceable", 1);
            cv.put("NspPhone", state.nspPhone);
            db.update("State", cv, "Name = ?", new String[] {state.name});
        }
        db.close();
    }
}
