package com.landavo.base.v5.activity.payment.cardlist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cabs.R;
import com.landavo.base.v5.getaddress.ScreenJobs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/**
 * Issue 14, card list: the passenger's payment methods screen lists the cards the backend holds
 * for them, the default first.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCardListTest {

    private static ScreenJobs jobs;
    private Backend.User passenger;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @Before
    public void signIn() {
        passenger = jobs.signIn();
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void theScreenListsTheCardsThePassengerHolds() {
        jobs.backend.payment.addCard(passenger.id, "MasterCard", "Home", "4444", "01/30", false);
        jobs.backend.payment.addCard(passenger.id, "Visa", "Work", "1111", "07/29", true);

        PaymentCardListActivity screen = Robolectric.buildActivity(PaymentCardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentCardListActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.payment_card_list);
        ScreenJobs.runUntil(() -> rows(list, R.id.card_list_row_name).contains("Home"), Duration.ofSeconds(20));

        List<String> names = rows(list, R.id.card_list_row_name);
        assertEquals("Work", names.get(0));
        assertEquals("****1111", rows(list, R.id.card_list_row_number).get(0));
        assertEquals("****4444", rows(list, R.id.card_list_row_number).get(names.indexOf("Home")));
    }

    /** The text of one view of each row the list shows. */
    static List<String> rows(RecyclerView list, int viewId) {
        ScreenJobs.layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) row.findViewById(viewId)).getText().toString());
        }
        return texts;
    }
}
