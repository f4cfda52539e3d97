/*
 * Loads the survey template for the current booking and turns it into one option list per question
 * for the ratings screen. The top-level fetchSurveyData requests the template with the given
 * dispatch status. Only for an OK response whose success flag is true does it build a
 * position-to-question-id map and the option lists, then pass survey id, map and lists to its
 * callback; other responses never reach the callback. The TripRatings extension calls it with
 * COMPLETED, stores the map and survey id, and then refreshes the screen on the UI thread.
 */
package com.landavo.base.v5.activity.ratings

import android.view.View
import com.landavo.api.global.DispatchStatus
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.survey.SurveyApiApiFacade

fun TripRatings.fetchSurveyData() {

    fetchSurveyData(DispatchStatus.COMPLETED, {surveyId,ratingToQuestionId,questions ->
        this.ratingToQuestionId = ratingToQuestionId
        this.surveyId = surveyId
        // Views are touched only inside runOnUiThread, while the two fields above are set on the
        // callback's own thread.
        runOnUiThread({
            flexBox.setVisibility(View.VISIBLE)
            activity_trip_ratings_bar.setup()
            // Old option views are removed before questionArray is replaced, so loadData starts
            // from an empty container.
            flexBox.removeAllViews()
            questionArray = questions
            loadData()
        })
    })

}

fun fetchSurveyData (status: DispatchStatus, completed: (Int,HashMap<Int,Int>,List<List<OptionContainer>>) -> Unit ) {

    SurveyApiApiFacade.getInstance().getSurveyTemplate(bookingId = CenteredHomeScreen.bookingGlobal.bookingID,
        status = status, completed = { response ->
            if (response is RestApiOKResponse) {
                val template = response.response
                if (template?.success == true) {

                    val surveyId = template.result.surveyId

                    // Maps the position of each question to its question id
                    val ratingToQuestionId = HashMap<Int, Int>()
                    var ratingToQuestionIndex = 0

                    val questionArray = ArrayList<ArrayList<OptionContainer>>()
                    val questions = template.result?.template!!.questions

                    questions.forEach { questionUnit ->
                        val questionOptions = ArrayList<OptionContainer>()
                        // The key is the question's position in the template, so the third
                        // question gets key 2.
                        ratingToQuestionId[ratingToQuestionIndex++] = questionUnit.questionId

                        questionUnit.options.forEach { option ->
                            questionOptions.add(
                                OptionContainer(
                                    questionId = questionUnit.questionId,
                                    optionId = option.optionId,
                                    description = option.description!!
                                )
                            )
                        }

                        questionArray.add(questionOptions)
                    }

                    completed(surveyId,ratingToQuestionId,questionArray)
                }
            }
        })


}
