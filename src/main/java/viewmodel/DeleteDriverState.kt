/*
 * Each case is one step of the screen. ShowDetails and Loading carry text that may be null, and
 * the object cases carry none, so the screen tells them apart by type.
 */
package viewmodel

/**
 * The confirmation to remove a preferred driver (in place of a new one, or alone): what it asks,
 * the request under way, and where it goes after.
 */
sealed class DeleteDriverState {
    data class ShowDetails(val details: String?) : DeleteDriverState()
    /**
     * The waiting text shown while the request runs.
     */
    data class Loading(val message: String?) : DeleteDriverState()
    /** Removed alone: back to the driver list. */
    object OpenDriverList : DeleteDriverState()
    /** Replaced by the new driver: the confirmation tells both names. */
    object OpenConfirmation : DeleteDriverState()
    /** The passenger kept the driver. */
    object FinishWithTracking : DeleteDriverState()
    /** The removal failed. */
    object Dismiss : DeleteDriverState()
    /** Nothing to remove. */
    object Close : DeleteDriverState()
}
