/*
 * Builds a scheme's spoken label from its name and optional state.
 */
package accessibility

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel

/** What a screen reader says for a taxi subsidy scheme: its name, and its state when it has one. */
class SchemeDescriber {
    companion object {
        fun describe(scheme: SubsidySchemeModel): String {
            val state = scheme.state
            // A null or blank state is dropped: "Gold" with "QLD" reads "Gold, QLD taxi subsidy
            // scheme"; with " " it reads "Gold taxi subsidy scheme".
            return if (state.isNullOrBlank()) "${scheme.name} taxi subsidy scheme" else "${scheme.name}, $state taxi subsidy scheme"
        }
    }
}
