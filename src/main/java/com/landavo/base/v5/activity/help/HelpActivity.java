/*
 * onCreate sets the layout, installs the toolbar as action bar with an up arrow and looks up the
 * web view. It then subscribes to the view model's state, and only after that passes the intent's
 * title and address to open. Every state the view model reports goes to showPage.
 */
package com.landavo.base.v5.activity.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.landavo.base.v5.activity.help.viewmodel.HelpDetailViewModel;
import com.landavo.base.v5.activity.help.viewmodel.HelpPage;
import com.cabs.R;

/**
 * A help page: its title in the toolbar and its web content below. The page comes in the intent
 * (see {@link #intentFor}); the legal pages are help pages with their own action bar.
 */
public class HelpActivity extends Hilt_HelpActivity {

    public static final String TITLE_KEY = "help_title";
    public static final String URL_KEY = "help_url";

    protected Toolbar toolbar;

    protected WebView webView;

    private HelpDetailViewModel viewModel;

    /**
     * Neither extra is checked; a null title or address reaches the view model unchanged through
     * onCreate.
     */
    public static Intent intentFor(Context context, Class<? extends HelpActivity> screen, String title, String url) {
        return new Intent(context, screen).putExtra(TITLE_KEY, title).putExtra(URL_KEY, url);
    }

    public HelpDetailViewModel getViewModel() {
        // Looked up once and kept; the provider returns the same view model for this activity,
        // including after a configuration change.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(HelpDetailViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay first: Hilt activities inject their fields inside super.onCreate, so injected
        // members are not usable before this line.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        webView = findViewById(R.id.help_web_view);
        // Registered before open(...) so the page that call produces reaches showPage, which needs
        // webView already assigned above.
        getViewModel().getViewState().observe(this, this::showPage);
        getViewModel().open(getIntent().getStringExtra(TITLE_KEY), getIntent().getStringExtra(URL_KEY));
    }

    /**
     * The views a help page looks up (its own and those of the action bar its legal pages set)
     * are all there, so lookups are declared non-null for the Kotlin pages, as a platform type
     * would read.
     */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    /** A page without an address shows its title only. */
    private void showPage(HelpPage page) {
        setTitle(page.getTitle());
        // The title is always set; without an address the web view keeps whatever it already
        // showed.
        if (page.getUrl() != null) {
            webView.loadUrl(page.getUrl());
        }
    }
}
