/*
 * Holds the loaded subsidy schemes and maps them to the subsidy view state the screen renders.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel
import com.landavo.base.v5.base.BaseComposeViewModelState

data class UserSubsidyViewModelState(
    val schemeList: List<SubsidySchemeModel>?,
) : BaseComposeViewModelState<UserSubsidyViewState> {

    override fun toUIState(): UserSubsidyViewState {
        // Both null and empty lists map to RemoveSubsidySchemes, while a list with one or more
        // schemes goes into DisplaySubsidyScheme.
        return if (schemeList.isNullOrEmpty()) {
            UserSubsidyViewState.RemoveSubsidySchemes
        } else {
            UserSubsidyViewState.DisplaySubsidyScheme(
                schemeList = schemeList
            )
        }
    }

}
