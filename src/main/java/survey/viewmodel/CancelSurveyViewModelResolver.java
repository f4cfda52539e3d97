package survey.viewmodel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CancelSurveyViewModelResolver implements Factory<String> {
    public static String resolveViewModelClassName() {
        // The name is null-checked as a provided value before it is returned.
        return Preconditions.checkNotNullFromProvides(CancelSurveyViewModelNames.getViewModelClassName());
    }

    @Override
    public String get() {
        return resolveViewModelClassName();
    }
}
