/*
 * Loaded is the one state with no counterpart in the overview; the two prompts carry the driver's
 * name and photo address, both of which may be null.
 */
package l4

/**
 * After a trip, keeping its driver: the offer to save them (a good rating) or block them (a poor
 * one), the request under way, the limit reached, a failure, done.
 */
sealed class PreferredDriversState {
    object Loading : PreferredDriversState()
    object Loaded : PreferredDriversState()
    object Finished : PreferredDriversState()
    data class SavePrompt(val driverName: String?, val photoUrl: String?) : PreferredDriversState()
    data class BlockPrompt(val driverName: String?, val photoUrl: String?) : PreferredDriversState()
    object Error : PreferredDriversState()
    object OpenLimitDriver : PreferredDriversState()
}
