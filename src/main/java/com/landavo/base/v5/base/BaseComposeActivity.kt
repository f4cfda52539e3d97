/*
 * Hosts a Compose screen on top of CabsBaseActivity and adds session helpers. onCreate hands the
 * whole content to composeContent. The login and logout helpers open Auth0's browser page and
 * report back through callbacks, and both use the same scheme resource.
 */
package com.landavo.base.v5.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.cabs.R
import com.landavo.base.v5.lib.SharedPreferencesHelper

/**
 * Activity whose screen is one composable, composeContent, set as the content in onCreate. The
 * view model maps its internal state VMS to the state VS the screen collects.
 */
abstract class BaseComposeActivity<VS, VMS : ViewStateConverter<VS>, VM : BaseViewModel<VS, VMS>> : CabsBaseActivity() {

    abstract val viewModel: VM

    @Composable
    abstract fun composeContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any content view. Compose calls composeContent again whenever state it reads
        // changes.
        setContent { composeContent() }
    }

    /** Shows the progress indicator while a request runs. */
    fun showLoading() = showProgress()

    fun hideLoading() = hideProgress()

    /** Forgets the signed-in session on this device. */
    fun clearUserSession() = SharedPreferencesHelper(this).clearSession()

    /**
     * Ends the Auth0 session in the browser; [callback] learns whether it ended. Only used when
     * Auth0 is set up (its client id is not "disabled").
     */
    fun logoutAuth0(callback: (Boolean) -> Unit) {
        // Auth0(this) reads the client id and domain from the app's string resources.
        WebAuthProvider.logout(Auth0(this))
            .withScheme(getString(R.string.com_auth0_scheme))
            .start(this, object : Callback<Void?, AuthenticationException> {
                override fun onSuccess(result: Void?) = callback(true)
                // Any failure, including a cancelled page, gives false.
                override fun onFailure(error: AuthenticationException) = callback(false)
            })
    }

    /** Signs in again through Auth0's browser page; [callback] runs however it ends. */
    fun loginWithAuth0(callback: () -> Unit) {
        WebAuthProvider.login(Auth0(this))
            .withScheme(getString(R.string.com_auth0_scheme))
            .withScope("openid email profile offline_access")
            .start(this, object : Callback<Credentials, AuthenticationException> {
                // The credentials are dropped and a failure calls the same callback, so the caller
                // cannot tell a completed sign-in from a failed one.
                override fun onSuccess(result: Credentials) = callback()
                override fun onFailure(error: AuthenticationException) = callback()
            })
    }
}
