/*
 * Names a title, a description and two buttons, each button a box-and-label pair.
 */
package com.landavo.base.v5.activity.user.view

enum class DeleteScreenTags {
    TITLE,
    DESCRIPTION,
    
    PRIMARY_BUTTON_BOX,
    PRIMARY_BUTTON_LABEL,
    
    SECONDARY_BUTTON_BOX,
    SECONDARY_BUTTON_LABEL
}
