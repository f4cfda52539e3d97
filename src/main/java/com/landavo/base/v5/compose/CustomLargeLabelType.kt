/*
 * Names four label size choices, declared from SMALL through LARGE.
 */
package com.landavo.base.v5.compose

enum class CustomLargeLabelType {
    SMALL, NORMAL, MEDIUM, LARGE
}
