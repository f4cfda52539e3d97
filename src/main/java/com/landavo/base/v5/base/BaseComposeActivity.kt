package com.landavo.base.v5.base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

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
        setContent { composeContent() }
    }
}
