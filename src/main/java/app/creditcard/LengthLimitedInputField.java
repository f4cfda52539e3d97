/*
 * Stops a field from growing past maxLength characters, and counts it valid only when the text
 * kept by the last afterTextChanged is exactly that long.
 */
package app.creditcard;

import android.text.Editable;
import android.text.Spanned;

public class LengthLimitedInputField implements ValidatedInputField {
    private String text;
    public int maxLength;

    public LengthLimitedInputField(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public boolean isLengthValid() {
        return isValid();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.text=editable.toString();
    }

    @Override
    public boolean isValid() {
        return ( this.text!=null && this.text.length() == this.maxLength);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned destination, int destinationStart, int destinationEnd) {
        // The resulting length is the current length, minus the replaced characters, plus the
        // inserted ones. Returning null keeps the edit, "" drops it, and a pure deletion is always
        // allowed. Example: with max 3, adding "34" to "12" gives 4, so both characters are
        // refused.
        return sourceEnd > 0 && destination.length() - (destinationEnd - destinationStart) + (sourceEnd - sourceStart) > this.maxLength ? "" : null;
    }

    @Override
    public String getValue() {
        // Returns "" until the first afterTextChanged.
        return this.text == null ? "" : this.text;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
