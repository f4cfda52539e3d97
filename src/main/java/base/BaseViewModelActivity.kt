/*
 * Inflates the screen's view binding in onCreate and sets its root as the content. Once a screen
 * calls observeState, every view-model state goes through onStateChanged, renderState and
 * handleState, and the screen overrides whichever one it uses. The state observer stays registered
 * regardless of the lifecycle until onDestroy removes it. The full-screen flag is read only once,
 * in onCreate.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.landavo.base.v5.base.BaseViewModel2
import com.landavo.base.v5.base.CabsBaseActivity

/**
 * A screen laid out by a view binding and drawn from its view model's states (onStateChanged),
 * optionally over the whole window (setFullScreen before onCreate).
 */
abstract class BaseViewModelActivity<VB : ViewBinding, S, VM : BaseViewModel2<S>> : CabsBaseActivity() {

    abstract fun getViewModel(): VM

    /** The screen's binding; a screen gives it here or under inflateViewBinding. */
    open fun inflateBinding(inflater: LayoutInflater): VB = inflateViewBinding(inflater)

    /**
     * A screen that overrides neither inflateBinding nor this fails in onCreate, with its class
     * name in the message.
     */
    open fun inflateViewBinding(inflater: LayoutInflater): VB =
        throw IllegalStateException("${javaClass.simpleName} gives no view binding")

    /** Draws one state; a screen takes it here, under renderState or under handleState. */
    open fun onStateChanged(state: S) = renderState(state)

    open fun renderState(state: S) = handleState(state)

    open fun handleState(state: S) {}

    /** Null until onCreate has inflated it. */
    var viewBinding: VB? = null
        private set

    /**
     * Throws NullPointerException when read before onCreate has set viewBinding.
     */
    val binding: VB
        get() = viewBinding!!

    val analyticsTracker = AnalyticsTracker()

    /** The same tracker, under the name the add-driver screen reads. */
    val analyticsHelper: AnalyticsTracker
        get() = analyticsTracker

    private var fullScreen = false

    /**
     * Read only in onCreate, so a call made after it changes nothing.
     */
    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        viewBinding = inflateBinding(layoutInflater)
        setContentView(binding.root)
    }

    private val stateObserver = Observer<S> { onStateChanged(it) }

    private var observing = false

    /**
     * Draws each state the view model publishes, from now until the screen is destroyed, those
     * published during onCreate included (a screen sets its views up on its first state).
     */
    fun observeState() {
        // The flag keeps a second call from registering the observer twice; observeForever also
        // delivers the value already held, if there is one, right away.
        if (!observing) {
            observing = true
            getViewModel().viewState.observeForever(stateObserver)
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so that no state reaches the screen while it is torn
        // down; the flag makes this a no-op when observeState was never called.
        if (observing) {
            observing = false
            getViewModel().viewState.removeObserver(stateObserver)
        }
        super.onDestroy()
    }

    /** observeState, under the names some screens call it by. */
    fun initActivity() = observeState()

    fun initialize() = observeState()
}
