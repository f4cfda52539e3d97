/*
 * Draws the add-preferred-driver flow in Compose: the app bar, a search result row, the screen,
 * and the limit popup. AddDriverScreen holds no state of its own. The result, loading,
 * input-validity and limit values come in from the caller, and every user action goes back out
 * through a callback, so the screen redraws only from what the caller passes. The row and the
 * popup hand a SearchMultipleDrivers to the caller's callbacks.
 */
package app.driver.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.Dialog
import app.compose.EditFieldState
import app.driver.state.AddDriverLimitationsResult
import app.driver.state.AddDriverLoadingEvent
import app.driver.state.AddPreferredDriverResult
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import app.compose.AppText
import com.cabs.R
import com.landavo.api.newmodels.passenger.SearchMultipleDrivers

/**
 * The add-driver screen's app bar: its title and the shared back icon, which calls onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun addDriverAppBar(modifier: Modifier = Modifier, onBack: () -> Unit) {
    // The title keeps to one line and ends in an ellipsis when too long; the bar is painted white
    // both by the background modifier and by the container colour.
    TopAppBar(
        title = {
            AppText.TitleText(
                Modifier.testTag("TOOL_BAR_TITLE"),
                stringResource(R.string.add_preferred_driver_title),
                R.color.primaryConfigColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        modifier = modifier.background(colorResource(R.color.white)),
        navigationIcon = {
            IconButton(
                onClick = onBack,
                modifier = Modifier.testTag("TOOL_BAR_BACK_BUTTON"),
            ) {
                // Invokes a composable lambda held by AddDriverViewSingletons directly, handing it
                // the current composer and 0 for its changed flags.
                AddDriverViewSingletons.instance.backIconLambda(currentComposer, 0)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(R.color.white)),
    )
}

/**
 * One driver found by the search: the name over the city, so drivers of the same name in
 * different cities can be told apart. A tap hands the driver to onItemClick.
 */
