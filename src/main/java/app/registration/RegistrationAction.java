/*
 * Defines the events a registration screen can receive, each a BaseViewState. The cases without
 * data (Dismiss, Retry, Proceed, Skip, Finish, Reset, Refresh) are singletons with identity
 * equality. The cases with data define equals, hashCode and toString over their fields, so two
 * separately built instances with equal values compare equal.
 */
package app.registration;

import com.landavo.api.ro.TermsAndConditions;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.base.BaseViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every subclass is immutable, since each field is final and set once in its constructor.
 */
public abstract class RegistrationAction implements BaseViewState {
    /**
     * Every subclass calls this with super(null). The marker argument is ignored and only routes
     * to the private no-arg constructor.
     */
    public RegistrationAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Input-field feedback: error text, whether Next and the tick icon are enabled, and a nullable
     * red-tick flag whose null is a third value distinct from true and false.
     */
    public static final class EditorAction extends RegistrationAction {

        private final String errorMessage;
        private final boolean nextButtonEnabled;
        private final boolean tickIconEnabled;
        private final Boolean tickIconRedEnabled;

        public EditorAction(String errorMessage, boolean nextButtonEnabled, boolean tickIconEnabled, Boolean bool) {
            super(null);
            // A null errorMessage throws here, so callers must always supply a string.
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
            this.nextButtonEnabled = nextButtonEnabled;
            this.tickIconEnabled = tickIconEnabled;
            this.tickIconRedEnabled = bool;
        }
        /**
         * Default-argument bridge. Bit 8 in mask i replaces bool with null: mask 8 with bool=true
         * still stores null, while mask 0 keeps bool.
         */
        public EditorAction(String str, boolean z, boolean z2, Boolean bool, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(str, z, z2, (i & 8) != 0 ? null : bool);
        }
        public final String getErrorMessage() {
            return this.errorMessage;
        }
        public final boolean isNextButtonEnabled() {
            return this.nextButtonEnabled;
        }
        public final boolean isTickIconEnabled() {
            return this.tickIconEnabled;
        }
        public final Boolean getTickIconRedEnabled() {
            return this.tickIconRedEnabled;
        }
        /**
         * Value equality over all four fields. The nullable tick flag is compared null-safely, so
         * two null flags are equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EditorAction)) {
                return false;
            }
            EditorAction editorAction = (EditorAction) obj;
            if (!Intrinsics.areEqual(this.errorMessage, editorAction.errorMessage)) {
                return false;
            }
            if (this.nextButtonEnabled != editorAction.nextButtonEnabled) {
                return false;
            }
            if (this.tickIconEnabled != editorAction.tickIconEnabled) {
                return false;
            }
            return Intrinsics.areEqual(this.tickIconRedEnabled, editorAction.tickIconRedEnabled);
        }

        public int hashCode() {
            // 31-multiplier hash with booleans as 1/0 and a null tick flag as 0. Example: message
            // hash h, both flags true and a null red flag give ((h*31+1)*31+1)*31+0.
            int iHashCode = ((((this.errorMessage.hashCode() * 31) + (this.nextButtonEnabled ? 1 : 0)) * 31) + (this.tickIconEnabled ? 1 : 0)) * 31;
            Boolean bool = this.tickIconRedEnabled;
            return iHashCode + (bool == null ? 0 : bool.hashCode());
        }

        public String toString() {
            return "EditorAction(errorMessage=" + this.errorMessage + ", nextButtonEnabled=" + this.nextButtonEnabled + ", tickIconEnabled=" + this.tickIconEnabled + ", tickIconRedEnabled=" + this.tickIconRedEnabled + ")";
        }
    }
    /**
     * Singleton. With no equals override, equality is identity, which holds because the private
     * constructor allows only INSTANCE.
     */
    public static final class Dismiss extends RegistrationAction {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }
    /**
     * Singleton compared by identity, like Dismiss.
     */
    public static final class Retry extends RegistrationAction {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
            super(null);
        }
    }
    /**
     * Singleton compared by identity, like Dismiss.
     */
    public static final class Proceed extends RegistrationAction {
        public static final Proceed INSTANCE = new Proceed();

        private Proceed() {
            super(null);
        }
    }

    /**
     * Carries the terms to display. termsAndConditions may be null, and equals and hashCode handle
     * that, hashing null as 0.
     */
    public static final class NavigateToTermsCondition extends RegistrationAction {
        private final TermsAndConditions termsAndConditions;

        public NavigateToTermsCondition(TermsAndConditions termsAndConditions) {
            super(null);
            this.termsAndConditions = termsAndConditions;
        }

