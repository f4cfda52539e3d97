/*
 * Holds no data itself: one eagerly created instance, reached through Companion.getInstance(),
 * forwards put and get to the single CacheStore instance.
 */
package caching;

import java.lang.reflect.Type;

import cache.CacheStore;

/**
 * The street-hail screen's name for the app's cache of loaded lists: it keeps and reads values in
 * cache.CacheStore, so what it stores (the passenger's cards under "kCards") is what the payment
 * screens read, and the other way round.
 */
public final class CacheHelper {
    public static final Companion Companion = new Companion();

    private static final CacheHelper instance = new CacheHelper();

    private CacheHelper() {
    }

    public void put(Object value, String key) {
        CacheStore.Companion.getInstance().put(value, key);
    }

    /** The value under the key as the given type, or null when nothing is stored there. */
    public Object get(String key, Type type) {
        // Gson rebuilds the value from its stored JSON on each call, so callers can cast the
        // result to the type they passed but must handle null.
        return CacheStore.Companion.getInstance().get(key, type);
    }

    public static final class Companion {
        private Companion() {
        }

        public CacheHelper getInstance() {
            return instance;
        }
    }
}
