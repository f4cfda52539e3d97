// Stand-in for the Compose rating-bar library's RatingFillMode, which no registry serves.
// Only the member the app calls.
package ratingbar.style

enum class RatingFillMode {
    /** Whole stars only. */
    Full,
}
