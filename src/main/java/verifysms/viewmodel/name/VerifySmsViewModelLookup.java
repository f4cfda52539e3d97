package verifysms.viewmodel.name;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class VerifySmsViewModelLookup implements Factory<String> {

    public static final String viewModelName() {
        // The lookup key is the class name, null-checked as a provided value.
        return Preconditions.checkNotNullFromProvides(VerifySmsViewModelNames.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelName();
    }
}
