/*
 * Adapters that let the older rating screens call the survey API and read survey options by the
 * names they expect. Each one forwards unchanged to the current members.
 */
package com.landavo.base.v5.activity.ratings

import com.landavo.api.global.DispatchStatus
import com.landavo.api.newmodels.base.V2ResponseModel
import com.landavo.base.v5.retrofit.RestApiResponse
import com.landavo.base.v5.retrofit.survey.SurveyApiApiFacade
import com.landavo.base.v5.retrofit.survey.SurveyResult

/** The survey template request under the argument names the older survey screens give it. */
fun SurveyApiApiFacade.getSurveyTemplate(
    bookingId: Long,
    status: DispatchStatus,
    completed: (RestApiResponse<V2ResponseModel<SurveyResult>>) -> Unit
) = getSurveyTemplate(bookingId, status) { response -> completed(response) }

/** An option's id and text, as the older rating screen reads a SurveyOption. */
val OptionContainer.id: Int
    get() = optionId

/**
 * Both properties are computed on every read and store nothing of their own.
 */
val OptionContainer.text: String
    get() = description
