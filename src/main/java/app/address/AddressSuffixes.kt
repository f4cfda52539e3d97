/*
 * Lists eight region codes and finds the one a word names.
 */
package app.address

import java.util.Locale

/**
 * The state and territory codes an address may end with. The trips list sets the code found at
 * the end of an address apart with a comma.
 */
enum class AddressSuffixes {
    ACT, NSW, NT, QLD, SA, TAS, VIC, WA;

    companion object {
        /** The code [word] names, in capitals, whatever its case; null for any other word. */
        fun lookup(word: String): String? = entries.firstOrNull { it.name == word.uppercase(Locale.ROOT) }?.name
    }
}
