package app.profile.view

import u2.v_2
import u2.x_2

// Semantics label with a heading suffix
class SemanticsHeadingLabel(
    private val label: String
) : (x_2) -> Unit {
    override fun invoke(semantics: x_2) {
        // Appends ", heading" so the label is read as a heading.
        v_2.J(semantics, ("$label, heading"))
    }
}
