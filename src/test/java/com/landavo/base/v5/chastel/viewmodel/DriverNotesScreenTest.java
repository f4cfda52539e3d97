/*
 * Drives the real my-drivers and notes screens under Robolectric to check that a note typed and
 * saved for a kept driver reaches the server. One Backend serves the whole class, and each test
 * wraps it in a DriverBackend for the account and repository. Screens are found and tapped through
 * Compose semantics: root() locates the composed view, and tagged(), described() and
 * clickableWith() search its unmerged nodes. Every wait goes through waitFor(), which moves the
 * paused main looper on one frame at a time until a lookup stops returning null.
 */
package com.landavo.base.v5.chastel.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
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

import com.cabs.R;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.chastel.DriverNotesActivity;
import com.landavo.base.v5.chastel.MyDriverListActivity;
import com.landavo.base.v5.di.ApiModule;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import driverusecase.PreferredDriversUseCase;
import kotlin.jvm.functions.Function1;
import stubs.backend.Backend;

/**
 * A note written for a kept driver from the my-drivers screen: the driver tapped, their notes
 * opened (DriverNotesActivity), the note typed and saved; the server's next list holds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DriverNotesScreenTest {
    /**
     * Shared by every test in this class and closed only in stopBackend().
     */
    private static Backend backend;
    private DriverBackend drivers;

    /**
     * The app's graph builds its Retrofit once, while the application starts (before @Before), from
     * the base URL setting of that moment; so the stand-in is named there first.
     */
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
        drivers = new DriverBackend(backend);
        // The list's loading bar animates for ever; with frames drawn only as the clock moves
        // (step()), letting the main looper run comes to an end.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // drivers is not closed here, because its close() would stop the shared Backend and clear
        // the setting that startBackend() made for the whole class.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void aNoteSavedOnTheNotesScreenReadsBackAsSaved() throws Exception {
        drivers.keep("101");
        MyDriverListActivity list = Robolectric.buildActivity(MyDriverListActivity.class).setup().get();
        // The Backend stores the name as "alex brown", but the row is matched by "Alex Brown", as
        // the screen shows it. root(list) is null until the list composes, which makes the lookup
        // return null so that waitFor retries.
        tap(list.getWindow().getDecorView(), waitFor(() -> clickableWith(root(list), "Alex Brown")));
        // The notes button clears its own semantics, click action included; it is found by its description.
        tap(list.getWindow().getDecorView(), waitFor(() -> described(root(list), list.getString(R.string.add_notes_accessibility))));

        // getNextStartedActivityForResult() removes the record it returns, so waitFor keeps asking
        // until the tap has been handled and a start recorded.
        ShadowActivity.IntentForResult opened = waitFor(() -> shadowOf(list).getNextStartedActivityForResult());
        assertEquals(DriverNotesActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Robolectric does not launch started activities itself, so the notes screen is built from
        // the recorded intent.
        DriverNotesActivity notes = Robolectric.buildActivity(DriverNotesActivity.class, opened.intent).setup().get();
        step();
        // The field's SetText action puts the text in as an input method would; the step() after
        // it lets the new text recompose before Save is tapped.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> type = SemanticsConfigurationKt.getOrNull(
                tagged(root(notes), "DRIVER_NOTE_FIELD").getConfig(), SemanticsActions.INSTANCE.getSetText());
        type.getAction().invoke(new AnnotatedString("Quiet ride, please", Collections.emptyList(), Collections.emptyList()));
        step();
        tap(notes.getWindow().getDecorView(), tagged(root(notes), "SAVE_NOTE_BUTTON"));
        // The notes screen's result is handed to the list by hand, as the system would deliver it
        // when the notes screen finishes.
        shadowOf(list).receiveResult(opened.intent, shadowOf(notes).getResultCode(), shadowOf(notes).getResultIntent());

        // Polls a forced refresh of the server's list. A driver 101 with a null or empty note
        // counts as not saved yet, so polling copes with a save request still in flight.
        String saved = waitFor(() -> {
            for (DriverDetails each : new PreferredDriversUseCase(drivers.repository)
                    .execute(Collections.singletonMap("force_update_key", true)).blockingFirst().getResponse()) {
                if ("101".equals(each.dispatch_driver_number) && each.preferred_driver_note != null && !each.preferred_driver_note.isEmpty()) {
                    return each.preferred_driver_note;
                }
            }
            return null;
        });
        assertEquals(Activity.RESULT_OK, shadowOf(notes).getResultCode());
        assertEquals("Quiet ride, please", saved);
    }

    /** Lets the main looper run until the value is there (at most 10 s), and gives it. */
    private <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // Each round costs one 16 ms looper step plus a 20 ms sleep, so the 10 s deadline allows
        // roughly 270 further lookups after the first.
        long end = System.currentTimeMillis() + 10_000;
        T found = value.get();
        while (found == null && System.currentTimeMillis() < end) {
            step();
            Thread.sleep(20);
            found = value.get();
        }
        if (found == null) {
            // Lists the requests the Backend received, to show how far the flow got.
            throw new AssertionError("not there; the stand-in had " + drivers.backend.requests);
        }
        return found;
    }

    /** Runs the main looper one frame on. */
    private static void step() {
        // With ShadowChoreographer paused, frames are drawn only as the looper clock moves. 16 ms,
        // about one 60 Hz frame, lets one frame and the tasks then due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static SemanticsNode root(Activity activity) {
        RootForTest root = composeRoot(activity.getWindow().getDecorView());
        // Null until the window holds a composed view; every search helper accepts null, so
        // waitFor simply retries.
        return root == null ? null : root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Depth-first over the view tree, returning the first RootForTest met, or null when none is
     * attached yet.
     */
    private static RootForTest composeRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode tagged(SemanticsNode from, String tag) {
        if (from == null) {
            return null;
        }
        // Checks the node itself before its children, so the outermost node carrying the tag wins.
        if (tag.equals(SemanticsConfigurationKt.getOrNull(from.getConfig(), SemanticsProperties.INSTANCE.getTestTag()))) {
            return from;
        }
        for (SemanticsNode child : from.getChildren()) {
            SemanticsNode found = tagged(child, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The innermost clickable node that shows the text. */
    private static SemanticsNode clickableWith(SemanticsNode from, String text) {
        if (from == null) {
            return null;
        }
        // Children are searched first, so the deepest match is returned. For example, a clickable
        // row whose non-clickable child shows "Alex Brown" yields the row, not an outer clickable
        // container.
        for (SemanticsNode child : from.getChildren()) {
            SemanticsNode found = clickableWith(child, text);
            if (found != null) {
                return found;
            }
        }
        boolean clickable = SemanticsConfigurationKt.getOrNull(from.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null;
        // texts() gathers the text of the whole subtree, because in the unmerged tree the text can
        // sit on a child rather than on the clickable node itself.
        return clickable && texts(from).contains(text) ? from : null;
    }

    private static SemanticsNode described(SemanticsNode from, String description) {
        if (from == null) {
            return null;
        }
        List<String> described = SemanticsConfigurationKt.getOrNull(from.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        // Content description is a list of strings; the node matches when any entry equals the
        // description exactly.
        if (described != null && described.contains(description)) {
            return from;
        }
        for (SemanticsNode child : from.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        // Each node's Text property is a list of AnnotatedString parts. Only their plain text is
        // kept, and the children's texts are then appended depth-first.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            texts.addAll(texts(child));
        }
        return texts;
    }
}
