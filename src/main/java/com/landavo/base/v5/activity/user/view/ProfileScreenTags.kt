/*
 * Names the parts of a profile view in four nested enums: toolbar, main screen, camera options and
 * an authentication dialog; most entries pair a BOX constant with a LABEL constant.
 */
package com.landavo.base.v5.activity.user.view

object ProfileScreenTags {
    
    enum class Toolbar  {
        PROFILE_TOOL_BAR_TITLE ,
        PROFILE_TOOLBAR_CLOSE_BUTTON,
    }
    
    enum class MainScreen {
        USER_NAME_BOX,
        USER_NAME_LABEL,
        CONTACT_NUMBER_BOX,
        CONTACT_NUMBER_LABEL,
        EMAIL_BOX,
        EMAIL_LABEL,
        CHANGE_PASSWORD_BOX,
        CHANGE_PASSWORD_LABEL,
        
        /**
         * The TSS constants form their own group: a container box, then title, value, state and
         * national entries.
         */
        TSS_LABEL_CONTAINER_BOX,
        TSS_TITLE_BOX,
        TSS_TITLE_LABEL,
        TSS_VALUE_LABEL,
        TSS_STATE_BOX,
        TSS_STATE_LABEL,
        TSS_NATIONAL_BOX,
        TSS_NATIONAL_LABEL,
        
        DELETE_ACCOUNT_BOX,
        DELETE_ACCOUNT_LABEL,
        
        SIGN_OUT_LABEL,
        SIGN_OUT_BOX
    }
    
    enum class CameraOptions {
        TAKE_PHOTO_BUTTON_BOX,
        TAKE_PHOTO_BUTTON_LABEL,
        
        GALLERY_BUTTON_BOX,
        GALLERY_BUTTON_LABEL
    }
    
    enum class AuthenticationDialog {
        AUTH_TITLE_BOX,
        AUTH_TITLE_LABEL,
        /**
         * AUTH_PASSWORD stands alone, without a box or label counterpart.
         */
        AUTH_PASSWORD,
        
        AUTH_DISMISS_BOX,
        AUTH_DISMISS_LABEL,
        
        AUTH_CONFIRM_BOX,
        AUTH_CONFIRM_LABEL
    }
}
