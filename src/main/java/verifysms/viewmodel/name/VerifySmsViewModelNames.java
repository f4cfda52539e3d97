/*
 * Supplies the fully qualified class name string of the verify-SMS view model.
 */
package verifysms.viewmodel.name;

public final class VerifySmsViewModelNames {

    public static final String viewModelClassName() {
        return "com.landavo.base.v5.activity.user.verifysms.viewmodel.VerifySMSViewModel";
    }
}
