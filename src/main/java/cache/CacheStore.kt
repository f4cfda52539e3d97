/*
 * Keeps one lazily created CacheStore whose map holds JSON strings; each method locks the
 * instance, so puts, reads and clears never interleave.
 */
package cache

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The app's process-wide cache of loaded lists (e.g. the passenger's cards): values are kept as
 * JSON under a key and read back as the type asked for, so readers get their own copy.
 */
class CacheStore private constructor() {

    private val gson = Gson()
    private val entries = HashMap<String, String>()

    @Synchronized
    fun put(value: Any?, key: String) {
        // A second put under the same key replaces the first; a null value is stored as JSON null
        // and reads back as null.
        entries[key] = gson.toJson(value)
    }

    /** The value under the key as the given type, or null when nothing is stored there. */
    @Synchronized
    fun get(key: String, type: Type): Any? = entries[key]?.let { gson.fromJson<Any>(it, type) }

    @Synchronized
    fun clear() {
        entries.clear()
    }

    companion object {
        val instance: CacheStore by lazy { CacheStore() }
    }
}
