/*
 * Fills a lazy column with one row per state scheme, then an optional national scheme row that has
 * its own click callback.
 */
package com.landavo.base.v5.activity.user.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel

private class SchemesLazyListContent(
    private val statesSchemes: List<SubsidySchemeModel>,
    private val nationalScheme: SubsidySchemeModel?,
    private val stateMutableList: Map<Int, MutableState<Boolean>>,
    private val onStateItemClicked: (Boolean, SubsidySchemeModel) -> Unit,
    private val onNationalItemClicked: (Boolean, SubsidySchemeModel) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            // Passes no key and a null content type, so state rows are tracked by position.
            items(
                statesSchemes.size, null,
                { null }
            ) {
                SchemeItem(statesSchemes[it], stateMutableList, onStateItemClicked)
            }

            // A null national scheme adds no row; otherwise its row is keyed by the model itself.
            nationalScheme?.run {
                item(key = this) {
                    NationalSchemeItem(this@run, onNationalItemClicked)
                }
            }
        }
    }
}
