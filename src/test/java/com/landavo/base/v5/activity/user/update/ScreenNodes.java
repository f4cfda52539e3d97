/*
 * Finds and drives Compose content under Robolectric through its semantics tree instead of its
 * views. root and dialogRoot walk a window's view hierarchy to the first RootForTest. find
 * searches depth-first from there by test tag or description prefix. click and type invoke
 * semantics actions and then idle the main looper, so recomposition and posted work finish before
 * the caller looks again. runUntil is the wait for anything that arrives from other threads.
 */
package com.landavo.base.v5.activity.user.update;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.shadows.ShadowDialog;

/**
 * The account screens' Compose content read and driven through its semantics, as accessibility
 * services do: nodes by test tag or spoken description, clicks and typed text.
 */
final class ScreenNodes {

    private ScreenNodes() {
    }

    /** Runs the main looper until the condition holds (backend answers come on other threads). */
    static void runUntil(BooleanSupplier condition) {
        // Wall-clock deadline of 20 seconds. Each pass also moves the looper's clock on by 100 ms,
        // so delayed posts and animations make progress. On timeout it just returns, and callers
        // assert afterwards.
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting instead of swallowing the
                // interrupt.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The semantics root of the screen's content. */
    static SemanticsNode root(Activity activity) {
        return rootIn(activity.getWindow().getDecorView());
    }

    /** The semantics root of the dialog shown last (a Compose dialog has its own window). */
    static SemanticsNode dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was ever shown or the last one has been dismissed. find
        // accepts null and returns null, so chained lookups do not throw.
        return dialog == null || !dialog.isShowing() ? null : rootIn(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first over child views, and the first RootForTest found wins. The unmerged root keeps
     * nodes that are merged into a parent, such as text inside a clickable row, findable on their
     * own.
     */
    private static SemanticsNode rootIn(View view) {
        if (view instanceof RootForTest) {
            return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = rootIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first node whose test tag is the key or whose spoken description starts with it, or null. */
    static SemanticsNode find(SemanticsNode from, String key) {
        if (from == null) {
            return null;
        }
        List<String> description = SemanticsConfigurationKt.getOrNull(from.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        // A node matches on an exact test tag, or on a first content description that begins with
        // the key. The node itself is checked before its children, so an outer tagged container
        // wins over anything inside it.
        if (key.equals(SemanticsConfigurationKt.getOrNull(from.getConfig(), SemanticsProperties.INSTANCE.getTestTag()))
                || (description != null && !description.isEmpty() && description.get(0).startsWith(key))) {
            return from;
        }
        for (SemanticsNode child : from.getChildren()) {
            SemanticsNode found = find(child, key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String description(SemanticsNode node) {
        List<String> description = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        // Returns an empty string when the node has no content description, so callers can compare
        // without a null check.
        return description == null || description.isEmpty() ? "" : description.get(0);
    }

    static void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(SemanticsNode node, String text) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsActions.INSTANCE.getSetText());
        // The text is wrapped in an AnnotatedString with no span or paragraph styles, which is the
        // argument type the SetText action takes.
        setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
