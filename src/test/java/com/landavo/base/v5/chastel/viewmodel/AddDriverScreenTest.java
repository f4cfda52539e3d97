/*
 * Robolectric test of the QR-link flow. A stored qr action makes CenteredHomeScreen start
 * AddPreferredDriverActivity, whose Compose UI is then driven through its semantics tree by test
 * tag. The test sets text in the ID field, taps search, waits for the driver's name, taps save,
 * and waits for MyDriverListActivity. The saved list is refetched with PreferredDriversUseCase
 * over the same repository, and a second home launch must not start the add screen. The Backend
 * lives for the class; DriverBackend wraps it anew for each test with preferences and a
 * repository.
 */
package com.landavo.base.v5.chastel.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.chastel.MyDriverListActivity;
import com.landavo.base.v5.chastel.addDriver.AddPreferredDriverActivity;
import com.landavo.base.v5.di.ApiModule;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.function.Supplier;

import driverusecase.PreferredDriversUseCase;
import kotlin.jvm.functions.Function1;
import stubs.backend.Backend;

/**
 * The add-driver screen (AddPreferredDriverActivity) as home opens it for a driver QR link: an ID
 * typed, searched, the driver found saved against the backend stand-in, the driver list opens; the
 * next launch stays home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AddDriverScreenTest {
    private static Backend backend;
    /**
     * Created again in each setUp around the shared backend.
     */
    private DriverBackend drivers;

    /** Named in the base URL setting before the application builds its graph. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        backend.close();
    }

    @Before
    public void setUp() throws Exception {
        // Ann's contact email is the account the saved driver is looked up under.
        drivers = new DriverBackend(backend);
        BccUserV2 user = new BccUserV2();
        user.firstName = "Ann";
        user.contactEmail = "ann@example.com";
        drivers.preferences.setUserV2(user);
    }

    @Test
    public void anIdTypedSearchedAndSavedAddsTheDriver() throws Exception {
        // What the QR link stored (SplashViewModel.handleAppLink): home sends the passenger to the add screen.
        drivers.preferences.setQrAction("add");
        // startedFrom passes over any other screens home started on launch.
        Intent opened = startedFrom(Robolectric.buildActivity(CenteredHomeScreen.class).setup().get(), AddPreferredDriverActivity.class);
        assertNotNull(opened);
        // Built from the intent home started, so the screen gets whatever extras home gave it.
        AddPreferredDriverActivity activity = Robolectric.buildActivity(AddPreferredDriverActivity.class, opened).setup().get();
        // Lets pending work run before the semantics tree is searched.
        drivers.idle();

        // Uses the field's SetText semantics action, the one it exposes for accessibility, instead
        // of sending key events.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> type = SemanticsConfigurationKt.getOrNull(
                node(root(activity), "DRIVER_ID_FIELD").getConfig(), SemanticsActions.INSTANCE.getSetText());
        type.getAction().invoke(new AnnotatedString("303", Collections.emptyList(), Collections.emptyList()));
        drivers.idle();
        // The tap goes to the node's position on the window's decor view.
        tap(activity.getWindow().getDecorView(), node(root(activity), "SEARCH_DRIVER_BUTTON"));
        // DRIVER_NAME appears only after the search answers, so waitFor polls until node finds it.
        waitFor(() -> node(root(activity), "DRIVER_NAME"));
        assertEquals("sam lee", text(node(root(activity), "DRIVER_NAME")));
        tap(activity.getWindow().getDecorView(), node(root(activity), "SAVE_DRIVER_BUTTON"));
        Intent list = waitFor(() -> startedFrom(activity, MyDriverListActivity.class));

        // Reads the use case's first emission with force_update_key set and checks that the first
        // saved driver is 303.
        assertEquals("303", new PreferredDriversUseCase(drivers.repository).execute(Collections.singletonMap("force_update_key", true))
                .blockingFirst().getResponse().get(0).dispatch_driver_number);
        // Runs the list screen's setup on the intent the save started.
        Robolectric.buildActivity(MyDriverListActivity.class, list).setup();
        // The next launch: home stays home.
        assertNull(startedFrom(Robolectric.buildActivity(CenteredHomeScreen.class).setup().get(), AddPreferredDriverActivity.class));
    }

    /** The next screen of that class the activity started, if it has. */
    private static Intent startedFrom(Activity activity, Class<? extends Activity> screen) {
        // Drains started intents in order, so intents of other classes are consumed and a later
        // call will not see them. Returns null once none are left.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** Lets the main looper and the stand-in run until the value is there (at most 10 s), and gives it. */
    private static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // The deadline is wall-clock time. idleFor advances the main looper's clock by 16 ms,
        // letting frame-timed Compose work run, and the sleep lets background threads answer. The
        // assertNotNull fails the test on a timeout.
        long end = System.currentTimeMillis() + 10_000;
        T found = value.get();
        while (found == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
            found = value.get();
        }
        assertNotNull(found);
        return found;
    }

    private static SemanticsNode root(Activity activity) {
        // The unmerged tree keeps each child's own test tag instead of folding it into its parent.
        return composeRoot(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static RootForTest composeRoot(View view) {
        // Depth-first search of the view hierarchy for the first Compose root; null if the window
        // has none.
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode node(SemanticsNode from, String tag) {
        // A null start passes through, so waitFor can keep polling before the UI exists.
        if (from == null) {
            return null;
        }
        if (tag.equals(SemanticsConfigurationKt.getOrNull(from.getConfig(), SemanticsProperties.INSTANCE.getTestTag()))) {
            return from;
        }
        for (SemanticsNode child : from.getChildren()) {
            SemanticsNode found = node(child, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(SemanticsNode node) {
        // Takes the first entry of the node's Text list; a node without Text throws here.
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText()).get(0).getText();
    }
}
