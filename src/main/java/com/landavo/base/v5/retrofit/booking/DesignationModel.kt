/*
 * Pairs an integer ID with a Name; data-class equality compares both.
 */
package com.landavo.base.v5.retrofit.booking

data class DesignationModel(
    val ID: Int,
    val Name: String
)
