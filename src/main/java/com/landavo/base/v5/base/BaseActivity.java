package com.landavo.base.v5.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.landavo.base.v5.analytics.AnalyticsTracker;

/**
 * Activity laid out by a view binding and driven by a view model: onCreate inflates the binding
 * and sets its root as the content; observeState has every state the view model publishes drawn
 * by renderState.
 */
public abstract class BaseActivity<VB extends ViewBinding, S, VM extends ViewModel> extends CabsBaseActivity {

    private VB viewBinding;

    private final AnalyticsTracker analytics = new AnalyticsTracker();

    public abstract VM getViewModel();

    public abstract VB inflateBinding(LayoutInflater layoutInflater);

    public abstract void renderState(S state);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = inflateBinding(getLayoutInflater());
        setContentView(viewBinding.getRoot());
    }

    public VB getViewBinding() {
        return viewBinding;
    }

    public VB getBinding() {
        return viewBinding;
    }

    public AnalyticsTracker getAnalytics() {
        return analytics;
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return analytics;
    }

    /**
     * Draws each state the view model publishes while this activity is at least started.
     */
    @SuppressWarnings("unchecked")
    public void observeState() {
        ((BaseViewModel2<S>) getViewModel()).getViewState().observe(this, this::renderState);
    }
}
