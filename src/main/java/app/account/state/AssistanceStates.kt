/*
 * Models the assistance-animal preference as a nullable flag in ViewState and converts it to the
 * three-way AnimalAssistance, while LoadingState maps a loading flag to a show or hide
 * ActionEvent. Both are immutable; the with methods return changed copies.
 */
package app.account.state

import com.landavo.base.v5.base.ViewStateConverter

/** Whether the passenger travels with an assistance animal, once known. */
sealed interface AnimalAssistance {
    data object Unknown : AnimalAssistance
    data object Enabled : AnimalAssistance
    data object Disabled : AnimalAssistance
}

/** The assistance-animal screen's state: the preference as last saved (null before any save). */
data class ViewState(val assistanceAnimal: Boolean?) : ViewStateConverter<Any> {
    /**
     * null maps to Unknown, so a never-saved preference stays apart from an explicit false.
     */
    fun animalAssistance(): AnimalAssistance = when (assistanceAnimal) {
        null -> AnimalAssistance.Unknown
        true -> AnimalAssistance.Enabled
        false -> AnimalAssistance.Disabled
    }

    fun withAssistanceAnimal(isAnimal: Boolean): ViewState = copy(assistanceAnimal = isAnimal)

    override fun toViewState(): Any = animalAssistance()
}

/** Whether a preference is being saved: the progress dialog shows while it is. */
data class LoadingState(val isLoading: Boolean) {
    fun actionEvent(): ActionEvent = if (isLoading) ActionEvent.Show else ActionEvent.Hide

    fun withLoading(loading: Boolean): LoadingState = copy(isLoading = loading)
}
