package com.landavo.base.v5.retrofit.survey

import java.io.Serializable

/**
 * A loaded survey as the screens pass it on (in an intent extra, hence Serializable).
 */
data class SurveyQuestions(
    val surveyId: Int,
    val questions: List<Question>?
) : Serializable
