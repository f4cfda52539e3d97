/*
 * Test tags for the permission dialog, including the title and description tags.
 */
package com.landavo.base.v5.compose

enum class PermissionDialogTags {
    TITLE,
    DESCRIPTION,
    CONFIRM_BUTTON_BOX,
    CONFIRM_BUTTON_LABEL,
    DECLINE_BUTTON_BOX,
    DECLINE_BUTTON_LABEL
}
