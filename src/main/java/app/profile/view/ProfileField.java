/*
 * Lists the tappable rows of the older profile screen, mostly as separate box and label parts. It
 * also keeps a cached, read-only list of all entries built from values().
 */
package app.profile.view;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ProfileField {
    // The rows the older profile screen reports a tap on.
    NAME,
    PASSWORD,
    PHONE_NUMBER,
    USER_NAME_BOX,
    USER_NAME_LABEL,
    CONTACT_NUMBER_BOX,
    CONTACT_NUMBER_LABEL,
    EMAIL_BOX,
    EMAIL_LABEL,
    CHANGE_PASSWORD_BOX,
    CHANGE_PASSWORD_LABEL,
    TSS_LABEL_CONTAINER_BOX,
    TSS_TITLE_BOX,
    TSS_TITLE_LABEL,
    TSS_VALUE_LABEL,
    TSS_VALUE_LABEL_BOX,
    TSS_STATE_BOX,
    TSS_STATE_LABEL,
    TSS_NATIONAL_BOX,
    TSS_NATIONAL_LABEL,
    PREFERENCE_LABEL_CONTAINER_BOX,
    PREFERENCE_TITLE_BOX,
    PREFERENCE_TITLE_LABEL,
    PREFERENCE_VALUE_LABEL_BOX,
    PREFERENCE_VALUE_LABEL,
    DELETE_ACCOUNT_BOX,
    DELETE_ACCOUNT_LABEL,
    SIGN_OUT_LABEL,
    SIGN_OUT_BOX;

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order.
     * Ordinals follow that order, so inserting a constant shifts every later ordinal.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProfileField> getEntries() {
        return $ENTRIES;
    }
}