@Composable
fun addDriverItemWithCity(
    modifier: Modifier = Modifier,
    driver: SearchMultipleDrivers,
    onItemClick: (SearchMultipleDrivers) -> Unit,
) {
    // clickable comes before padding, so the whole padded row reacts to taps; merging descendants
    // makes the name and city one item for accessibility services.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick(driver) }
            .semantics(mergeDescendants = true) {}
            .padding(dimensionResource(R.dimen.cabs_spacing_large))
            .testTag("DRIVER_ITEM"),
    ) {
        // A null disName shows as empty text, and one ellipsized line keeps a long name from
        // wrapping.
        AppText.NameText(
            Modifier.testTag("DRIVER_NAME"),
            driver.disName.orEmpty(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // A null city shows as empty text, drawn in greyishBrown on one ellipsized line.
        AppText.DetailText(
            Modifier.testTag("DRIVER_CITY"),
            driver.driverCity.orEmpty(),
            R.color.greyishBrown,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The add-driver screen: the driver ID to search for; the drivers found (a list to pick from when
 * several share the ID); the one picked, with the button that saves them; progress while a search
 * or a save runs; and, when the driver's city already holds the most preferred drivers allowed,
 * the offer to replace one of them.
 */
@Composable
fun AddDriverScreen(
    result: AddPreferredDriverResult,
    loading: AddDriverLoadingEvent,
    searchInput: EditFieldState,
    limitations: AddDriverLimitationsResult,
    query: String,
    notFound: Boolean,
    onBack: () -> Unit,
    onQueryChanged: (String) -> Unit,
    onSearch: () -> Unit,
    onDriverSelected: (SearchMultipleDrivers) -> Unit,
    onSave: () -> Unit,
    onReplace: (SearchMultipleDrivers) -> Unit,
    onDismissLimit: () -> Unit,
) {
    val spacing = dimensionResource(R.dimen.cabs_spacing_large)
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // Rendered with onBack, the current composer and 0 as its changed flags, above
            // whichever branch follows.
            AddDriverScreenContent(Modifier, onBack, 0).render(currentComposer, 0)
            // Chooses by the result's type: several drivers show as a list, exactly one shows as
            // details with a save button, and every other result shows the search form.
            when (result) {
                is AddPreferredDriverResult.DisplayMultipleDriversForSearch -> LazyColumn(Modifier.testTag("DRIVER_LIST")) {
                    // A tapped row passes its driver to onDriverSelected; the list itself changes
                    // nothing.
                    items(result.searchedDriverList) { driver -> addDriverItemWithCity(driver = driver, onItemClick = onDriverSelected) }
                }
                is AddPreferredDriverResult.DisplaySingleDriverForSearch -> Column(Modifier.padding(spacing).testTag("DRIVER_DETAILS")) {
                    val driver = result.searchedDriver
                    AppText.NameText(Modifier.testTag("DRIVER_NAME"), driver.disName.orEmpty())
                    // The label and number are joined with one space, so a null number leaves the
                    // label followed by that space.
                    AppText.DetailText(Modifier.testTag("DRIVER_ID"), stringResource(R.string.driver_id_title) + " " + driver.dispatchDriverNumber.orEmpty(), R.color.greyishBrown)
                    AppText.DetailText(Modifier.testTag("DRIVER_CITY"), driver.driverCity.orEmpty(), R.color.greyishBrown)
                    AppText.BodyText(Modifier.padding(top = spacing), stringResource(R.string.add_preferred_driver_description), R.color.greyishBrown)
                    Button(onClick = onSave, modifier = Modifier.fillMaxWidth().padding(top = spacing).testTag("SAVE_DRIVER_BUTTON")) {
                        Text(stringResource(R.string.save))
                    }
                }
                else -> Column(Modifier.padding(spacing)) {
                    // The field shows query only, so typed text appears once the caller passes it
                    // back after onQueryChanged. It shows its error style when the driver wasn't
                    // found or the input is invalid, and the message appears only for notFound.
                    OutlinedTextField(
                        value = query,
                        onValueChange = onQueryChanged,
                        label = { Text(stringResource(R.string.enter_driver_id_title)) },
                        isError = notFound || searchInput is EditFieldState.InvalidState,
                        supportingText = if (notFound) ({ Text(stringResource(R.string.driver_unavailable_message)) }) else null,
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth().testTag("DRIVER_ID_FIELD"),
                    )
                    // Enabled only for ValidState; any other input state leaves the search button
                    // disabled.
                    Button(
                        onClick = onSearch,
                        enabled = searchInput is EditFieldState.ValidState,
                        modifier = Modifier.fillMaxWidth().padding(top = spacing).testTag("SEARCH_DRIVER_BUTTON"),
                    ) {
                        Text(stringResource(R.string.add_preferred_driver_title))
                    }
                }
            }
        }
        // Placed after the column in the Box, so the spinner draws over the content, centred.
        if (loading is AddDriverLoadingEvent.DisplayLoadingIndicator) {
            CircularProgressIndicator(Modifier.align(Alignment.Center).testTag("ADD_DRIVER_PROGRESS"))
        }
        // Composed on every pass while limitations stays MaximumDriversLimitReached; the popup
        // itself tracks whether it has been dismissed.
        if (limitations is AddDriverLimitationsResult.MaximumDriversLimitReached) {
            DisplayMaximumDriverLimitReached(limitations, onReplace, onDismissLimit)
        }
    }
}

/**
 * The "most preferred drivers reached" popup: Yes hands the driver to onReplace, No (or leaving
 * the popup) calls onDismiss.
 */
@Composable
fun DisplayMaximumDriverLimitReached(
    limitations: AddDriverLimitationsResult.MaximumDriversLimitReached,
    onReplace: (SearchMultipleDrivers) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on limitations, so a new, unequal limit result resets visible to true and shows the
    // popup again, while the same value keeps it hidden after a dismissal.
    val visible = remember(limitations) { mutableStateOf(true) }
    // Once hidden, nothing is drawn until limitations changes.
    if (!visible.value) {
        return
    }
    // A missing driver or name gives an empty string, so the content never receives null for the
    // name.
    val driverName = Ref.ObjectRef<String>().apply { element = limitations.driver?.disName.orEmpty() }
    // A back press or a tap outside hides the popup here first and then tells the caller.
    Dialog(onDismissRequest = {
        visible.value = false
        onDismiss()
    }) {
        // Rendered with the current composer and 0 as changed flags; it receives the name holder,
        // the visible state, onDismiss, onReplace and the limit result.
        DriverLimitReachedContent(driverName, visible, onDismiss, 0, limitations, onReplace).renderContent(currentComposer, 0)
    }
}
