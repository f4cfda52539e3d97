/*
 * Shows the privacy policy screen through the same HelpActivity setup. The toolbar becomes the
 * action bar, and a custom inflated title view, filled from the privacy policy string resource,
 * replaces the built-in title. The close control reports an analytics event and then ends the
 * activity.
 */
package com.landavo.base.v5.activity.legal

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.landavo.base.v5.activity.common.HelpActivity
import com.landavo.base.v5.analytics.AnalyticsTracker
import com.cabs.R
import java.util.HashMap

class PrivacyPolicyActivity : HelpActivity() {

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar field is inherited from HelpActivity
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.isVerticalFadingEdgeEnabled = true
        // Setting the support action bar first is what makes the supportActionBar reads below
        // return this toolbar's bar.
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
        }

        val layout =
            layoutInflater.inflate(R.layout.action_bar_private_policy, null)
                    as ViewGroup
        // When the layout lacks a title view, tv is null and the text step is skipped.
        val tv = layout.findViewById<View?>(R.id.title) as TextView?
        if (tv != null) {
            tv.text = this.getString(R.string.act_create_account_lbl_private_policy)
        }

        getSupportActionBar()!!.apply {
            setDisplayShowHomeEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(true)
            // Adding the custom view gives the layout its toolbar parent, which the inset call
            // then casts to; reversing the order would leave the parent null.
            setCustomView(layout)
            (layout.parent as Toolbar).setContentInsetsAbsolute(0, 0)
        }

        findViewById<TextView>(R.id.webview_tv_close).setOnClickListener { view ->
            onCloseButtonClicked(view)
        }
    }


    // region Events

    private fun onCloseButtonClicked(view: View) {
        // The close event is logged under "view_item" before finish() is requested.
        AnalyticsTracker.Tracker.trackEvent("view_item", HashMap<String, Any>().apply {
            put("eventCategory", "Button")
            put("eventAction", "Touch")
            put("eventLabel", "Close")
        })
        finish()
    }

    // endregion

}
