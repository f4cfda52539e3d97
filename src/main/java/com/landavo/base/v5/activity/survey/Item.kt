/*
 * One survey row: its label, option id and owning question id.
 */
package com.landavo.base.v5.activity.survey

data class Item(
    var name: String,
    var optionId: Int, // option id
    var questionId: Int
)
