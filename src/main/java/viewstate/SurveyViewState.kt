/*
 * Each concrete state extends one open parent. Checking against the parent type (ShowOptions,
 * ThankYou, Close, NavigateHome) therefore catches both the parent and its child.
 */
package viewstate

import com.landavo.base.v5.retrofit.survey.Option

/**
 * What the cancellation survey draws. The screen reads the states by what it does with them
 * (show the options, thank the passenger, close, go home); the view model names them by what
 * happened (loaded, answers sent, survey left, survey declined), each a kind of the former.
 */
sealed class SurveyViewState {
    /** Each option with the id of the question it answers. */
    open class ShowOptions(val options: List<Pair<Int, Option>>?) : SurveyViewState()

    /**
     * Passes options, possibly null, to ShowOptions unchanged.
     */
    class Loaded(options: List<Pair<Int, Option>>?) : ShowOptions(options)

    /**
     * These open parents are plain classes, not data classes, so two separate instances never
     * compare equal; match them with is-checks.
     */
    open class ThankYou : SurveyViewState()

    /** The answers were sent (or the send failed: the passenger is thanked either way). */
    object Finished : ThankYou()

    open class Close : SurveyViewState()

    /** The passenger left the survey with back. */
    object Submitted : Close()

    open class NavigateHome : SurveyViewState()

    /** The passenger declined the survey. */
    object Reset : NavigateHome()
}
