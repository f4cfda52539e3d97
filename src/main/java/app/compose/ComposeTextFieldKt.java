/*
 * Lets Java code call two shared composable text fields whose JVM names carry a hash suffix, by
 * going through KotlinMembers. Each method converts the ElementSize to a label type by constant
 * name. It then adjusts the default mask so that a null label box modifier or a null size makes
 * the callee use its own declared default rather than receive null.
 */
package app.compose;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landavo.base.v5.compose.ComposeTextFieldKtKt;
import com.landavo.base.v5.compose.CustomLargeLabelType;

import kotlin.jvm.functions.Function2;

/**
 * The sign-in view's two text fields under the names AuthViewKt calls them by: the password field
 * (secureTextField) and the e-mail field with its valid/invalid marks (validatedTextField). Both are
 * the app's own fields, compose.ComposeTextFieldKtKt's CustomPasswordTextField and CustomTextField,
 * whose parameters they take in the same order; the size is the view's ElementSize, the field's
 * label type of the same name.
 */
public final class ComposeTextFieldKt {

    private ComposeTextFieldKt() {
    }

    /**
     * Maps by constant name, so the two enums must share their constant names: a size with no
     * matching name makes valueOf throw IllegalArgumentException. A null size gives null, which
     * the callers pair with a default bit.
     */
    private static CustomLargeLabelType labelType(ElementSize size) {
        return size == null ? null : CustomLargeLabelType.valueOf(size.name());
    }

    /**
     * CustomPasswordTextField, with one trailing optional argument (passed as null, default bit 18)
     * that the password field does not take.
     */
    public static void secureTextField(Modifier boxModifier, Modifier searchFieldModifier, Modifier clearButtonModifier,
            Modifier maskButtonModifier, Modifier invalidIconModifier, Modifier validIconModifier, Modifier errorBoxModifier,
            Modifier errorLabelModifier, EditFieldState editFieldViewState, float textFieldWeight, String placeHolderText,
            String labelString, Modifier labelBoxModifier, ElementSize size, Object keyboardType, Object imeAction,
            KeyboardActions keyboardActions, Function2<? super Boolean, ? super String, ?> onTextChange, Object unused,
            Composer composer, int changed, int changed1, int defaults) {
        // A mask bit at parameter position i, counting from zero, makes the callee use its
        // declared default for that parameter. Here position 12 is the label box modifier and 13
        // the label type.
        int mask = defaults & ~(1 << 18);
        if (labelBoxModifier == null) {
            mask |= 1 << 12;
        }
        if (size == null) {
            mask |= 1 << 13;
        }
        // The Composer and both changed words go through as given, and an exception thrown inside
        // the field reaches the caller unwrapped.
        KotlinMembers.call(ComposeTextFieldKtKt.class, "CustomPasswordTextField-sNFm32w", boxModifier, searchFieldModifier,
                clearButtonModifier, maskButtonModifier, invalidIconModifier, validIconModifier, errorBoxModifier,
                errorLabelModifier, editFieldViewState, textFieldWeight, placeHolderText, labelString, labelBoxModifier,
                labelType(size), keyboardType, imeAction, keyboardActions, onTextChange, composer, changed, changed1, mask);
    }

    /** CustomTextField, argument for argument. */
    public static void validatedTextField(Modifier boxModifier, Modifier searchFieldModifier, Modifier clearButtonModifier,
            Modifier invalidIconModifier, Modifier validIconModifier, Modifier errorBoxModifier, Modifier errorLabelModifier,
            Modifier labelBoxModifier, boolean shouldDisplayValidIcon, float textFieldWeight, EditFieldState editFieldViewState,
            String initialTextValue, String placeHolderText, String labelString, ElementSize size, Object keyboardType,
            Object imeAction, KeyboardActions keyboardActions, Function2<? super Boolean, ? super String, ?> onTextChange,
            Composer composer, int changed, int changed1, int defaults) {
        // The positions differ from the password field: the label box modifier is argument 7 and
        // the label type 14. For example, a null size sets bit 14 (value 16384), so the callee
        // replaces the passed null with its default.
        int mask = defaults;
        if (labelBoxModifier == null) {
            mask |= 1 << 7;
        }
        if (size == null) {
            mask |= 1 << 14;
        }
        // Arguments keep the order they arrive in, except that the size is replaced by its label
        // type.
        KotlinMembers.call(ComposeTextFieldKtKt.class, "CustomTextField-DjDYqXc", boxModifier, searchFieldModifier,
                clearButtonModifier, invalidIconModifier, validIconModifier, errorBoxModifier, errorLabelModifier,
                labelBoxModifier, shouldDisplayValidIcon, textFieldWeight, editFieldViewState, initialTextValue,
                placeHolderText, labelString, labelType(size), keyboardType, imeAction, keyboardActions, onTextChange,
                composer, changed, changed1, mask);
    }
}
