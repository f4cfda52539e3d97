/*
 * Key-value store behind one shared SessionState. Every value is kept as a string: booleans and
 * longs through String.valueOf, objects as Gson JSON. Before Companion.init, values sit in a
 * static in-memory map and last only as long as the process. init copies that map into the
 * "session_state" preferences file and switches all later reads and writes to the file. Call init
 * early, because values written before it survive only through that copy.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's flags and small values that outlive a screen: the last booking id, whether the pin-on-map
 * hints were answered, the accepted preferred driver, the subsidy schemes and preferred drivers as
 * JSON. Once init has a context they are kept in the "session_state" preferences file, so they
 * survive a restart; before that they live in memory for the process.
 */
public class SessionState {
    public static final Companion Companion = new Companion();

    private static final String FILE = "session_state";

    /**
     * Static and null until init, so every instance reads the same place.
     */
    private static SharedPreferences preferences;
    private static final Map<String, String> memory = new HashMap<>();

    private final Gson gson = new Gson();

    protected SessionState() {
    }

    /**
     * Before init this reads the memory map; afterwards it reads the file. A key never written
     * reads as null either way.
     */
    private static synchronized String read(String key) {
        return preferences != null ? preferences.getString(key, null) : memory.get(key);
    }

    private static synchronized void write(String key, String value) {
        if (preferences != null) {
            // apply saves in the background. A null value makes putString drop the key, so has
            // then returns false.
            preferences.edit().putString(key, value).apply();
        } else {
            memory.put(key, value);
        }
    }

    public boolean has(String key) {
        return read(key) != null;
    }

    public boolean getBoolean(String key) {
        // parseBoolean gives true only for "true", ignoring case, so a missing key reads false.
        return Boolean.parseBoolean(read(key));
    }

    public void putBoolean(boolean value, String key) {
        write(key, String.valueOf(value));
    }

    /**
     * -1 when nothing is stored under the key (no last booking).
     */
    public long getLong(String key) {
        String value = read(key);
        // "42" reads as 42 and a missing key as -1. A key written by putBoolean would make
        // parseLong throw NumberFormatException.
        return value == null ? -1L : Long.parseLong(value);
    }

    public void putLong(long value, String key) {
        write(key, String.valueOf(value));
    }

    /**
     * The value stored as JSON under the key, read back as the given type; null when there is none.
     */
    public Object getObject(String key, Type type) {
        String json = read(key);
        // Gson builds the given type from the stored JSON, and the caller casts the Object it gets
        // back.
        return json == null ? null : gson.fromJson(json, type);
    }

    public void putObject(Object value, String key) {
        // Writing null clears the key, so a later getObject returns null.
        write(key, value == null ? null : gson.toJson(value));
    }

    public void put(Object value, String key) {
        putObject(value, key);
    }

    public static final class Companion {
        /**
         * One SessionState, created with Companion, serves every getInstance call.
         */
        private final SessionState instance = new SessionState();

        private Companion() {
        }

        public SessionState getInstance() {
            return instance;
        }

        /**
         * Moves the store into the app's preferences; values kept in memory until now go with it.
         */
        public synchronized void init(Context context) {
            // Acts only on the first call; later calls change nothing, even with a different
            // context.
            if (preferences == null) {
                // Uses the application context, so the store holds no activity.
                SharedPreferences file = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = file.edit();
                // Copies every value written before init, so those writes are not lost when reads
                // switch to the file.
                for (Map.Entry<String, String> entry : memory.entrySet()) {
                    editor.putString(entry.getKey(), entry.getValue());
                }
                editor.apply();
                memory.clear();
                // Assigned last, so read and write go to the file only after the copy is in place.
                preferences = file;
            }
        }
    }
}
