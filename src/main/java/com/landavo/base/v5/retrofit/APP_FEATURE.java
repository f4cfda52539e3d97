/*
 * Enumerates app feature flags, each paired with the string that identifies it outside the code.
 */
package com.landavo.base.v5.retrofit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum APP_FEATURE {
    /**
     * getValue returns the string, not the constant name, and the two differ for some constants:
     * MyDriver gives "myDriver" and THREE_D_SECURE gives "Use3DSCardRegistrationFlow", so
     * comparing against name() would miss these.
     */
    PaymentV2("PaymentV2"),
    MyDriver("myDriver"),
    FixedFare("FixedFare"),
    InAppPaymentOnly("InAppPaymentOnly"),
    FixedFareCNPPreAuth("FixedFareCNPPreAuth"),
    MeteredFareCNPPreAuth("MeteredFareCNPPreAuth"),
    HailToAppBooking("HailToAppBooking"),
    MeteredFareCNPPreAuthHail("MeteredFareCNPPreAuthHail"),
    FixedFareHail("FixedFareHail"),
    VaccinatedDrivers("VaccinatedDrivers"),
    GOOGLE_ODRD("GoogleODRD"),
    THREE_D_SECURE("Use3DSCardRegistrationFlow"),
    // Paying the driver in cash: ApplicationState always seeds it, InAppPaymentOnly takes it away.
    Cash("Cash"),
    ;

    /**
     * Built once from values(), giving the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;


    APP_FEATURE(String value) {
        this.value = value;
    }

    public static EnumEntries<APP_FEATURE> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
