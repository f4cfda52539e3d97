/*
 * Groups test-tag names by dialog layout in nested enums. Composables pass an entry's name string
 * to testTag, as the permission dialog lambdas do.
 */
package com.landavo.base.v5.compose

object DialogScreenTags {
    enum class LegendaryAlertDialog {
        LEGENDARY_TITLE,
        LEGENDARY_DESCRIPTION,
        LEGENDARY_CONFIRM_BUTTON_BOX,
        LEGENDARY_CONFIRM_BUTTON_LABEL,
        LEGENDARY_DISMISS_BUTTON_BOX,
        LEGENDARY_DISMISS_BUTTON_LABEL
    }

    enum class MessageView {
        MESSAGE_VIEW,
        MESSAGE_TITLE_VIEW
    }

    enum class DialogWithTitleAndOneButton {
        TITLE,
        PRIMARY_BUTTON,
        PRIMARY_BUTTON_LABEL
    }
}
