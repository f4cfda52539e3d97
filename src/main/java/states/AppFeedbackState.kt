/*
 * States the contact-us form's observer reacts to. Only Subject carries data, the picked subject
 * text; the other five are single objects, so an observer can tell them apart by identity or by
 * type.
 */
package states

/**
 * What the contact-us form draws next: its first state, a subject picked, the subject list
 * opened or closed, the trip selector, the comment box, or the form closing once the enquiry is
 * sent.
 */
sealed class AppFeedbackState {
    object Initial : AppFeedbackState()

    class Subject(val subject: String) : AppFeedbackState()

    object ToggleDropdown : AppFeedbackState()

    object OpenTripSelector : AppFeedbackState()

    object ShowCommentInput : AppFeedbackState()

    object Finish : AppFeedbackState()
}
