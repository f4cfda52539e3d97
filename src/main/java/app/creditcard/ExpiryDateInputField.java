/*
 * Shapes and reads an MM/YY expiry date. filter puts a zero before a first month digit from 2 to
 * 9, adds the slash after the month, and rejects text that cannot start a month or runs past five
 * characters. beforeTextChanged clears month, year and the length flag, and afterTextChanged
 * parses the text to fill them again. isValid accepts months from the current one up to fifteen
 * years ahead, and getValue formats the stored month with a two-digit year.
 */
package app.creditcard;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.landavo.api.global.CreditCardUtil;

import java.util.Date;

public class ExpiryDateInputField implements ValidatedInputField {
    public int month;
    //must be in YYYY format
    public int year;
    private final String className = getClass().getName();
    private boolean lengthValid;

    public ExpiryDateInputField() {
    }

    /**
     * A month or year of zero or less marks the length invalid, and a year below 2000 is read as
     * two digits, so 27 becomes 2027.
     */
    public ExpiryDateInputField(int month, int year) {
        this.month = month;
        this.year = year;
        boolean z = true;
        if (month <= 0 || year <= 0) {
            z = false;
        }
        this.lengthValid = z;
        if (year < 2000)
            this.year = year + 2000;
    }

    @Override
    public boolean isLengthValid() {
        return this.lengthValid;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Five characters is a full "MM/YY".
        this.lengthValid = (editable.length()>=5?true:false);
        String value = editable.toString();
        if ( value != null) {
            // If parsing fails, month and year stay 0 from beforeTextChanged, so isValid fails
            // even when the length is valid.
            Date date = CreditCardUtil.getDateForString(value);
            if ( date != null) {
                // java.util.Date counts months from zero and years from 1900, hence the +1 here
                // and the +1900 below.
                this.month = date.getMonth() +1;
                this.year = date.getYear();
                if ( this.year < 1900) {
                    this.year = this.year + 1900;
                }
            }
        }
    }

    @Override
    public boolean isValid() {
        boolean isValid = false;
        if ((this.month >= 1 && this.month <= 12) ) {
            Date currentDate= new Date();
            // Accepts any month of the next fifteen years, or the current year from the current
            // month on. Example: if today is month 3 of year Y, then month 2 of Y fails, month 3
            // of Y passes, and month 1 of Y+16 fails.
            if ( this.year <= currentDate.getYear() +1900 +15 &&
                    ( this.year > currentDate.getYear()+1900 ||
                            (this.year==currentDate.getYear()+1900 && this.month >= currentDate.getMonth()+1) )) {
                isValid = true;
            }
        }
        return isValid;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.month = 0;
        this.year = 0;
        this.lengthValid = false;
    }

    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned destination, int destinationStart, int destinationEnd) {
        int replacedLength;
        SpannableStringBuilder span = new SpannableStringBuilder(source);
        CharSequence s=span;
        //pad a leading month digit 2-9 with a zero
        if (destinationStart == 0 && span.length()>0) {
            // A first digit from 2 to 9 can only be a one-digit month, so typing '5' gives "05";
            // '0' and '1' are left alone because they may start 10 to 12.
            if ('1' < span.charAt(0) && span.charAt(0)<='9') {
                span.insert(0, "0");
                sourceEnd++;
            }
        }
        //auto-add slash
        replacedLength=destinationEnd-destinationStart;
        // Uses the same reach test as the card field, with the single separator at index 2.
        // Example: after "1", typing '2' gives destinationStart 1 and sourceEnd 1; the relative
        // index 1 equals sourceEnd, so "/" is appended and the field reads "12/".
        if(destinationStart-replacedLength<=2 && destinationStart+sourceEnd-replacedLength>=2 ) {
            int relativeSpaceInNewText = 2-destinationStart;
            if(relativeSpaceInNewText==sourceEnd || (relativeSpaceInNewText>=0 && relativeSpaceInNewText<sourceEnd && span.charAt(relativeSpaceInNewText)!='/')) {
                span.insert(relativeSpaceInNewText, "/");
                sourceEnd++;
            }
        }
        // s is the same builder as span, so this preview includes any zero and slash added above.
        String origText = new SpannableStringBuilder(destination).replace(destinationStart, destinationEnd, s, sourceStart, sourceEnd).toString();
        if( origText.length()>=1 && ('0' > origText.charAt(0) ||  '1' < origText.charAt(0)) ) {
            return "";
        }
        if (origText.length() >= 2) {
            // A leading '1' allows only 0 to 2 next, so months 13 to 19 are refused, and "00" is
            // refused as well.
            if( origText.charAt(0)!='0' && origText.charAt(1)>'2')
                return "";
            if( origText.charAt(0)=='0' && origText.charAt(1)=='0')
                return "";
        }
        if(origText.length()>5) {
            return "";
        }
        return  s;
    }

    @Override
    public String getValue() {
        // The year is cut to two digits with zero padding, so month 3 and year 2027 give "03/27".
        return String.format("%02d/%02d", Integer.valueOf(this.month), Integer.valueOf(this.year %100));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
