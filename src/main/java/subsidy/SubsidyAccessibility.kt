/*
 * Passes a subsidy scheme unchanged to SchemeDescriber and returns its text, callable statically
 * through the companion.
 */
package subsidy

import accessibility.SchemeDescriber
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel

/** The profile's name for [SchemeDescriber]: what a screen reader says for a subsidy scheme. */
class SubsidyAccessibility {
    companion object {
        fun describe(scheme: SubsidySchemeModel): String = SchemeDescriber.describe(scheme)
    }
}
