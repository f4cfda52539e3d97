package s1;

/**
 * ApplicationState's name for the process-wide cache of loaded lists, cache.CacheStore.
 */
public final class CacheStore {
    public static final Companion Companion = new Companion();

    private CacheStore() {
    }

    public void clear() {
        // Forwards the call to cache.CacheStore's Companion instance every time, so both names act
        // on the same cache.
        cache.CacheStore.Companion.getInstance().clear();
    }

    public static final class Companion {
        /**
         * Created together with Companion, so getInstance always returns this same object.
         */
        private final CacheStore instance = new CacheStore();

        private Companion() {
        }

        public CacheStore getInstance() {
            return instance;
        }
    }
}
