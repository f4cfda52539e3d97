package com.landavo.base.v5.activity.payment.cardlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.booking.ExtraKeys;

import booking.state.BookingState;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.base.v5.di.ApiModule;
import com.landavo.base.v5.getaddress.ScreenJobs;
import com.landavo.base.v5.rest.interceptor.CustomRequestInterceptor;
import com.landavo.base.v5.rest.interceptor.PassOcpHeaderInterceptor;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import passrepository.PassRepositoryImpl;
import passusecase.PassStatusUseCase;
import stubs.backend.Backend;
import stubs.backend.PaymentEndpoints;

/**
 * Issue 14, digital pass: a pass from the pass app link, validated by the pass service (as the
 * splash screen does), is handed to the payment methods screen, which offers it; accepted, it is
 * registered for the passenger and saved as their default payment method, and the screen closes
 * with it.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalPassTest {

    private static ScreenJobs jobs;
    private Backend.User passenger;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @Before
    public void signIn() {
        passenger = jobs.signIn();
        jobs.backend.payment.cardsOf(passenger.id).clear();
        // The card key and payment profile the app keeps from an earlier stand-in's answers.
        BookingState.INSTANCE.setPublicKey(null);
        BookingState.INSTANCE.setMpsProfile(null);
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void aValidatedPassIsSavedFromThePaymentMethodsScreen() {
        jobs.backend.payment.addCard(passenger.id, "Visa", "Work", "1111", "07/29", true);
        jobs.backend.payment.digitalProducts.put("PASS-7", pass("PASS-7", "PASS-0007"));
        DigitalProduct validated = validate("PASS-7");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentCardListActivity.class)
                .putExtra("DIGITAL_PASS", Parcels.wrap(validated));
        PaymentCardListActivity screen = Robolectric.buildActivity(PaymentCardListActivity.class, intent).setup().get();
        ScreenJobs.runUntil(() -> ShadowDialog.getLatestDialog() != null, Duration.ofSeconds(10));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("PASS-0007", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenJobs.runUntil(screen::isFinishing, Duration.ofSeconds(20));

        PaymentEndpoints.SavedCard saved = jobs.backend.payment.cardsOf(passenger.id).get(1);
        assertEquals("DIGITALPASS", saved.cardType);
        assertTrue(saved.isDefault);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        CardToDisplay chosen = (CardToDisplay) shadowOf(screen).getResultIntent().getSerializableExtra(ExtraKeys.CARD_TO_DISPLAY.key);
        assertEquals(saved.cardId, chosen.cardId);
    }

    private static JsonObject pass(String identifier, String displayIdentifier) {
        JsonObject rules = new JsonObject();
        rules.addProperty("expiry", "2099-01-01T00:00:00");
        rules.addProperty("remainingTrips", 10);
        JsonObject pass = new JsonObject();
        pass.addProperty("productIdentifier", identifier);
        pass.addProperty("productType", "DIGITALPASS");
        pass.addProperty("productStatus", "VALID");
        pass.addProperty("authorizedProductIdentifier", "AUTH-" + identifier);
        pass.addProperty("productHolderFirstName", "Ria");
        pass.addProperty("productHolderLastName", "Rider");
        pass.addProperty("productDisplayIdentifier", displayIdentifier);
        pass.add("rules", rules);
        return pass;
    }

    /** The pass service's answer for the link's pass, through the app's pass client. */
    private static DigitalProduct validate(String identifier) {
        Context context = RuntimeEnvironment.getApplication();
        ApiModule module = new ApiModule();
        Gson gson = module.createGson(context);
        PassStatusUseCase validate = new PassStatusUseCase(new PassRepositoryImpl(module.createPassApiService(
                module.createCardRegoRetrofit(module.createPassOkHttpClient(new CustomRequestInterceptor(context),
                        new PassOcpHeaderInterceptor()), gson))));
        Map<String, Object> link = new HashMap<>();
        link.put("identifier_key", identifier);
        link.put("product_type_key", "DIGITALPASS");
        link.put("method_key", "UPDATE");
        return validate.execute(link).blockingFirst().getResponse();
    }
}
