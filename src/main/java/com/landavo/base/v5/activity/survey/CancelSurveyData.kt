/*
 * Extension functions on Cancel_Booking_Survey that load a survey's options into its list and send
 * back the chosen one. fetchCancelSurveyData stores the survey id and question map, then flattens
 * each question's options into one adapter list. saveCancelSurvey later posts the adapter's
 * selected row under that stored survey id, so the fetch must finish first.
 */
package com.landavo.base.v5.activity.survey

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.landavo.api.global.DispatchStatus
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen
import com.landavo.base.v5.activity.ratings.OptionContainer
import com.landavo.base.v5.activity.ratings.fetchSurveyData
import com.landavo.base.v5.retrofit.RestApiOKResponse
import com.landavo.base.v5.retrofit.survey.Option
import com.landavo.base.v5.retrofit.survey.Question
import com.landavo.base.v5.retrofit.survey.SurveyApiApiFacade
import app.util.ViewBitmapUtils

fun Cancel_Booking_Survey.saveCancelSurvey() {
    val bookingID = CenteredHomeScreen.bookingGlobal.bookingID
    val options = mutableListOf<Option>()

    // If getItem returns null, the let block is skipped and the survey is saved with an empty
    // question list.
    val itemIndex = (recyclerView.adapter as Cancel_Booking_Survey.MyAdapter).selectedIndex
    val item = (recyclerView.adapter as Cancel_Booking_Survey.MyAdapter).getItem(itemIndex)
    val questions = mutableListOf<Question>()

    item?.let { item ->
        if (item.name.startsWith("Other")) {
            val optionID = item.optionId
            val otherEditText = (recyclerView.adapter as Cancel_Booking_Survey.MyAdapter).otherEditText
            val textInBox = otherEditText.text.toString()
            options.add(Option(optionID, null, null, null, textInBox))
        } else {
            val optionID = item.optionId
            options.add(Option(optionID, null, null, null, ""))
        }

        val questionID = item.questionId
        // One question holding the single selected option is built, so at most one answer is sent.
        questions.add(Question(questionID, null, null, null, options))
    }

    SurveyApiApiFacade.getInstance().saveSurvey(surveyId, bookingID, questions) { apiResponse ->
        when (apiResponse) {
            is RestApiOKResponse -> apiResponse.response
            else -> {
            }
        }
        // This runs whatever the response type, so a failed save still shows the thank-you popup
        // and closes this screen.
        ViewBitmapUtils.INSTANCE.captureView(findViewById<View>(android.R.id.content))
        val toThankYouPopup = Intent(this, ThankyouPopup::class.java)
        startActivity(toThankYouPopup)
        finish()
    }
}

fun Cancel_Booking_Survey.fetchCancelSurveyData(status: DispatchStatus) {
    fetchSurveyData(status) { surveyId, questionMap, questions ->
        ratingToQuestionId = questionMap
        this@fetchCancelSurveyData.surveyId = surveyId
        // RecyclerView changes are posted with runOnUiThread so they run on the main thread
        // whichever thread calls this callback.
        runOnUiThread {
            layoutManager = LinearLayoutManager(this@fetchCancelSurveyData)
            recyclerView.layoutManager = layoutManager

            val cancellationFeedback = mutableListOf<Item>()
            // Options from all questions are flattened in order, e.g. questions with 2 and 3
            // options give 5 rows, each keeping its questionId for saving.
            for (optionList: List<OptionContainer> in questions) {
                for (container: OptionContainer in optionList) {
                    cancellationFeedback.add(Item(container.description, container.optionId, container.questionId))
                }
            }

            mAdapter = MyAdapter(cancellationFeedback)
            recyclerView.adapter = mAdapter
            recyclerView.invalidate()
            mAdapter.notifyDataSetChanged()
        }
    }
}
