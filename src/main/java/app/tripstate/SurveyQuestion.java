/*
 * Immutable value object for one survey question: a rating value, a question id, a header text and
 * a list of answer options, any of which may be null. RatingViewModelState reads only the header
 * and options when building its updated state. Equality and hashing cover all four fields, so the
 * question can take part in RatingViewModelState's own equals.
 */
package app.tripstate;

import com.landavo.base.v5.retrofit.survey.Option;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyQuestion {
    private final Integer ratingValue;
    private final Integer questionId;
    private final String headerValue;
    private final List<Option> optionsList;

    public SurveyQuestion(Integer ratingValue, Integer questionId, String headerValue, List<Option> optionsList) {
        this.ratingValue = ratingValue;
        this.questionId = questionId;
        this.headerValue = headerValue;
        this.optionsList = optionsList;
    }

    public final String getHeaderValue() {
        return this.headerValue;
    }

    public final List<Option> getOptionsList() {
        return this.optionsList;
    }

    public final Integer getQuestionId() {
        return this.questionId;
    }

    public final Integer getRatingValue() {
        return this.ratingValue;
    }

    public int hashCode() {
        // Folds ratingValue, questionId, headerValue and optionsList in that order with factor 31,
        // nulls as 0; for example ratingValue 2 with everything else null gives 2 * 31 * 31 * 31 =
        // 59582.
        int result = 0;
        result = this.ratingValue == null ? result : this.ratingValue.hashCode();
        result = result * 31 + (this.questionId == null ? 0 : this.questionId.hashCode());
        result = result * 31 + (this.headerValue == null ? 0 : this.headerValue.hashCode());
        result = result * 31 + (this.optionsList == null ? 0 : this.optionsList.hashCode());
        return result;
    }

    public String toString() {
        // The printed label is questionID, capitalised differently from the field.
        return "SurveyQuestion(ratingValue=" + this.ratingValue + ", questionID=" + this.questionId + ", headerValue=" + this.headerValue + ", optionsList=" + this.optionsList + ")";
    }

    /**
     * Equal only to another SurveyQuestion whose four fields all match through Intrinsics.c.
     */
    public boolean equals(Object o) {
        // The same instance returns true before any field is compared.
        if(this == o) {
            return true;
        } else {
            if(o instanceof SurveyQuestion) {
                SurveyQuestion that = (SurveyQuestion)o;
                if(!Intrinsics.areEqual(this.ratingValue, that.ratingValue)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.questionId, that.questionId)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.headerValue, that.headerValue)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.optionsList, that.optionsList)) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }
}
