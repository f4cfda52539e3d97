/*
 * Returns the drawable resource id that Utilities maps the card type to; no mapping lives here.
 */
package common;

import com.landavo.api.global.CardType;
import com.landavo.base.v5.global.Utilities;

/**
 * The icon of each card type, under the name the card details screen calls it by.
 */
public final class CardImages {

    private CardImages() {
    }

    public static int getCardTypeImage(CardType cardType) {
        return Utilities.getCardResourceIdByCardType(cardType);
    }
}
