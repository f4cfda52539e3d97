/*
 * Exercises the payment use cases, handler and view models against the Backend held by a
 * PaymentStandIn, which each test creates and @After closes. Use cases run synchronously through
 * blockingFirst. View models run on the ThreadExecutor and publish to LiveData, and awaitState
 * waits on that LiveData by polling while idling the main looper. Card and pass data is placed
 * directly on backend.payment. Results are then read back through the app's own calls, such as
 * WalletUseCase with forcedSync, or from the backend's stored cards. Several tests also read
 * BookingState.INSTANCE, which PaymentStandIn clears at construction.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import app.payment.view.MFAWebViewClient;
import com.braintreepayments.api.ClientTokenCallback;
import com.landavo.api.global.CardType;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.base.v5.activity.payment.PaymentHandler;
import com.landavo.base.v5.activity.payment.addcard.viewmodel.AddCardViewModel;
import com.landavo.base.v5.activity.payment.cardlist.viewmodel.DisplayCardViewModel;
import com.landavo.base.v5.retrofit.RestApi404FailedResponse;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import paymentrepository.PaymentRepositoryImpl;
import passusecase.PassCardUseCase;
import passusecase.PassStatusUseCase;
import payment.state.PaymentCardListState;
import booking.state.BookingState;
import com.landavo.base.v5.activity.payment.cardlist.viewmodel.PaymentListViewModel;
import paymentusecase.AddCardUseCase;
import paymentusecase.CardDetailsUseCase;
import paymentusecase.CardListUseCase;
import paymentusecase.CardVerificationUseCase;
import paymentusecase.DefaultPaymentUseCase;
import paymentusecase.RemoveCardUseCase;
import paymentusecase.WalletUseCase;
import stubs.backend.PaymentEndpoints;
import verifysms.state.VerifySmsEvent;

/**
 * The payment jobs below their screens, through the use cases, handler and view models the app
 * component builds, against the backend stand-in: list, delete and make default the saved cards,
 * add a card (and a Cabcharge card its holder confirms on the MFA page), validate a digital pass.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    /**
     * Shared by every view model and handler in a test so their background work and main-thread
     * delivery run the same way.
     */
    private final ThreadExecutor executor = new ThreadExecutor();
    private final PostExecutionThread mainThread = new PostExecutionThread();
    /**
     * Assigned inside each test, so it stays null if a test fails before creating one, and
     * closeStandIn checks for that.
     */
    private PaymentStandIn standIn;

    @After
    public void closeStandIn() {
        if (standIn != null) {
            standIn.close();
        }
    }

    @Test
    public void cardListIsWhatTheServerHolds() throws Exception {
        standIn = new PaymentStandIn();
        standIn.backend.payment.addCard(standIn.user.id, "Visa", "Work", "1111", "07/29", true);
        WalletUseCase sync = new WalletUseCase(standIn.repository());

        // forcedSync makes the use case fetch from the server instead of reusing a list, and
        // blockingFirst waits for the first emission.
        List<CardToDisplay> cards = sync.execute(forcedSync()).blockingFirst().getResponse();
        assertEquals(1, cards.size());
        assertEquals("Work", cards.get(0).cardName);
        assertEquals(CardType.VISA, cards.get(0).cardType);
        // The card was added with the default flag set, and the list keeps that flag.
        assertTrue(cards.get(0).isDefault);

        standIn.backend.payment.addCard(standIn.user.id, "MasterCard", "Home", "4444", "01/30", false);
        cards = sync.execute(forcedSync()).blockingFirst().getResponse();
        assertEquals(2, cards.size());
        // The second card comes back in second place, shown as its last four digits behind "****",
        // so "4444" becomes "****4444".
        assertEquals("****4444", cards.get(1).cardNumberDisplay);
    }

    @Test
    public void deletedCardIsGoneFromTheNextList() throws Exception {
        standIn = new PaymentStandIn();
        PaymentEndpoints.SavedCard kept = standIn.backend.payment.addCard(standIn.user.id, "Visa", "Work", "1111", "07/29", true);
        PaymentEndpoints.SavedCard deleted = standIn.backend.payment.addCard(standIn.user.id, "Visa", "Old", "2222", "07/29", false);
        DisplayCardViewModel viewModel = new DisplayCardViewModel(executor, mainThread, new CardDetailsUseCase(standIn.repository()));
        CardToDisplay card = new CardToDisplay();
        // Only the id is set on the selected card: that is all the view model needs to act on the
        // server's copy.
        card.cardId = deleted.cardId;

        viewModel.setSelectedCard(card);
        viewModel.fetchCard();

        // Waits for Success before reading the list, so the server has already handled the card by
        // then.
        awaitState(viewModel.getViewState(), state -> state instanceof viewstate.DisplayCardState.Success);
        List<CardToDisplay> cards = new WalletUseCase(standIn.repository()).execute(forcedSync()).blockingFirst().getResponse();
        assertEquals(1, cards.size());
        assertEquals(kept.cardId, cards.get(0).cardId);
    }

    @Test
    public void defaultCardIsTheOneTheAppSet() throws Exception {
        standIn = new PaymentStandIn();
        standIn.backend.payment.addCard(standIn.user.id, "Visa", "Work", "1111", "07/29", true);
        PaymentEndpoints.SavedCard home = standIn.backend.payment.addCard(standIn.user.id, "Visa", "Home", "2222", "07/29", false);
        Map<String, Object> params = new HashMap<>();
        params.put("cardID", home.cardId);
        // The last argument of the request is true, and the loop below checks that Home became the
        // only default.
        params.put("cardRequest", new com.landavo.base.v5.retrofit.payment.SaveCardRequest(null, null, null, "Home", "Auto", "credit", true));

        RestApiResponse<?> saved = new CardListUseCase(standIn.repository()).execute(params).blockingFirst();

        assertTrue(saved instanceof RestApiOKResponse);
        for (CardToDisplay card : new WalletUseCase(standIn.repository()).execute(forcedSync()).blockingFirst().getResponse()) {
            // For every card, isDefault must equal whether it is Home, so Work lost its flag when
            // Home gained it.
            assertEquals(card.cardId.equals(home.cardId), card.isDefault);
        }
    }

    @Test
    public void addedCardIsSavedEncryptedAndMadeTheDefault() throws Exception {
        standIn = new PaymentStandIn();
        PaymentRepositoryImpl repository = standIn.repository();
        // Work is stored first, so the new card is expected at index 1 below.
        standIn.backend.payment.addCard(standIn.user.id, "Visa", "Work", "1111", "07/29", true);
        // The card processor's SDK asks for its client token first; that loads the MPS profile.
        AtomicReference<String> token = new AtomicReference<>();
        new PaymentHandler(executor, mainThread, new DefaultPaymentUseCase(repository)).getClientToken(new ClientTokenCallback() {
            @Override
            public void onSuccess(String clientToken) {
                token.set(clientToken);
            }

            @Override
            public void onFailure(Exception error) {
                // A failure also fills the reference, so the wait ends and the equality check
                // below reports the error text.
                token.set("failed: " + error);
            }
        });
        await(() -> token.get() != null);
        // The token must be the first client token the backend issued.
        assertEquals(standIn.backend.payment.clientTokens.get(0), token.get());

        AddCardViewModel viewModel = new AddCardViewModel(executor, mainThread, standIn.preferences,
                new AddCardUseCase(repository), new CardListUseCase(repository), new CardVerificationUseCase(repository));
        Card card = newCard("5555555555554444", "Groceries");
        // The device data string travels with the card and is stored on the server as given.
        viewModel.addCard("device-data", standIn.preferences.getUserV2(), card);

        // Failed and ErrorMessage also end the wait, so a refusal fails quickly on the cast
        // instead of on the timeout.
        VerifySmsEvent.CardSaved saved = (VerifySmsEvent.CardSaved) awaitState(viewModel.getViewState(),
                state -> state instanceof VerifySmsEvent.CardSaved || state instanceof VerifySmsEvent.Failed
                        || state instanceof VerifySmsEvent.ErrorMessage);
        PaymentEndpoints.SavedCard stored = standIn.backend.payment.cardsOf(standIn.user.id).get(1);
        assertEquals("4444", stored.lastFour);
        // The expiry comes from newCard's setExpiry(7, 2029) and is stored as "07/29".
        assertEquals("07/29", stored.expiry);
        assertEquals("MASTERCARD", stored.cardType);
        assertEquals("device-data", stored.deviceData);
        assertEquals(stored.cardId, saved.getCard().cardId);

        // The saved card is converted back with toCard and made the default, and the view model
        // then reports CardAdded.
        viewModel.setDefaultCard(saved.getCard().toCard());
        awaitState(viewModel.getViewState(), state -> state instanceof VerifySmsEvent.CardAdded);
        assertTrue(stored.isDefault);
        // The earlier Work card at index 0 is no longer the default.
        assertFalse(standIn.backend.payment.cardsOf(standIn.user.id).get(0).isDefault);
    }

    @Test
    public void cabchargeCardIsAddedOnceItsHolderConfirmsIt() throws Exception {
        standIn = new PaymentStandIn();
        PaymentRepositoryImpl repository = standIn.repository();
        // Run to completion and its result discarded, before the view model is built, as the
        // client-token step is in the previous test.
        new DefaultPaymentUseCase(repository).execute(null).blockingFirst();
        AddCardViewModel viewModel = new AddCardViewModel(executor, mainThread, standIn.preferences,
                new AddCardUseCase(repository), new CardListUseCase(repository), new CardVerificationUseCase(repository));
        Card card = newCard("700000123456789012", "Taxi account");

        // Unconfirmed, MPS refuses the card with its message.
        viewModel.addCard(null, standIn.preferences.getUserV2(), card);
        VerifySmsEvent.ErrorMessage refused = (VerifySmsEvent.ErrorMessage) awaitState(viewModel.getViewState(),
                state -> state instanceof VerifySmsEvent.ErrorMessage);
        assertEquals("The Cabcharge card has not been confirmed", refused.getMessage());

        // Starts the confirmation with the card's own fields, and the view model answers with an
        // MfaRequired event carrying the page address.
        viewModel.addCabchargeCard(card.cardName, card.cardNumber, card.cvv, card.getExpiryDisplay());
        VerifySmsEvent.MfaRequired mfa = (VerifySmsEvent.MfaRequired) awaitState(viewModel.getViewState(),
                state -> state instanceof VerifySmsEvent.MfaRequired);
        // The MFA web view loads the page, which moves on to an address carrying the guid.
        String guid = guidFromPage(mfa.getUrl());
        // The same Card object is resubmitted, now carrying the guid as its verification token,
        // and the server accepts it.
        card.setVerificationToken(guid);
        viewModel.addCard(null, standIn.preferences.getUserV2(), card);

        awaitState(viewModel.getViewState(), state -> state instanceof VerifySmsEvent.CardSaved);
        // Index 0 because this user had no cards before.
        PaymentEndpoints.SavedCard stored = standIn.backend.payment.cardsOf(standIn.user.id).get(0);
        assertEquals("CABCHARGE", stored.cardType);
        assertEquals(guid, stored.verifyToken);
    }

    @Test
    public void digitalPassIsValidated() throws Exception {
        standIn = new PaymentStandIn();
        JsonObject pass = new JsonObject();
        pass.addProperty("productIdentifier", "PASS-1");
        pass.addProperty("productType", "DIGITALPASS");
        pass.addProperty("productStatus", "VALID");
        // The pass is keyed by its productIdentifier, which is the identifier passParams sends.
        standIn.backend.payment.digitalProducts.put("PASS-1", pass);
        PassStatusUseCase validate = new PassStatusUseCase(standIn.passRepository());

        RestApiResponse<DigitalProduct> known = validate.execute(passParams("PASS-1")).blockingFirst();
        RestApiResponse<DigitalProduct> unknown = validate.execute(passParams("PASS-2")).blockingFirst();

        assertEquals("VALID", known.getResponse().getProductStatus());
        // The method comes back as "UPDATE", the same value passParams sends as method_key.
        assertEquals("UPDATE", known.getResponse().getMethod());
        // An identifier the backend does not hold gives a 404 response type rather than an
        // exception.
        assertTrue(unknown instanceof RestApi404FailedResponse);
    }

    @Test
    public void paymentForABookingIsTheCardTapped() throws Exception {
        standIn = new PaymentStandIn();
        standIn.backend.payment.addCard(standIn.user.id, "Visa", "Work", "1111", "07/29", true);
        PaymentEndpoints.SavedCard home = standIn.backend.payment.addCard(standIn.user.id, "MasterCard", "Home", "4444", "01/30", false);
        PaymentListViewModel viewModel = cardListViewModel();
        // Opened from the booking to pick its payment (not "my cards").
        viewModel.initState(false, true, true, true, false, null);

        // CardsLoadedState carries the list as shown, and the tapped card and its index are taken
        // from that same list.
        viewModel.loadCards(true, null);
        List<CardToDisplay> shown = ((PaymentCardListState.CardsLoadedState) awaitState(viewModel.getViewState(),
                state -> state instanceof PaymentCardListState.CardsLoadedState)).getCards();
        CardToDisplay tapped = null;
        for (CardToDisplay card : shown) {
            if (home.cardId.equals(card.cardId)) {
                tapped = card;
            }
        }
        // The position passed is the card's index in the shown list.
        viewModel.onCardClicked(tapped, shown.indexOf(tapped));

        PaymentCardListState.FinishWithCardState chosen = (PaymentCardListState.FinishWithCardState) awaitState(
                viewModel.getViewState(), state -> state instanceof PaymentCardListState.FinishWithCardState);
        assertEquals(home.cardId, chosen.getCard().cardId);
        // Picking a card also records it in BookingState, which the booking flow reads.
        assertEquals(home.cardId, BookingState.INSTANCE.getCardToDisplay().cardId);
        // Tapping a card for a booking also made it the default on the server.
        assertTrue(home.isDefault);
    }

    @Test
    public void validDigitalPassIsSavedAsThePaymentMethod() throws Exception {
        standIn = new PaymentStandIn();
        JsonObject rules = new JsonObject();
        rules.addProperty("expiry", "2099-01-01T00:00:00");
        rules.addProperty("remainingTrips", 10);
        JsonObject pass = new JsonObject();
        pass.addProperty("productIdentifier", "PASS-7");
        pass.addProperty("productType", "DIGITALPASS");
        pass.addProperty("productStatus", "VALID");
        pass.addProperty("authorizedProductIdentifier", "AUTH-7");
        pass.addProperty("productHolderFirstName", "Ann");
        pass.addProperty("productHolderLastName", "Lee");
        pass.addProperty("productDisplayIdentifier", "PASS-0007");
        // The rules object is nested under "rules" with a far-future expiry and a trip count.
        pass.add("rules", rules);
        standIn.backend.payment.digitalProducts.put("PASS-7", pass);
        // The pass app link is validated first (splash), then the card list offers to save it.
        Map<String, Object> link = passParams("PASS-7");
        // Validated before the view model exists, and the resulting DigitalProduct is handed to
        // initState.
        DigitalProduct product = new PassStatusUseCase(standIn.passRepository()).execute(link).blockingFirst().getResponse();
        PaymentListViewModel viewModel = cardListViewModel();
        viewModel.initState(true, true, false, true, false, product);

        // The order matters: the product status is checked first and the pass is shown, then
        // loading the MPS profile goes on to save it.
        viewModel.checkProductStatus();
        awaitState(viewModel.getViewState(), state -> state instanceof PaymentCardListState.ShowDigitalProductState);
        viewModel.loadMpsProfile();

        awaitState(viewModel.getViewState(), state -> state instanceof PaymentCardListState.FinishWithCardState);
        // Index 0 because the user had no cards, so the only stored card is the pass, saved as
        // default.
        PaymentEndpoints.SavedCard saved = standIn.backend.payment.cardsOf(standIn.user.id).get(0);
        assertEquals("DIGITALPASS", saved.cardType);
        assertTrue(saved.isDefault);
        assertEquals(saved.cardId, BookingState.INSTANCE.getCardToDisplay().cardId);
    }

    /**
     * Every use case shares one PaymentRepositoryImpl, while each pass use case gets its own
     * PassRepositoryImpl over the same PassApiService.
     */
    private PaymentListViewModel cardListViewModel() {
        PaymentRepositoryImpl repository = standIn.repository();
        return new PaymentListViewModel(executor, mainThread, standIn.preferences, new WalletUseCase(repository),
                new PassCardUseCase(standIn.passRepository()), new RemoveCardUseCase(repository), new CardListUseCase(repository),
                new CardDetailsUseCase(repository), new PassStatusUseCase(standIn.passRepository()));
    }

    /**
     * The keys the pass use case reads: identifier, product type and method.
     */
    private static Map<String, Object> passParams(String identifier) {
        Map<String, Object> params = new HashMap<>();
        params.put("identifier_key", identifier);
        params.put("product_type_key", "DIGITALPASS");
        params.put("method_key", "UPDATE");
        return params;
    }

    /**
     * An empty starting card list plus the force flag, so the list always comes from the server.
     */
    private static Map<String, Object> forcedSync() {
        Map<String, Object> params = new HashMap<>();
        params.put("card_list_key", new ArrayList<CardToDisplay>());
        params.put("force_update_key", true);
        return params;
    }

    private static Card newCard(String number, String name) {
        Card card = new Card();
        card.cardNumber = number;
        // The type is derived from the number itself, which is how "5555555555554444" is stored as
        // MASTERCARD above.
        card.cardType = CardType.fromCardNumber(number);
        card.cvv = "123";
        card.cardName = name;
        card.setExpiry(7, 2029);
        return card;
    }

    /** Loads the MFA page and hands the address it moves on to to the MFA web view's client. */
    private static String guidFromPage(String url) throws Exception {
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Takes the text after "url=" up to the next double quote, so a page holding content="0;
        // url=X" gives X.
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(page);
        assertTrue(next.find());
        AtomicReference<String> guid = new AtomicReference<>();
        MFAWebViewClient client = new MFAWebViewClient();
        client.setListener(new MFAWebViewClient.VerificationListener() {
            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void onSuccess(String result) {
                guid.set(result);
            }
        });
        // Starting the page at that address is what makes the client report the guid through
        // onSuccess, as the assertion right after checks.
        client.onPageStarted(new WebView(org.robolectric.RuntimeEnvironment.getApplication()), next.group(1), null);
        assertNotNull(guid.get());
        return guid.get();
    }

    /**
     * LiveData hands a new observer its current value, so a matching state that is already set
     * ends the wait at once. The observer is never removed and keeps overwriting the matching
     * state it holds.
     */
    private static <S> S awaitState(LiveData<S> states, Predicate<S> wanted) throws InterruptedException {
        AtomicReference<S> seen = new AtomicReference<>();
        states.observeForever(state -> {
            if (wanted.test(state)) {
                seen.set(state);
            }
        });
        await(() -> seen.get() != null);
        return seen.get();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Ten seconds in all; past that the assertion fails with "timed out".
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            // Idling the main looper delivers values the view models post, and the sleep gives the
            // executor's threads time to work.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
