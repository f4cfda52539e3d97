/*
 * Wraps a Unit action so that it returns true after running.
 */
package app.profile.view

internal class InvokeThenReturnTrue(
    private val action: () -> Unit,
) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        action()
        return true
    }
}
