/*
 * Lets one object filter edits and watch the text, then report its value and validity.
 */
package app.creditcard;

import android.text.InputFilter;
import android.text.TextWatcher;

public interface ValidatedInputField extends InputFilter, TextWatcher {
    String getValue();

    boolean isLengthValid();

    boolean isValid();
}
