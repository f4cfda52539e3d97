/*
 * Acts as both InputFilter and TextWatcher for a card-number field. filter runs before an edit
 * lands: it rejects edits that would make the number longer than its card type allows and puts
 * separator spaces into the incoming text. afterTextChanged then keeps the digits-only number and
 * spaces out the whole text again. The two methods share pendingSpaceIndex: when filter sees a
 * separator space deleted, the next afterTextChanged also deletes the character before it.
 * isLengthValid and isValid judge the number kept by the last afterTextChanged.
 */
package app.creditcard;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.landavo.api.global.CardType;
import com.landavo.api.global.CreditCardUtil;

public class CardNumberInputField implements ValidatedInputField {
    /**
     * Indexes of the separator spaces in the spaced text, for example "3782 822463 10005" with
     * spaces at 4 and 11; the default set gives "1234 5678 9012 3456".
     */
    static final int[] AMEX_SPACE_POSITIONS = {4, 11};
    static final int[] CABCHARGE_SPACE_POSITIONS = {5, 14};
    static final int[] DEFAULT_SPACE_POSITIONS = {4, 9, 14};
    private String cardNumber;
    /**
     * Position of a separator space that filter saw deleted; 0 means none, and afterTextChanged
     * clears it after acting.
     */
    private int pendingSpaceIndex = 0;

    @Override
    public boolean isLengthValid() {
        if( TextUtils.isEmpty(this.cardNumber))
            return false;
        boolean lengthValid;
        CardType cardType = CardType.fromCardNumber(this.cardNumber);
        // A Cabcharge number may have any length from 16 up to its type length; every other type
        // needs exactly its type length.
        if(cardType == CardType.CABCHARGE)
            lengthValid = this.cardNumber.length() >= 16 && this.cardNumber.length() <= cardType.numberLength()
                    ? true : false;
        else
            lengthValid = this.cardNumber.length() == cardType.numberLength() ? true : false;
        return lengthValid;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CardType cardType;
        int i;
        char c;
        // Only digits are kept, so the validity checks never see the separator spaces.
        this.cardNumber = CreditCardUtil.getDigitsOnlyString(editable.toString());
        cardType = CardType.fromCardNumber(this.cardNumber);

        //after a separator space was deleted, also remove the character before it
        int pendingIndex = this.pendingSpaceIndex;
        // Every space position is 4 or more, so a recorded deletion always passes this test.
        // Example: backspacing over the space in "1234 5" leaves "12345", and this step deletes
        // the '4', giving "1235".
        if(pendingIndex > 1) {
            int spaceIdx=pendingIndex-1;
            this.pendingSpaceIndex=0;
            if(pendingIndex> spaceIdx)
                editable.delete(spaceIdx, pendingIndex);
        }

        //insert spaces at the separator positions and drop misplaced ones
        for ( i = 0; i < editable.length(); i++) {
            c = editable.charAt(i);
            // Lengths of 19 (UnionPay) use the default separator positions, as filter does.
            if(cardType.numberLength() == 15 && ( i == 4 || i == 11 ) ||
                    ( cardType.numberLength() == 16 || cardType.numberLength() == 14 ) && ( i == 4 || i == 9 || i == 14 ) ||
                    ( cardType.numberLength() == CardType.CABCHARGE.numberLength() && ( i == 5 || i == 14 ) ) ||
                    ( i == 4 || i == 9 || i == 14 ) &&
                    cardType.numberLength() == 19) {
                if(c != ' ')
                    editable.insert(i, " ");
            } else {
                if(c == ' ') {
                    editable.delete(i, i + 1);
                    // Steps back so the character that moved into index i is checked as well.
                    i--;
                }
            }
        }

    }

    @Override
    public boolean isValid() {
        boolean luhnCheck=false;
        CardType cardType = CardType.fromCardNumber(this.cardNumber);
        if( isLengthValid() )
            luhnCheck = ( cardType == CardType.CABCHARGE || CreditCardUtil.passesLuhnChecksum(this.cardNumber) );
        return luhnCheck;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int sourceStart, int sourceEnd, Spanned destination, int destinationStart, int destinationEnd) {
        int i;
        CardType cardType;
        int replacedLength;
        // Builds the text as it would be after this edit and strips it to digits, so the type and
        // length of the resulting number can be judged.
        String digitsOnlyString = CreditCardUtil.getDigitsOnlyString(
                new SpannableStringBuilder(destination).replace(destinationStart, destinationEnd, charSequence, sourceStart, sourceEnd).toString());
        cardType = CardType.fromCardNumber(digitsOnlyString);
        // Returning "" drops an edit that would push the digits past the type length; numbers of
        // two digits or fewer are always let through.
        if((digitsOnlyString.length() <= 2 || digitsOnlyString.length() <= cardType.numberLength()) ) {
            int[] spacePositions;
            SpannableStringBuilder s = new SpannableStringBuilder(charSequence);
            if(cardType.numberLength() == 15)
                spacePositions=AMEX_SPACE_POSITIONS;
            else if(cardType == CardType.CABCHARGE)
                spacePositions=CABCHARGE_SPACE_POSITIONS;
            else
                spacePositions=DEFAULT_SPACE_POSITIONS;
            // Count of destination characters this edit overwrites; 0 for a plain insert.
            replacedLength=destinationEnd-destinationStart;
            for (i=0; i<spacePositions.length; i++) {
                //remember a deleted separator space so afterTextChanged also removes the character before it
                if(charSequence.length()==0&&(destinationStart==spacePositions[i]&&destination.charAt(destinationStart)==' '))
                    this.pendingSpaceIndex=spacePositions[i];

                // Only separator positions that the incoming text reaches get a space. Example:
                // typing '5' after "1234" gives destinationStart 4 and sourceEnd 1; 4<=4 and 5>=4
                // and the relative index is 0, where '5' is not a space, so the result is " 5" and
                // the field reads "1234 5".
                if(destinationStart-replacedLength<=spacePositions[i] &&
                        destinationStart+sourceEnd-replacedLength>=spacePositions[i] ) {
                    int relativeSpaceInNewText = spacePositions[i]-destinationStart;
                    if(relativeSpaceInNewText==sourceEnd || (relativeSpaceInNewText>=0 && relativeSpaceInNewText<sourceEnd && s.charAt(relativeSpaceInNewText)!=' ')) {
                        s.insert(relativeSpaceInNewText, " ");
                        // Moving sourceEnd forward makes the checks for later positions count the
                        // space just inserted.
                        sourceEnd++;
                    }
                }
            }
            return s;
        }
        return "";
    }

    @Override
    public String getValue() {
        return this.cardNumber;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
