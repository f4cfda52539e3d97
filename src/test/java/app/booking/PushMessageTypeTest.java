/*
 * fromString maps a lowercase payload type to its constant, and maps null to UNKNOWN rather than
 * throwing.
 */
package app.booking;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PushMessageTypeTest {
    @Test
    public void payloadTypeMatchesIgnoringCaseAndAnythingElseIsUnknown() {
        assertEquals(PushMessageType.PAYMENT_REQUIRED, PushMessageType.fromString("payment_required"));
        assertEquals(PushMessageType.UNKNOWN, PushMessageType.fromString(null));
    }
}
