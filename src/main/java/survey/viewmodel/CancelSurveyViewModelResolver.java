package survey.viewmodel;

import hn.Factory;

import km.Preconditions;

public final class CancelSurveyViewModelResolver implements Factory {
    public static String resolveViewModelClassName() {
        // The name goes through Preconditions.c before it is returned.
        return Preconditions.c(CancelSurveyViewModelNames.getViewModelClassName());
    }
}
