package com.landavo.base.v5.activity.booking.bookinghistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import org.robolectric.RuntimeEnvironment;

import app.tripdetails.TripDetailsScreenKt;
import app.tripdetails.TripsListViewsKt;
import app.trips.TripDetailsUiState;
import app.trips.TripDriverState;
import app.trips.TripPricingState;
import app.trips.TripsUiState;

import com.landavo.api.global.DispatchStatus;
import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.booking.BookingApiService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.Backend;
import tripdetails.TripDetailsLinker;
import triprepository.TripRepositoryImpl;
import trips.SignedInApi;
import tripusecase.TripListUseCase;

/**
 * Trip history: the passenger's bookings come from the backend through the trips list's use case,
 * the list shows them, and the one tapped becomes the trip details screen's summary.
 */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryTest {

    @Test
    public void listsThePassengersTripsAndOpensTheTappedOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (Backend backend = new Backend()) {
            Backend.User pat = backend.addUser("pat@example.com", "secret", "Pat", "Lee", "0400000000");
            Backend.User other = backend.addUser("sam@example.com", "secret", "Sam", "Roe", "0400000001");
            backend.trips.addTrip(pat, 501, "COMPLETED", DispatchStatus.COMPLETED.statusID, "1 George St, Sydney", "Airport, Mascot")
                    .drivenBy("D77", "Alex Brown", "TX123").paid(4550, "card-1");
            backend.trips.addTrip(pat, 502, "CANCELLED", DispatchStatus.CANCELLED.statusID, "5 King St, Newtown", "Central Station");
            backend.trips.addTrip(other, 601, "COMPLETED", DispatchStatus.COMPLETED.statusID, "9 Elsewhere Rd", "Nowhere");
            BookingApiService api = SignedInApi.retrofit(context, backend, pat).create(BookingApiService.class);

            RestApiResponse<List<BccBookingSummary>> response = new TripListUseCase(new TripRepositoryImpl(api)).execute(null).blockingFirst();

            assertTrue(response instanceof RestApiOKResponse);
            List<BccBookingSummary> trips = response.getResponse();
            assertEquals(2, trips.size());
            // Newest first, with the status the app reads.
            assertEquals(502, trips.get(0).bookingID);
            assertEquals(DispatchStatus.CANCELLED, trips.get(0).status);
            assertEquals(501, trips.get(1).bookingID);
            assertEquals("TX123", trips.get(1).carNumber);
            assertEquals(4550, trips.get(1).total);

            List<BccBookingSummary> opened = new ArrayList<>();
            List<String> texts = new ArrayList<>();
            List<SemanticsNode> clickable = new ArrayList<>();
            collect(compose(TripsUiState.class, (composer) -> TripsListViewsKt.TripsListView(false, new TripsUiState.Content(trips), null,
                    () -> Unit.INSTANCE, trip -> {
                        opened.add(trip);
                        return Unit.INSTANCE;
                    }, composer, 0, 4)), texts, clickable);
            assertTrue(texts.toString(), texts.contains("1 George St, Sydney"));
            assertTrue(texts.toString(), texts.contains("Central Station"));
            for (SemanticsNode node : clickable) {
                List<String> itemTexts = new ArrayList<>();
                collect(node, itemTexts, new ArrayList<>());
                if (itemTexts.contains("1 George St, Sydney")) {
                    click(node);
                }
            }
            assertEquals(1, opened.size());
            assertSame(trips.get(1), opened.get(0));

            // The tapped trip's details: its summary as the details screen shows it.
            TripDetailsUiState details = new TripDetailsLinker().mapToUiState(opened.get(0));
            List<String> detailTexts = new ArrayList<>();
            Function0<Unit> none = () -> Unit.INSTANCE;
            collect(compose(TripDetailsUiState.class, (composer) -> TripDetailsScreenKt.tripDetailsScreen(details, TripDriverState.Initial.INSTANCE,
                    TripPricingState.Initial.INSTANCE, null, none, none, none, none, none, none, composer, 0)), detailTexts, new ArrayList<>());
            assertTrue(detailTexts.toString(), detailTexts.contains("1 George St, Sydney"));
            assertTrue(detailTexts.toString(), detailTexts.contains("Airport, Mascot"));
            assertTrue(detailTexts.toString(), detailTexts.contains("Completed"));
        }
    }

    private interface Content {
        void draw(Composer composer);
    }

    private static SemanticsNode compose(Class<?> key, Content content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(key.hashCode(), true,
                (Function2<Object, Object, Object>) (composer, changed) -> {
                    content.draw((Composer) composer);
                    return Unit.INSTANCE;
                }));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }

    private static void collect(SemanticsNode node, List<String> texts, List<SemanticsNode> clickable) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
            clickable.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts, clickable);
        }
    }
}
