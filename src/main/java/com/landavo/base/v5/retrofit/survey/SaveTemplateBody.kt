package com.landavo.base.v5.retrofit.survey

/**
 * The body of a survey's answers (POST /api/2/surveys): which survey, for which booking, and the
 * questions answered, each with the options chosen.
 */
class SaveTemplateBody(
    val surveyId: Int?,
    val bookingId: Long?,
    val questions: List<Question>
)
