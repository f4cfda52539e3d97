/*
 * Five profile sections; NONE is a value separate from the other four.
 */
package com.landavo.base.v5.activity.user.update.viewstate

enum class ProfileSection {
    NAME,
    PHONE_NUMBER,
    PASSWORD,
    DELETE_ACCOUNT,
    NONE
}
