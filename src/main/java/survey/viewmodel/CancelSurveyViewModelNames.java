/*
 * Returns one fixed, fully qualified class name as a string.
 */
package survey.viewmodel;

public final class CancelSurveyViewModelNames {
    public static String getViewModelClassName() {
        return "com.landavo.base.v5.activity.survey.viewmodel.CancelSurveyViewModel";
    }
}
