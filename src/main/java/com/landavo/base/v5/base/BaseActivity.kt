/*
 * Gives screens a view binding and a state pipeline fed by a LiveData view model. onCreate must
 * run before binding is read, and a screen then calls one of the setup aliases to start observing.
 * Each published state passes down renderState, handleState, render and onStateChanged, so a
 * screen overrides whichever one it uses and the others pass the state along. A screen that
 * overrides none of them draws nothing. The remaining helpers are thin aliases for
 * CabsBaseActivity's progress, dialog and network methods.
 */
package com.landavo.base.v5.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.cabs.R
import keyboard.KeyboardUtils

/**
 * Activity laid out by a view binding and driven by a view model: onCreate inflates the binding
 * and sets its root as the content; observeState has every state the view model publishes drawn
 * by renderState. The view model is a property, so Kotlin screens override it with a delegate
 * (`override val viewModel by viewModels()`) and Java screens implement getViewModel().
 */
abstract class BaseActivity<VB : ViewBinding, S, VM : ViewModel> : CabsBaseActivity() {

    /**
     * Must be a BaseViewModel2 publishing S. observeState casts it without a check and throws
     * ClassCastException otherwise.
     */
    abstract val viewModel: VM

    /**
     * Each screen gives its binding under one of two names (inflateBinding or inflateViewBinding,
     * each standing for the other) and draws its states under one of three (renderState, handleState
     * or render: renderState hands on to handleState, handleState to render).
     */
    open fun inflateBinding(layoutInflater: LayoutInflater): VB = inflateViewBinding(layoutInflater)

    open fun inflateViewBinding(layoutInflater: LayoutInflater): VB = inflateBinding(layoutInflater)

    open fun renderState(state: S): Unit = handleState(state)

    open fun handleState(state: S): Unit = render(state)

    open fun render(state: S): Unit = onStateChanged(state)

    /** A fourth name the Java screens (change password, reset link sent) draw their states by. */
    open fun onStateChanged(state: S) {
    }

    /** Null until onCreate has inflated it. */
    var viewBinding: VB? = null
        /**
         * Only onCreate assigns it.
         */
        private set

    /**
     * Throws NullPointerException if read before onCreate has inflated the binding.
     */
    val binding: VB
        get() = viewBinding!!

    /**
     * There is one tracker per activity, made along with it, and both accessors below return this
     * same instance.
     */
    val analytics = AnalyticsTracker()

    val analyticsTracker: AnalyticsTracker
        get() = analytics

    fun analyticsTracker(): AnalyticsTracker = analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first, and the binding is inflated here so it is set before
        // setContentView reads it.
        viewBinding = inflateBinding(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Draws each state the view model publishes while this activity is at least started.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeState() {
        (viewModel as BaseViewModel2<S>).viewState.observe(this) { renderState(it) }
    }

    /** Opens the soft keyboard for the view that has the focus, if one has. */
    protected open fun showKeyboard() {
        currentFocus?.let { KeyboardUtils.showKeyboard(it) }
    }

    fun showLoading(): Unit = showProgress()

    fun hideLoading(): Unit = hideProgress()

    fun showErrorDialog(title: String?, message: String?): Unit = showDialog(title, message)

    /** The primary colour as six hex digits, e.g. "#0A7E8C", for HTML text. */
    fun getPrimaryColorHex(): String =
        String.format("#%06X", ContextCompat.getColor(this, R.color.primaryConfigColor) and 0xffffff)

    /** Binds the inflated views to the view model: its states are drawn from now on. */
    fun initBinding(): Unit = observeState()

    /**
     * The same as initBinding, under the names other screens call it by (the survey screen,
     * the country codes, mobile number and promo code screens).
     */
    fun setupBinding(): Unit = observeState()

    /**
     * Call only one of these per screen. Each call adds a new observer, so two calls would draw
     * every state twice.
     */
    fun setUpScreen(): Unit = observeState()

    fun initView(): Unit = observeState()

    fun initBaseViews(): Unit = observeState()

    /** The screen's dialogs (CabsBaseActivity's dialogHelper), as the Java screens reach them. */
    fun getDialogs(): com.landavo.base.v5.lib.DialogHelper = dialogHelper

    fun isInternetAvailable(): Boolean = isNetworkAvailable()
}
