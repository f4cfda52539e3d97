/*
 * Composes SelectDriverForTripView from Java for a given state, taps drivers by their shown text
 * and records each driver chosen. One test takes its state from a real
 * SelectDriverForTripViewModel after updateDrivers; the other shows an empty Loaded list to reach
 * the fallback choice.
 */
package app.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;

import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.activity.booking.homescreen.PickerBottomSheet;
import com.landavo.base.v5.chastel.selectDrivers.viewmodel.SelectDriverForTripViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import trips.Composed;
import trips.Finger;

import viewstate.SelectDriverViewState;

/** Choosing the driver for a trip: the preferred drivers handed in, or any professional driver. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SelectDriverForTripViewTest {

    /**
     * JUnit creates a fresh test object for each test method, so this list starts empty in every
     * test.
     */
    private final List<DriverDetails> chosen = new ArrayList<>();

    private RootForTest show(SelectDriverViewState state) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function0<Unit> none = () -> Unit.INSTANCE;
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<Object, Object, Object>) (composer, changed) -> {
                    SelectDriverForTripViewKt.SelectDriverForTripView(null, none, state, driver -> {
                        chosen.add(driver);
                        return Unit.INSTANCE;
                    }, (androidx.compose.runtime.Composer) composer, 0, 1);
                    return Unit.INSTANCE;
                }));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Same root lookup as the driver list test: the content's first child, then that view's
        // first child, cast to the compose root.
        return (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void thePreferredDriverTappedIsTheOneChosen() {
        DriverDetails alex = new DriverDetails("7");
        // Stored in lower case while the tap below looks for "Alex Brown", so the tap depends on
        // how the view renders the name.
        alex.driver_name = "alex brown";
        alex.dispatch_driver_number = "101";
        SelectDriverForTripViewModel viewModel = new SelectDriverForTripViewModel();
        // Before updateDrivers the view model reports Loading.
        assertTrue(viewModel.getUiState().getValue() instanceof SelectDriverViewState.Loading);

        viewModel.updateDrivers(Collections.singletonList(alex));
        // Lets anything updateDrivers queued on the main looper run before the state is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RootForTest root = show(viewModel.getUiState().getValue());
        tap(root, "Alex Brown");

        assertEquals(1, chosen.size());
        assertSame(alex, chosen.get(0));
    }

    @Test
    public void anotherProfessionalDriverIsThePickersPlaceholder() {
        // The list is empty, yet the extra choice is still offered, so the placeholder is
        // reachable even with no preferred drivers.
        RootForTest root = show(new SelectDriverViewState.Loaded(Collections.emptyList()));
        tap(root, "Another Professional Driver");

        assertEquals(1, chosen.size());
        // Compared by preferred_driver_id, not by identity, so an equal copy of the placeholder
        // also passes.
        assertEquals(PickerBottomSheet.placeholderDriver.preferred_driver_id, chosen.get(0).preferred_driver_id);
    }

    /** A finger on the clickable node whose texts hold the given one. */
    private static void tap(RootForTest root, String text) {
        // Taps within the compose root's root view, finding the node through the unmerged tree,
        // where each node keeps its own texts.
        Finger.tap(((View) root).getRootView(), Composed.clickableWith(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text));
    }
}
