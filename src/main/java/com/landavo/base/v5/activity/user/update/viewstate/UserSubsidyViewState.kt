/*
 * Two subsidy outcomes: show a list of schemes, or remove them; removal carries no data, so it is
 * a single object.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel
import com.landavo.base.v5.base.BaseComposeViewState

sealed interface UserSubsidyViewState : BaseComposeViewState {
    data class DisplaySubsidyScheme(
        val schemeList: List<SubsidySchemeModel>?
    ) : UserSubsidyViewState

    data object RemoveSubsidySchemes : UserSubsidyViewState
}
