// Stand-in for Cardinal Commerce's 3-D Secure SDK, which no registry serves (the card processor's
// three-d-secure library calls it): native screens, HTML screens or both.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalUiType {
    NATIVE,
    HTML,
    BOTH
}
