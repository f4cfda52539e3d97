/*
 * Defines the two view states of the rating screen: an initial one with only a header, and an
 * updated one that adds a question header and its options. RatingViewModelState builds them from
 * the current rating and survey question. Both reject a null headerText at construction, so their
 * hashCode can call headerText.hashCode without a null check. The question header and options list
 * may be null and hash as 0.
 */
package app.tripstate;

import com.landavo.base.v5.retrofit.survey.Option;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface RatingState {

    /**
     * State shown while the rating is null or zero, carrying only the label text.
     */
    public static final class InitialRatingState implements RatingState {
        private final String headerText;

        public InitialRatingState(String headerText) {
            // headerText is passed to Intrinsics.h with its name before it is stored; it is the one field
            // hashCode dereferences directly.
            Intrinsics.checkNotNullParameter(headerText, "headerText");
            this.headerText = headerText;
        }

        public final String getHeaderText() {
            return this.headerText;
        }

        public String toString() {
            return "InitialState(headerText=" + this.headerText + ")";
        }

        public int hashCode() {
            return this.headerText.hashCode();
        }

        /**
         * Equal only to another InitialRatingState with the same header text.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof InitialRatingState)) {
                    return false;
                }

                InitialRatingState that = (InitialRatingState)other;
                if (!Intrinsics.areEqual(this.headerText, that.headerText)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * State after a non-zero rating, adding the survey question's header and options to the rating
     * label.
     */
    public static final class UpdatedRatingState implements RatingState {
        private final String headerText;
        private final String questionHeaderText;
        private final List<Option> optionsList;

        /**
         * Only headerText goes through Intrinsics.h; the question header and options may be null.
         */
        public UpdatedRatingState(String headerText, String questionHeaderText, List<Option> optionsList) {
            Intrinsics.checkNotNullParameter(headerText, "headerText");
            this.headerText = headerText;
            this.questionHeaderText = questionHeaderText;
            this.optionsList = optionsList;
        }

        public final String getHeaderText() {
            return this.headerText;
        }

        public final List<Option> getOptionsList() {
            return this.optionsList;
        }

        public final String getQuestionHeaderText() {
            return this.questionHeaderText;
        }

        public String toString() {
            return "UpdatedRatingState(headerText=" + this.headerText + ", questionHeaderText=" + this.questionHeaderText + ", optionsList=" + this.optionsList + ")";
        }

        /**
         * Computes (headerHash * 31 + questionHash) * 31 + optionsHash with nulls as 0; for
         * example header "Good" with no question or options gives "Good".hashCode() * 961.
         */
        public int hashCode() {
            int result = this.headerText.hashCode();
            result *= 31;
            String question = this.questionHeaderText;
            int optionsHash = 0;
            int questionHash;
            if (question != null) {
                questionHash = question.hashCode();
            } else {
                questionHash = 0;
            }

            result = (result + questionHash) * 31;
            List<Option> options = this.optionsList;
            if (options != null) {
                optionsHash = options.hashCode();
            }

            return result + optionsHash;
        }

        /**
         * Compares the three fields in order with null-safe equality, so states with matching
         * headers and a null question header and null options on both sides are equal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof UpdatedRatingState)) {
                    return false;
                }

                UpdatedRatingState that = (UpdatedRatingState)other;
                if (!Intrinsics.areEqual(this.headerText, that.headerText)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.questionHeaderText, that.questionHeaderText)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.optionsList, that.optionsList)) {
                    return false;
                }
            }

            return true;
        }
    }
}
