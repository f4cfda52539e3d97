// Stand-in for the Compose rating-bar library's RatingBarStyle, which no registry serves.
// Only the member the app calls: the plain style, built as the app builds it.
package ratingbar.style

sealed class RatingBarStyle {
    /** The plain style. The app passes (null, 1, null), which asks for every default. */
    class Default(
        @Suppress("UNUSED_PARAMETER") unused: Any?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : RatingBarStyle()
}
