/*
 * Gives the spoken text for a subsidy scheme by passing the scheme unchanged to
 * SchemeDescriber.describe and returning its answer.
 */
package app.subsidy

import accessibility.SchemeDescriber
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel

/** What a screen reader says for a subsidy scheme on the profile ([SchemeDescriber]). */
object SubsidySchemeFormatter {
    fun describe(scheme: SubsidySchemeModel): String = SchemeDescriber.describe(scheme)
}
