package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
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

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    abstract fun onStateChanged(state: S)

    /** Null until onCreate has inflated it. */
    var viewBinding: VB? = null
        private set

    val binding: VB
        get() = viewBinding!!

    val analyticsTracker = AnalyticsTracker()

    private var fullScreen = false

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

    /** Draws each state the view model publishes while this screen is at least started. */
    fun observeState() {
        getViewModel().viewState.observe(this) { onStateChanged(it) }
    }
}
