/*
 * Wraps a nullable callback; invoking it does nothing when the callback is null.
 */
package app.compose

internal class InvokeOptionalCallback(
    private val callback: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
