/*
 * Builds on the help screen by replacing the action bar's title area with a custom layout. Tapping
 * a close label logs an analytics event and then closes the screen.
 */
package com.landavo.base.v5.activity.legal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.landavo.base.v5.activity.common.HelpActivity;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import java.util.HashMap;
import java.util.Map;

public class PrivatePolicyActivity extends HelpActivity {

	private TextView closeLabel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// toolbar is inherited from HelpActivity. It must be set as the support action bar before
		// getSupportActionBar returns a bar to configure.
		toolbar = findViewById(R.id.toolbar);
		toolbar.setVerticalFadingEdgeEnabled(true);
		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		// The custom view set below supplies the visible bar.
		actionBar.setDisplayHomeAsUpEnabled(false);

		// Custom view for the action bar.
		LayoutInflater inflater = (LayoutInflater) getLayoutInflater();
		// The layout is inflated without a parent and is attached to the toolbar only when
		// setCustomView is called.
		ViewGroup v = (ViewGroup) inflater.inflate(R.layout.action_bar_private_policy, null);

		ActionBar ab = getSupportActionBar();
		ab.setDisplayShowHomeEnabled(false);
		ab.setDisplayShowTitleEnabled(false);
		ab.setDisplayShowCustomEnabled(true);
		ab.setCustomView(v);
		// The Toolbar becomes the custom view's parent only after setCustomView, so this cast must
		// come after it. Zero insets let the custom layout reach both edges.
		Toolbar parent = (Toolbar) v.getParent();
		parent.setContentInsetsAbsolute(0, 0);

		closeLabel = findViewById(R.id.webview_tv_close);
		closeLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The close tap is recorded as a view_item event with Button, Touch and Close
				// parameters before the activity finishes.
				Map<String, Object> map = new HashMap<>();
				map.put("eventCategory", "Button");
				map.put("eventAction", "Touch");
				map.put("eventLabel", "Close");
				AnalyticsTracker.instance.logEvent("view_item", map);
				finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
