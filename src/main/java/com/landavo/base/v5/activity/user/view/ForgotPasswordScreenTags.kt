/*
 * Three nested enums name a toolbar, a main screen and a reset-link success dialog, with FP_ or
 * RL_ prefixes.
 */
package com.landavo.base.v5.activity.user.view

object ForgotPasswordScreenTags {
    
    enum class Toolbar {
        FP_TOOLBAR_TITLE,
        FP_TOOLBAR_BACK_BUTTON,
        FP_TOOLBAR_ACTION_BUTTON
    }
    
    enum class MainScreen {
        FP_DESCRIPTION_BOX,
        FP_DESCRIPTION_TITLE,
        
        /**
         * Same seven-part shape as the identity group in AuthScreenTags.MainScreen, but a separate
         * type.
         */
        FP_ENTER_IDENTITY_BOX,
        FP_ENTER_IDENTITY_SEARCH_FIELD,
        FP_ENTER_IDENTITY_ERROR_BOX,
        FP_ENTER_IDENTITY_ERROR_LABEL,
        FP_ENTER_IDENTITY_CLEAR_BUTTON,
        FP_ENTER_IDENTITY_VALID_ICON,
        FP_ENTER_IDENTITY_INVALID_ICON
    }
    
    enum class ResetLinkSuccessDialog {
        RL_SUCCESS_TITLE,
        RL_CONFIRM_BUTTON_BOX,
        RL_CONFIRM_BUTTON_TITLE
    }
}
