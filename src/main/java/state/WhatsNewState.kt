/*
 * Two outcomes for the what's-new screen: an item chosen with its content, or the single close
 * signal.
 */
package state

import com.landavo.base.v5.activity.whatsnew.WhatsNewContent

/**
 * What the what's-new screen draws: the item picked, or nothing more (the screen closes).
 */
sealed class WhatsNewState {
    class ItemSelected(val content: WhatsNewContent) : WhatsNewState()

    object Close : WhatsNewState()
}
