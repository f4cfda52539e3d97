package com.landavo.base.v5.retrofit.survey

/**
 * The survey the server has for a booking at a dispatch status.
 */
data class SurveyResult(
    val surveyId: Int,
    val template: SurveyTemplate?
)
