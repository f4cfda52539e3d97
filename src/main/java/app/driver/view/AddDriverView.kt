package app.driver.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick(driver) }
            .semantics(mergeDescendants = true) {}
            .padding(dimensionResource(R.dimen.cabs_spacing_large))
            .testTag("DRIVER_ITEM"),
    ) {
        AppText.NameText(
            Modifier.testTag("DRIVER_NAME"),
            driver.disName.orEmpty(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        AppText.DetailText(
            Modifier.testTag("DRIVER_CITY"),
            driver.driverCity.orEmpty(),
            R.color.greyishBrown,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
