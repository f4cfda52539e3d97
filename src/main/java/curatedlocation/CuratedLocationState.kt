/*
 * Holds the curated location list's data and reduces it to a single effect for the view;
 * toViewState, required by ViewStateConverter, only returns toEffect.
 */
package curatedlocation

import com.landavo.base.v5.base.ViewStateConverter
import com.landavo.base.v5.retrofit.geo.Address

/**
 * What the curated location list's view model holds: whether the list is loading or failed, the
 * addresses of the zone, the zone's title and the name shown under each address.
 */
data class CuratedLocationState(
    val isLoading: Boolean,
    val isError: Boolean,
    val addresses: List<Address>?,
    val displayTitle: String,
    val subDisplayName: String,
) : ViewStateConverter<CuratedLocationEffect> {

    /** Loading while loading, the list once there are addresses, else nothing yet. */
    fun toEffect(): CuratedLocationEffect = when {
        // Checked first, so a reload keeps showing Loading even while older addresses are held.
        isLoading -> uistate.CuratedLocationEffect.Loading.INSTANCE
        // Reached only when not loading; an empty but non-null list still yields Loaded, with the
        // title and sub-name passed through unchanged.
        addresses != null -> uistate.CuratedLocationEffect.Loaded(displayTitle, addresses, subDisplayName)
        else -> uistate.CuratedLocationEffect.Idle.INSTANCE
    }

    override fun toViewState(): CuratedLocationEffect = toEffect()
}
