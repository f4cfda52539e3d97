/*
 * Composes MyDriverListView from Java inside a Robolectric ComponentActivity and idles the main
 * looper so the composition runs. It then walks the unmerged semantics tree depth-first to collect
 * every text in screen order. The test checks each city's position against its driver and the
 * other city, taps a driver row, and checks that the click callback received that exact object.
 */
package app.driver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.driver.state.DriversListState;

import com.landavo.api.newmodels.passenger.DriverDetails;

import java.util.ArrayList;
import java.util.Arrays;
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

/** The "my drivers" screen, composed from its Java composables as the app shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MyDriverListViewTest {

    @Test
    public void listsDriversUnderTheirCityAndOpensTheTappedOne() {
        DriverDetails sydney = driver("Alex Brown", "Sydney", "101");
        DriverDetails melbourne = driver("Jo Smith", "Melbourne", "202");
        List<DriverDetails> opened = new ArrayList<>();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function0<Unit> none = () -> Unit.INSTANCE;
        // setContent takes a Compose lambda, built by hand here because Java has no @Composable
        // syntax; the composer passed in is cast and handed on to the composable.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<Object, Object, Object>) (composer, changed) -> {
                    MyDriverListViewKt.MyDriverListView(null, new DriversListState.DisplayDriversList(Arrays.asList(sydney, melbourne)),
                            none, none, driver -> {
                                opened.add(driver);
                                return Unit.INSTANCE;
                            }, (androidx.compose.runtime.Composer) composer, 0, 1);
                    return Unit.INSTANCE;
                }));
        // Runs the queued composition and layout before the tree is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Assumes setContent placed a view as the content's first child, with the compose root as
        // that view's first child; any other layout fails the casts.
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);

        List<String> texts = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
                // Cities come in sorted order, each above its drivers (the rows clear their own semantics,
        // so the texts are read from the unmerged tree).
        assertEquals(texts.indexOf("Melbourne") + 1, texts.indexOf("Jo Smith"));
        // With the texts Melbourne, Jo Smith, Sydney and Alex Brown at positions 0 to 3, the
        // checks read 0 + 1 = 1 and 2 + 1 = 3. A missing text gives -1 from indexOf and breaks the
        // match.
        assertEquals(texts.indexOf("Sydney") + 1, texts.indexOf("Alex Brown"));
        assertEquals(true, texts.indexOf("Melbourne") < texts.indexOf("Sydney"));

        Finger.tap(activity.getWindow().getDecorView(), Composed.clickableWith(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Alex Brown"));
        assertEquals(1, opened.size());
        // assertSame, so the callback must receive the very DriverDetails placed in the state, not
        // a copy.
        assertSame(sydney, opened.get(0));
    }

    private static DriverDetails driver(String name, String city, String number) {
        // Fills only the name, city and dispatch number; the other fields keep their defaults.
        DriverDetails driver = new DriverDetails();
        driver.driver_name = name;
        driver.driver_city = city;
        driver.dispatch_driver_number = number;
        return driver;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // getOrNull gives null for a node with no text. A node's texts are added before its
        // children's, one entry per AnnotatedString.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
