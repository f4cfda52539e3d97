package app.trips

import com.landavo.api.ro.CardToDisplay

/**
 * The payment section of the trip details screen: nothing yet, or the card the trip was paid with.
 */
sealed class TripPricingState {
    object Initial : TripPricingState()

    data class Card(val card: CardToDisplay) : TripPricingState()
}
