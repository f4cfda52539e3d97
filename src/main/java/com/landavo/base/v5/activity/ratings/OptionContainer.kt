/*
 * Holds one answer option, paired with its question id.
 */
package com.landavo.base.v5.activity.ratings

data class OptionContainer(val questionId : Int, val optionId: Int, val description: String)
