/*
 * Toggles the national scheme row's selection flag, then reports the new value together with the
 * scheme.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.runtime.MutableState
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel

private class NationalSchemeItemClick(
    private val schemeItem: SubsidySchemeModel,
    private val isSelected: MutableState<Boolean>,
    private val onItemClicked: (Boolean, SubsidySchemeModel) -> Unit
) : () -> Boolean {

    override fun invoke(): Boolean {
        // The flag is flipped before the callback, so false becomes true and the callback receives
        // true.
        isSelected.value = !isSelected.value
        onItemClicked(isSelected.value, schemeItem)
        return true
    }
}
