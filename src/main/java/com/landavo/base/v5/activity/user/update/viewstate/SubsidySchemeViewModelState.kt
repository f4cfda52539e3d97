/*
 * Turns a show-or-hide flag plus an optional scheme list into the matching SubsidySchemeViewState.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel
import com.landavo.base.v5.base.BaseComposeViewModelState

data class SubsidySchemeViewModelState(
  val shouldDisplaySchemes: Boolean,
  val subsidyList: List<SubsidySchemeModel>?
) : BaseComposeViewModelState<SubsidySchemeViewState> {

  override fun toUIState(): SubsidySchemeViewState {
    return when {
      // A null or empty list still yields the display state, because only the flag decides.
      shouldDisplaySchemes -> SubsidySchemeViewState.DisplaySubsidySchemes(subsidyList)
      else -> SubsidySchemeViewState.HideSubsidySchemes
    }
  }
}
