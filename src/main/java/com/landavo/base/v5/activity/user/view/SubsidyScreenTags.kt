/*
 * Two nested enums name toolbar and main-screen parts of a subsidy view, mixing box-and-label
 * pairs with single entries like a switch.
 */
package com.landavo.base.v5.activity.user.view

object SubsidyScreenTags {
    
    enum class Toolbar {
        TOOL_BAR_TITLE,
        TOOLBAR_CLOSE_BUTTON
    }
    
    enum class MainScreen {
        SUBSIDY_TITLE_BOX,
        SUBSIDY_TITLE_LABEL,
        SUBSIDY_INFO_ICON,
        SUBSIDY_SWITCH,
        SUBSIDY_QUESTION_LABEL,
        SUBSIDY_OPTIONS_LIST,
        SUBSIDY_SAVE_BUTTON_BOX,
        SUBSIDY_SAVE_BUTTON_LABEL,
        SUBSIDY_LIST_ITEM_LABEL
    }
}
