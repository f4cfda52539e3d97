/*
 * Checks Utils mappings between state codes and subsidy schemes, and the rule that picks a
 * referral code prefix.
 */
package com.landavo.base.v5.activity.user.userutil;

import static org.junit.Assert.assertEquals;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import org.junit.Test;

public class UtilsTest {
    @Test
    public void subsidySchemeAndStateMapBothWays() {
        SubsidySchemeModel vic = Utils.getSubsidyData("VIC");
        assertEquals(3, vic.schemeId);
        // The same call gives "VIC" while the model's state field is unset, and "" once the field
        // is "VIC" and the second argument is the lowercase "vic".
        assertEquals("VIC", Utils.getACCCState(vic, "NSW"));
        vic.state = "VIC";
        assertEquals("", Utils.getACCCState(vic, "vic"));
    }

    @Test
    public void referralPrefixDependsOnStateAndAddress() {
        // For NSW the first argument picks the prefix (8 gives "NC", 7 gives "N"). QLD gives an
        // empty prefix.
        assertEquals("NC", Utils.getReferralCodePrefix(8, "NSW"));
        assertEquals("N", Utils.getReferralCodePrefix(7, "NSW"));
        assertEquals("", Utils.getReferralCodePrefix(8, "QLD"));
    }
}