        public final TermsAndConditions getTermsAndConditions() {
            return this.termsAndConditions;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToTermsCondition)) {
                return false;
            }
            return Intrinsics.areEqual(this.termsAndConditions, ((NavigateToTermsCondition) obj).termsAndConditions);
        }

        public int hashCode() {
            TermsAndConditions termsAndConditions = this.termsAndConditions;
            return termsAndConditions == null ? 0 : termsAndConditions.hashCode();
        }

        public String toString() {
            // The label printed is "tnc" rather than the field name, so log text differs from the
            // getter.
            return "NavigateToTermsCondition(tnc=" + this.termsAndConditions + ")";
        }
    }
    /**
     * Singleton compared by identity.
     */
    public static final class Skip extends RegistrationAction {
        public static final Skip INSTANCE = new Skip();

        private Skip() {
            super(null);
        }
    }
    /**
     * Singleton compared by identity.
     */
    public static final class Finish extends RegistrationAction {
        public static final Finish INSTANCE = new Finish();

        private Finish() {
            super(null);
        }
    }

    /**
     * Equality and hash depend on countryCode alone, and a null code throws in the constructor.
     */
    public static final class SetCountryFlag extends RegistrationAction {

        private final String countryCode;

        public SetCountryFlag(String countryCode) {
            super(null);
            Intrinsics.checkNotNullParameter(countryCode, "countryCode");
            this.countryCode = countryCode;
        }

        public final String getCountryCode() {
            return this.countryCode;
        }
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetCountryFlag)) {
                return false;
            }
            return Intrinsics.areEqual(this.countryCode, ((SetCountryFlag) obj).countryCode);
        }

        public int hashCode() {
            return this.countryCode.hashCode();
        }

        public String toString() {
            return "SetCountryFlag(countryCode=" + this.countryCode + ")";
        }
    }
    /**
     * Singleton compared by identity.
     */
    public static final class Reset extends RegistrationAction {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
            super(null);
        }
    }
    /**
     * Pairs the button-enabled flag with an IME action code, and both take part in equality and
     * hashing.
     */
    public static final class SwitchCheckChanged extends RegistrationAction {

        private final boolean buttonEnabled;
        private final int imeAction;

        public SwitchCheckChanged(boolean isButtonEnabled, int imeAction) {
            super(null);
            this.buttonEnabled = isButtonEnabled;
            this.imeAction = imeAction;
        }

        public final int getImeAction() {
            return this.imeAction;
        }

        public final boolean isButtonEnabled() {
            return this.buttonEnabled;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SwitchCheckChanged)) {
                return false;
            }
            SwitchCheckChanged switchCheckChanged = (SwitchCheckChanged) obj;
            if (this.buttonEnabled != switchCheckChanged.buttonEnabled) {
                return false;
            }
            return this.imeAction == switchCheckChanged.imeAction;
        }

        public int hashCode() {
            // Example: enabled=true, imeAction=6 gives 1*31 + 6 = 37, since Integer.hashCode
            // returns the value itself.
            return ((this.buttonEnabled ? 1 : 0) * 31) + Integer.hashCode(this.imeAction);
        }

        public String toString() {
            return "SwitchCheckChanged(isButtonEnabled=" + this.buttonEnabled + ", imeAction=" + this.imeAction + ")";
        }
    }
    /**
     * Singleton compared by identity.
     */
    public static final class Refresh extends RegistrationAction {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
            super(null);
        }
    }
    /**
     * The non-null message is the whole identity, so two failures with the same text are equal.
     */
    public static final class VerificationFailed extends RegistrationAction {

        private final String errorMessage;

        public VerificationFailed(String errorMessage) {
            super(null);
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VerificationFailed)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorMessage, ((VerificationFailed) obj).errorMessage);
        }

        public int hashCode() {
            return this.errorMessage.hashCode();
        }

        public String toString() {
            return "VerificationFailed(errorMessage=" + this.errorMessage + ")";
        }
    }

    /**
     * Verified inputs plus whether the address was entered by hand. The model may be null and is
     * compared null-safely.
     */
    public static final class VerificationSucceeded extends RegistrationAction {
        private final RegistrationInputsModel_New model;
        private final boolean manualAddress;

        public VerificationSucceeded(RegistrationInputsModel_New model, boolean manualAddress) {
            super(null);
            this.model = model;
            this.manualAddress = manualAddress;
        }
        public final boolean isManualAddress() {
            return this.manualAddress;
        }
        public final RegistrationInputsModel_New getModel() {
            return this.model;
        }
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VerificationSucceeded)) {
                return false;
            }
            VerificationSucceeded verificationSucceeded = (VerificationSucceeded) obj;
            if (!Intrinsics.areEqual(this.model, verificationSucceeded.model)) {
                return false;
            }
            return this.manualAddress == verificationSucceeded.manualAddress;
        }
        public int hashCode() {
            RegistrationInputsModel_New registrationInputsModel_New = this.model;
            // Example: a null model with manualAddress=true hashes to 0*31 + 1 = 1.
            return ((registrationInputsModel_New == null ? 0 : registrationInputsModel_New.hashCode()) * 31) + (this.manualAddress ? 1 : 0);
        }
        public String toString() {
            return "VerificationSucceeded(model=" + this.model + ", manualAddress=" + this.manualAddress + ")";
        }
    }

    /**
     * Private; subclasses reach it only through the marker constructor.
     */
    private RegistrationAction() {
    }
}
