package verifysms.viewmodel.name;

import hn.a_2;

import km.b_2;

public final class VerifySmsViewModelLookup implements a_2 {

    public static final String viewModelName() {
        // The lookup key is derived from the class name through b_2.c, not the raw name.
        return b_2.c(VerifySmsViewModelNames.viewModelClassName());
    }
}
