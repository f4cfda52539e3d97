/*
 * Exposes the curated location list as a Kotlin composable. It passes its arguments to
 * CuratedLocationListView.LocationListScreen with modifier moved to the front, supplies the
 * current composer directly, and sets both trailing flag arguments to zero.
 */
package oblevio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.landavo.base.v5.retrofit.geo.Address
import uistate.CuratedLocationEffect

/**
 * The curated location list as the Kotlin screens call it: CuratedLocationListView's screen for
 * state, with the back tap and the address tap handed on.
 */
@Composable
fun LocationListScreen(
    state: CuratedLocationEffect,
    onBackClicked: () -> Unit,
    onAddressSelected: (Address) -> Unit,
    modifier: Modifier = Modifier,
) {
    CuratedLocationListView.LocationListScreen(modifier, state, onBackClicked, onAddressSelected, currentComposer, 0, 0)
}
