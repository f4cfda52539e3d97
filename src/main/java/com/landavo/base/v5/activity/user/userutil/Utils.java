/*
 * Static helpers for referral codes and taxi subsidy schemes. getSubsidyData maps a state code to
 * a scheme id and display name. getACCCState maps a scheme id back to that same code.
 * getFilteredList moves the schemes whose state matches a given state to the front of a copied
 * list.
 */
package com.landavo.base.v5.activity.user.userutil;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;

import java.util.ArrayList;

public class Utils {
    /**
     * The state must not be null, because a switch on a null String throws NullPointerException.
     * For example, NSW with id 8 gives "NC", NSW with id 3 gives "N", and an unlisted state gives
     * "".
     */
    public static String getReferralCodePrefix(int addressDbId, String state) {
        switch (state) {
            case "VIC":
                return "V";
            case "NSW":
                return addressDbId == 8 ? "NC" : "N";
            case "SA":
                return "S";
            default:
                return "";
        }
    }

    public static boolean isDigitOnly(String str) {
        // The pattern must match the whole string, so "123" is true, while "12a" and the empty
        // string are false.
        return str.matches("\\d+");
    }

    /**
     * Returns "" when the scheme's own state equals the given state, ignoring case. Otherwise it
     * returns the code that getSubsidyData uses for the scheme's id; for example, schemeId 3 with
     * state "NSW" gives "VIC". The state must not be null.
     */
    public static String getACCCState(SubsidySchemeModel subsidySchemeModel, String state) {
        if (state.equalsIgnoreCase(subsidySchemeModel.state)) {
            return "";
        } else {
            switch (subsidySchemeModel.schemeId) {
                case 1:
                    return "national";
                case 2:
                    return "SA";
                case 3:
                    return "VIC";
                case 4:
                    return "NSW";
                case 5:
                    return "ACT";
                case 6:
                    return "QLD";
                case 7:
                    return "TAS";
                case 8:
                    return "NT";
                case 9:
                    return "WA";
                default:
                    return "";
            }
        }
    }

    public static SubsidySchemeModel getSubsidyData(String state) {
        SubsidySchemeModel subsidySchemeModel = new SubsidySchemeModel();
        // Case-sensitive: "vic" matches no case, and an unknown or mismatched code returns a model
        // whose id and name keep their defaults.
        switch (state) {
            case "national":
                subsidySchemeModel.schemeId = 1;
                subsidySchemeModel.name = "Interstate travel voucher";
                break;
            case "SA":
                subsidySchemeModel.schemeId = 2;
                subsidySchemeModel.name = "SATT voucher";
                break;
            case "VIC":
                subsidySchemeModel.schemeId = 3;
                subsidySchemeModel.name = "MPTP card";
                break;
            case "NSW":
                subsidySchemeModel.schemeId = 4;
                subsidySchemeModel.name = "TTSS dockets";
                break;
            case "ACT":
                subsidySchemeModel.schemeId = 5;
                // ACT and QLD share this display name and differ only by scheme id.
                subsidySchemeModel.name = "TTSS Smartcard";
                break;
            case "QLD":
                subsidySchemeModel.schemeId = 6;
                subsidySchemeModel.name = "TTSS Smartcard";
                break;
            case "TAS":
                subsidySchemeModel.schemeId = 7;
                subsidySchemeModel.name = "TAS Smartcard";
                break;
            case "NT":
                subsidySchemeModel.schemeId = 8;
                subsidySchemeModel.name = "NTTSS Smartcard";
                break;
            case "WA":
                subsidySchemeModel.schemeId = 9;
                subsidySchemeModel.name = "TUSS Smartcard";
                break;
        }
        return subsidySchemeModel;
    }

    /**
     * Returns a new list and leaves the input unchanged. Each scheme is appended, and if its state
     * matches, ignoring case, it is moved to index 0. For example, [A(NSW), B(VIC), C(NSW)] with
     * "nsw" gives [C, A, B], so matching schemes end up in reverse order ahead of the rest.
     */
    public static ArrayList<SubsidySchemeModel> getFilteredList(String state, ArrayList<SubsidySchemeModel> subsidySchemeModelList) {
        ArrayList<SubsidySchemeModel> subsidySchemeModels = new ArrayList<>();
        for (SubsidySchemeModel s : subsidySchemeModelList) {
            subsidySchemeModels.add(s);
            if (state.equalsIgnoreCase(s.state)) {
                // List.remove(Object) removes the first element that equals s, which is the entry
                // just appended unless an equal one sits earlier.
                subsidySchemeModels.remove(s);
                subsidySchemeModels.add(0, s);
            }
        }
        return subsidySchemeModels;
    }
}
