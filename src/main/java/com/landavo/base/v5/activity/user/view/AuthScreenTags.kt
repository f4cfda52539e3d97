/*
 * Names the parts of an authentication view as enum constants, split into a Toolbar enum and a
 * MainScreen enum nested in one object.
 */
package com.landavo.base.v5.activity.user.view

object AuthScreenTags {
    
    enum class Toolbar {
        TOOLBAR_TITLE,
        TOOLBAR_BACK_BUTTON,
        TOOLBAR_ACTION_BUTTON
    }
    
    enum class MainScreen {
        DESCRIPTION_MESSAGE_BOX,
        DESCRIPTION_MESSAGE_TITLE,
        
        /**
         * Ordinals follow declaration order, so inserting a constant here shifts every later one;
         * FORGOT_CRED_BOX, for example, is currently ordinal 17.
         */
        ENTER_CREDENTIAL_BOX,
        ENTER_CREDENTIAL_SEARCH_FIELD,
        ENTER_CREDENTIAL_ERROR_BOX,
        ENTER_CREDENTIAL_ERROR_LABEL,
        ENTER_CREDENTIAL_CLEAR_BUTTON,
        ENTER_CREDENTIAL_MASK_BUTTON,
        ENTER_CREDENTIAL_VALID_ICON,
        ENTER_CREDENTIAL_INVALID_ICON,
        
        ENTER_IDENTITY_BOX,
        ENTER_IDENTITY_SEARCH_FIELD,
        ENTER_IDENTITY_ERROR_BOX,
        ENTER_IDENTITY_ERROR_LABEL,
        ENTER_IDENTITY_CLEAR_BUTTON,
        ENTER_IDENTITY_VALID_ICON,
        ENTER_IDENTITY_INVALID_ICON,
        FORGOT_CRED_BOX,
        FORGOT_CRED_LABEL
    }
    
}
