/*
 * Initial is one shared object. Loaded adds nothing to Card, so a check for Card also matches
 * every Loaded.
 */
package app.trips

import com.landavo.api.ro.CardToDisplay

/**
 * The payment section of the trip details screen: nothing yet, or the card the trip was paid with.
 * The view model builds it as Loaded, the screen reads it as Card.
 */
sealed class TripPricingState {
    object Initial : TripPricingState()

    open class Card(val card: CardToDisplay) : TripPricingState()

    class Loaded(card: CardToDisplay) : Card(card)
}
