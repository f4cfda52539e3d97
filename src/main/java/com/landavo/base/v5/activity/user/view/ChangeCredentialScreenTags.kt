/*
 * Lists the parts of a credential-change view as one flat enum: three toolbar constants, then two
 * parallel groups of eight.
 */
package com.landavo.base.v5.activity.user.view

enum class ChangeCredentialScreenTags {
    CRED_TOOLBAR_TITLE,
    CRED_TOOLBAR_BACK_BUTTON,
    CRED_TOOLBAR_UPDATE_BUTTON,
    
    NEW_CREDENTIAL_BOX,
    NEW_CREDENTIAL_SEARCH_FIELD,
    NEW_CREDENTIAL_ERROR_BOX,
    NEW_CREDENTIAL_ERROR_LABEL,
    NEW_CREDENTIAL_CLEAR_BUTTON,
    NEW_CREDENTIAL_MASK_BUTTON,
    NEW_CREDENTIAL_VALID_ICON,
    NEW_CREDENTIAL_INVALID_ICON,
    
    /**
     * Mirrors the NEW_CREDENTIAL group entry for entry, so CONFIRM_CREDENTIAL_BOX is ordinal 11.
     */
    CONFIRM_CREDENTIAL_BOX,
    CONFIRM_CREDENTIAL_SEARCH_FIELD,
    CONFIRM_CREDENTIAL_ERROR_BOX,
    CONFIRM_CREDENTIAL_ERROR_LABEL,
    CONFIRM_CREDENTIAL_CLEAR_BUTTON,
    CONFIRM_CREDENTIAL_MASK_BUTTON,
    CONFIRM_CREDENTIAL_VALID_ICON,
    CONFIRM_CREDENTIAL_INVALID_ICON
}
