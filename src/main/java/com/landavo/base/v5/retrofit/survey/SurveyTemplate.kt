package com.landavo.base.v5.retrofit.survey

/**
 * The questions of a survey.
 */
data class SurveyTemplate(
    val questions: List<Question>
)
