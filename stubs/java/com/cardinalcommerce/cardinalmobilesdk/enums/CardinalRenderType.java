// Stand-in for Cardinal Commerce's 3-D Secure SDK, which no registry serves (the card processor's
// three-d-secure library calls it): the kinds of challenge screen the app accepts.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalRenderType {
    OTP,
    SINGLE_SELECT,
    MULTI_SELECT,
    OOB,
    HTML
}
