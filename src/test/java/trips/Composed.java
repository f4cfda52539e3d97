/*
 * Hosts a Java-written composable in a Robolectric ComponentActivity, or finds the composition
 * already in a window, and returns its unmerged semantics root. It idles the main looper each time
 * so pending composition and clicks take effect before reading. Text and click targets are found
 * by a pre-order walk that gathers text entries and nodes with an OnClick action together.
 * clickableWith matches text inside a clickable node's subtree or its content description, and
 * click invokes that action and idles again.
 */
package trips;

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

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * A screen's Java composable shown in an activity as the app's screens show theirs, and read back
 * through its semantics: the texts it shows and the nodes that take a click.
 */
public final class Composed {

    /** The composable to draw, given the composer. */
    public interface Content {
        void draw(Composer composer);
    }

    private Composed() {
    }

    /** The unmerged semantics root of the content, composed and laid out. */
    public static SemanticsNode root(Content content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The composable lambda is keyed by the content's hashCode and tracked. The raw Function2
        // cast lets Java pass it where setContent expects a Kotlin composable.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(content.hashCode(), true,
                (Function2<Object, Object, Object>) (composer, changed) -> {
                    content.draw((Composer) composer);
                    return Unit.INSTANCE;
                }));
        // Composition runs on the main looper, so it must be idled before the tree exists.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Assumes the compose view is the first child of the content view and its own first child
        // is the RootForTest.
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** The unmerged semantics root of a screen that set a composable as its content, laid out. */
    public static SemanticsNode rootOf(android.app.Activity screen) {
        return rootIn(screen.getWindow().getDecorView());
    }

    /** The unmerged semantics root of the first composition in a window's views (a screen's, a dialog's). */
    public static SemanticsNode rootIn(android.view.View view) {
        // Idled first so recomposition queued by earlier clicks or state changes has run before
        // the search.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        RootForTest root = find(view);
        if (root == null) {
            return null;
        }
        // A frame passes: the host draws no frames, so what arrived since the last one is laid out here.
        root.measureAndLayoutForTest();
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Depth-first in child order, returning the first RootForTest found, or null if the tree has
     * none.
     */
    private static RootForTest find(android.view.View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RootForTest found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Every text entry in the subtree in pre-order, the node's own entries first, then its
     * children's.
     */
    public static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        collect(node, texts, new ArrayList<>());
        return texts;
    }

    /**
     * Includes the node itself when it has an OnClick action, then its clickable descendants.
     */
    public static List<SemanticsNode> clickables(SemanticsNode node) {
        List<SemanticsNode> clickable = new ArrayList<>();
        collect(node, new ArrayList<>(), clickable);
        return clickable;
    }

    /** The first node that takes a click and shows the text, or null. */
    public static SemanticsNode clickableWith(SemanticsNode root, String text) {
        for (SemanticsNode node : clickables(root)) {
            // Matching is by substring, and a content description list is turned into text first,
            // so ["Add card"] becomes "[Add card]" and matches "Add".
            if (texts(node).contains(text) || String.valueOf(SemanticsConfigurationKt.getOrNull(node.getConfig(),
                    SemanticsProperties.INSTANCE.getContentDescription())).contains(text)) {
                return node;
            }
        }
        return null;
    }

    public static void click(SemanticsNode node) {
        // The node must carry an OnClick action, as every node from clickables does; the main
        // looper is idled afterwards so the click's effects are applied.
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills both lists in one pre-order pass, so callers pass a throwaway list for the one they do
     * not need.
     */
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
