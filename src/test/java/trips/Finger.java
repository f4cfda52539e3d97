/*
 * Drives taps in Robolectric tests the way a phone's touch handling would. Both the view and the
 * Compose-node overloads first check that the target has a non-empty rectangle lying wholly inside
 * the root view. Both then hand a point to tap(window, x, y), which sends a down and an up event
 * to the root view and drains the main looper after each one. Because of that draining, work
 * posted by the click has run by the time a test asserts.
 */
package trips;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;

/**
 * A passenger's finger: it touches only what is shown, has a size and lies inside the window
 * (the screen tests run on 1080x1920, qualifiers w360dp-h640dp-xxhdpi), after the screen's own
 * scrolling brought it into view, and goes down and up on its middle, so the window's touch
 * handling finds the view as it would on a phone.
 */
public final class Finger {

    private Finger() {
    }

    /** Taps the view at its middle. */
    public static void tap(View view) {
        String name = name(view);
        assertTrue(name + " is not shown", view.isShown());
        // A screen that scrolls brings the view into sight, as a passenger's swipe would.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Runs whatever the scroll request posted to the main looper, so the view's place is
        // measured after the scroll and not before it.
        shadowOf(Looper.getMainLooper()).idle();
        Rect onScreen = new Rect();
        View window = view.getRootView();
        // getGlobalVisibleRect gives false when no part of the view is visible, and it fills the
        // rectangle with only the part its parents leave visible.
        assertTrue(name + " has no size on screen", view.getGlobalVisibleRect(onScreen) && !onScreen.isEmpty());
        assertTrue(name + " lies outside the window: " + onScreen + " in " + window.getWidth() + "x" + window.getHeight(),
                onScreen.left >= 0 && onScreen.top >= 0 && onScreen.right <= window.getWidth() && onScreen.bottom <= window.getHeight());
        // Aims at the middle of the visible part, not of the whole view; a view visible from (0,
        // 100) to (1080, 300) is tapped at (540, 200).
        tap(window, onScreen.exactCenterX(), onScreen.exactCenterY());
    }

    /** Taps a node composed in a window's views at its middle. */
    public static void tap(View window, SemanticsNode node) {
        // These bounds are in window pixels, the same coordinates the root view's touch dispatch
        // uses.
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        assertTrue(Composed.texts(node) + " has no size on screen", bounds.getWidth() > 0 && bounds.getHeight() > 0);
        assertTrue(Composed.texts(node) + " lies outside the window", bounds.getLeft() >= 0 && bounds.getTop() >= 0
                && bounds.getRight() <= window.getWidth() && bounds.getBottom() <= window.getHeight());
        tap(window, (bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2);
    }

    /** A finger down and up at a point of the window. */
    public static void tap(View window, float x, float y) {
        // Both events share this down time, and the up comes 50 ms later, so the pair reads as a
        // short press.
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the view's id as written in resources, for assertion messages.
     */
    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException noResource) {
            return view.toString(); // no id, or one the code set (a list position)
        }
    }
}
