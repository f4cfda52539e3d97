package com.landavo.base.v5.chastel.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.driver.state.AddDriverStatusResult;
import app.driver.view.AddDriverViewKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import driverusecase.AddPreferredDriverUseCase;
import driverusecase.FindDriverUseCase;
import driverusecase.PreferredDriversUseCase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The add-driver screen as AddPreferredDriverActivity composes it over its view model: an ID typed,
 * searched, the driver found saved, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDriverScreenTest {
    private DriverBackend drivers;

    @Before
    public void setUp() throws Exception {
        drivers = new DriverBackend();
    }

    @After
    public void tearDown() {
        drivers.close();
    }

    @Test
    public void anIdTypedSearchedAndSavedAddsTheDriver() {
        AddPreferredDriverViewModel viewModel = new AddPreferredDriverViewModel(drivers.executor, drivers.postExecutionThread, drivers.preferences,
                new FindDriverUseCase(drivers.repository), new AddPreferredDriverUseCase(drivers.repository));
        viewModel.initialize(1, 5);
        MutableState<String> query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        Function0<Unit> none = () -> Unit.INSTANCE;
        Function1<Object, Unit> ignore = any -> Unit.INSTANCE;
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<Object, Object, Object>) (composerObject, changed) -> {
                    Composer composer = (Composer) composerObject;
                    AddDriverViewKt.AddDriverScreen(
                            SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 8, 1).getValue(),
                            SnapshotStateKt.collectAsState(viewModel.getLoadingState(), null, composer, 8, 1).getValue(),
                            SnapshotStateKt.collectAsState(viewModel.getSearchInputState(), null, composer, 8, 1).getValue(),
                            SnapshotStateKt.collectAsState(viewModel.getNavigationState(), null, composer, 8, 1).getValue(),
                            query.getValue(), false, none,
                            text -> {
                                query.setValue(text);
                                viewModel.onSearchQueryChanged(text);
                                return Unit.INSTANCE;
                            },
                            () -> {
                                viewModel.searchDrivers(() -> Unit.INSTANCE);
                                return Unit.INSTANCE;
                            },
                            driver -> {
                                viewModel.onDriverSelected(driver);
                                return Unit.INSTANCE;
                            },
                            () -> {
                                viewModel.onSubmit(() -> Unit.INSTANCE);
                                return Unit.INSTANCE;
                            },
                            (Function1) ignore, none, composer, 0, 0);
                    return Unit.INSTANCE;
                }));
        drivers.idle();

        AccessibilityAction<Function1<AnnotatedString, Boolean>> type = SemanticsConfigurationKt.getOrNull(
                node(root(activity), "DRIVER_ID_FIELD").getConfig(), SemanticsActions.INSTANCE.getSetText());
        type.getAction().invoke(new AnnotatedString("303", Collections.emptyList(), Collections.emptyList()));
        drivers.idle();
        click(node(root(activity), "SEARCH_DRIVER_BUTTON"));
        drivers.idle();
        assertEquals("sam lee", text(node(root(activity), "DRIVER_NAME")));
        click(node(root(activity), "SAVE_DRIVER_BUTTON"));
        drivers.idle();

        assertTrue(viewModel.getStatusState().getValue() instanceof AddDriverStatusResult.DriverAddedSuccessfully);
        assertEquals("303", new PreferredDriversUseCase(drivers.repository).execute(Collections.singletonMap("force_update_key", true))
                .blockingFirst().getResponse().get(0).dispatch_driver_number);
    }

    private static SemanticsNode root(ComponentActivity activity) {
        RootForTest root = (RootForTest) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static SemanticsNode node(SemanticsNode from, String tag) {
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

    private static void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }

    private static String text(SemanticsNode node) {
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText()).get(0).getText();
    }
}
