/*
 * Each check drives the field through afterTextChanged, as typing would, and then reads its
 * verdicts.
 */
package app.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The add-card form's card-number checks: full length for the detected type, then the Luhn
 * checksum (Cabcharge numbers have none), with the number kept as digits only.
 */
@RunWith(RobolectricTestRunner.class)
public class CardNumberInputFieldTest {

    private static CardNumberInputField typed(String text) {
        CardNumberInputField field = new CardNumberInputField();
        field.afterTextChanged(new SpannableStringBuilder(text));
        return field;
    }

    @Test
    public void numberFailingTheChecksumIsRefused() {
        // Luhn on 4111 1111 1111 1111: the leading 4 doubles to 8, the seven other doubled 1s give
        // 14 and the eight undoubled 1s give 8, for a total of 30, a multiple of 10. Ending in 2
        // instead makes the total 31, which fails.
        CardNumberInputField wrong = typed("4111 1111 1111 1112");
        assertTrue(wrong.isLengthValid());
        assertFalse(wrong.isValid());

        CardNumberInputField right = typed("4111 1111 1111 1111");
        assertTrue(right.isValid());
        assertEquals("4111111111111111", right.getValue());
    }

    @Test
    public void shortNumberAndCabchargeLengths() {
        // Only 12 digits, so too short. Below, the 18-digit number fits its type's range while the
        // 15-digit one does not.
        assertFalse(typed("4111 1111 1111").isValid());
        // Cabcharge: 16 to 18 digits, no checksum.
        assertTrue(typed("7000 0012 3456 7890 12").isValid());
        assertFalse(typed("7000 0012 3456 789").isLengthValid());
    }

    /** A UnionPay number typed in full is shown in groups of 4-4-4-7, not spread out space by space. */
    @Test(timeout = 10000)
    public void unionPayNumberIsGroupedFourFourFourSeven() {
        SpannableStringBuilder shown = new SpannableStringBuilder("6212345678901234567");

        // The field rewrites the Editable it is handed, and the timeout fails the test instead of
        // hanging it if that formatting never settles.
        new CardNumberInputField().afterTextChanged(shown);

        assertEquals("6212 3456 7890 1234567", shown.toString());
    }
}
