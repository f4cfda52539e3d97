/*
 * Turns the current star rating and an optional survey question into a RatingState for display. A
 * null or zero rating yields the initial state with the first label. Any other rating picks a
 * label by truncating the rating to an index, and adds the question's header and options when a
 * question is present.
 */
package app.tripstate;

import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.Intrinsics;

public final class RatingViewModelState implements ViewStateConverter<RatingState> {

    private final Float updatedRating;
    private final SurveyQuestion surveyQuestion;
    /**
     * Index 0 is the prompt shown before rating; indexes 1 to 5 name the whole-star ratings.
     */
    private String[] labels = new String[]{"Rate your trip", "Terrible", "Disappointing", "Average", "Good", "Excellent"};

    public RatingViewModelState(Float updatedRating, SurveyQuestion surveyQuestion) {
        this.updatedRating = updatedRating;
        this.surveyQuestion = surveyQuestion;
    }

    public RatingState toViewState() {
        // For example 3.7 truncates to index 3 and gives "Average", while 0.5 is not zero and so
        // gives an UpdatedRatingState labelled with index 0, "Rate your trip".
        return this.updatedRating != null ? (this.updatedRating.floatValue() == 0.0F ? (RatingState)(new RatingState.InitialRatingState(this.labels[0])) : (RatingState)(new RatingState.UpdatedRatingState(this.labels[(int)this.updatedRating.floatValue()], this.surveyQuestion != null ? this.surveyQuestion.getHeaderValue() : null, this.surveyQuestion != null ? this.surveyQuestion.getOptionsList() : null))) : (RatingState)(new RatingState.InitialRatingState(this.labels[0]));
    }

    public final RatingViewModelState copy(Float updatedRating, SurveyQuestion surveyQuestion) {
        return new RatingViewModelState(updatedRating, surveyQuestion);
    }

    public int hashCode() {
        int result = 0;
        // Rating hash times 31 plus question hash, with nulls as 0, consistent with equals.
        result = this.updatedRating == null ? result : this.updatedRating.hashCode();
        result = result * 31 + (this.surveyQuestion == null ? 0 : this.surveyQuestion.hashCode());
        return result;
    }

    public String toString() {
        return "RatingViewModelState(updatedRating=" + this.updatedRating + ", surveyQuestion=" + this.surveyQuestion + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RatingViewModelState)) {
                return false;
            }

            RatingViewModelState that = (RatingViewModelState)other;
            if (!Intrinsics.areEqual(this.updatedRating, that.updatedRating)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.surveyQuestion, that.surveyQuestion)) {
                return false;
            }
        }

        return true;
    }
}
