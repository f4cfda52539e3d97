/*
 * Closed set of subsidy-scheme UI states: a display state that carries a list and a hide state
 * with no data.
 */
package com.landavo.base.v5.activity.user.update.viewstate

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel
import com.landavo.base.v5.base.BaseComposeViewState

sealed interface SubsidySchemeViewState: BaseComposeViewState {

  data class DisplaySubsidySchemes(val subsidyList: List<SubsidySchemeModel>?): SubsidySchemeViewState

  data object HideSubsidySchemes: SubsidySchemeViewState {
    /**
     * Returns the bare object name, the same text a data object prints by default.
     */
    override fun toString(): String {
      return "HideSubsidySchemes"
    }
  }
}
