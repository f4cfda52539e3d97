/*
 * Wraps a callback as a function object; invoking it forwards to the callback.
 */
package app.compose

internal class InvokeCallback(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
