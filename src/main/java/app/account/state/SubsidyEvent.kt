/*
 * Keeps the subsidy screen's visibility flag and scheme list, and derives the list state the view
 * draws.
 */
package app.account.state

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel
import com.landavo.base.v5.base.ViewStateConverter
import viewstate.SubsidyUiViewState

/** The subsidy scheme screen's kept state: whether the schemes show, and which they are. */
data class SubsidyEvent(val showSchemes: Boolean, val schemes: List<SubsidySchemeModel>?) :
    ViewStateConverter<SubsidySchemeUiState> {

    /**
     * Recomputed on each read, never cached.
     */
    val schemeState: SubsidySchemeUiState
        get() = toViewState()

    /**
     * Both must hold: showSchemes true with an empty or null list, or false with schemes, gives
     * Hidden.
     */
    override fun toViewState(): SubsidySchemeUiState =
        if (showSchemes && !schemes.isNullOrEmpty()) SubsidyUiViewState.Success(schemes) else SubsidyUiViewState.Hidden.INSTANCE
}
