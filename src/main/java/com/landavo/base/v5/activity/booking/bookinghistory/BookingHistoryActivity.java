/*
 * Shows the user's past trips in a list and opens the details screen for the one they tap.
 * onCreate injects dependencies, and the view model is created lazily through the injected
 * factory; onCreate then asks it to load, and every resume asks it to refresh. The view model
 * answers through renderState, which maps each state to one UI action: Initial builds the toolbar
 * and list, Loading and LoadingFinished toggle the progress bar, BookingsLoaded fills the adapter,
 * Empty swaps the list for the empty view, and OpenRide starts the details screen. List taps go
 * back to the view model instead of navigating directly, so details open only through an OpenRide
 * state.
 */
package com.landavo.base.v5.activity.booking.bookinghistory;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import databinding.ActivityBookingHistoryBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import tripadapter.OnTripClickListener;
import tripadapter.TripsAdapter;

import viewmodelfactory.ViewModelFactory;

import historyviewmodel.BookingHistoryViewModel;

import historystate.BookingHistoryState;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import utils.NetworkUtils;

import base.BaseViewModelActivity;

import com.landavo.base.v5.activity.multistops.AccessibilityUtils;
import constants.ArgumentKey;

public final class BookingHistoryActivity
	extends BaseViewModelActivity<ActivityBookingHistoryBinding, BookingHistoryState, BookingHistoryViewModel> {

	/**
	 * Built on the first getViewModel call by reading viewModelFactory, so injection must already
	 * have run by then or getViewModelFactory throws.
	 */
	private final Lazy viewModel = LazyKt.lazy(() ->
		new ViewModelProvider(this, getViewModelFactory()).get(BookingHistoryViewModel.class)
	);

	@Inject
	public ViewModelFactory viewModelFactory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection comes before load because load reaches getViewModel, whose lazy creation needs
		// the injected factory.
		CabsApplication.getComponent().inject(this);
		initActivity();

		getViewModel().load();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, including the first one right after onCreate's load, so returning
		// from the details screen re-queries the list.
		getViewModel().refresh();
	}

	@Override
	public BookingHistoryViewModel getViewModel() {
		return (BookingHistoryViewModel)viewModel.getValue();
	}

	/**
	 * Throws an uninitialized-property exception rather than returning null when injection has not
	 * happened yet.
	 */
	public final ViewModelFactory getViewModelFactory() {
		ViewModelFactory factory = this.viewModelFactory;
		if (factory == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
		}

		return factory;
	}

	@Override
	public void renderState(BookingHistoryState state) {
		Intrinsics.checkNotNullParameter(state, "state");
		// Any state other than these six does nothing; BookingsLoaded and Empty hide the progress
		// bar themselves, so they do not depend on a separate LoadingFinished.
		if (state instanceof BookingHistoryState.Initial) {
			this.setupViews();
		} else if (state instanceof BookingHistoryState.Loading) {
			this.showLoading();
		} else if (state instanceof BookingHistoryState.LoadingFinished) {
			this.hideLoading();
		} else if (state instanceof BookingHistoryState.BookingsLoaded) {
			this.showBookings(((BookingHistoryState.BookingsLoaded)state).getBookings());
		} else if (state instanceof BookingHistoryState.OpenRide) {
			this.openRideDetails(((BookingHistoryState.OpenRide)state).getSummary());
		} else if (state instanceof BookingHistoryState.Empty) {
			this.showEmptyState();
		}

	}

	@Override
	public ActivityBookingHistoryBinding inflateBinding(LayoutInflater layoutInflater) {
		Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
		ActivityBookingHistoryBinding binding = ActivityBookingHistoryBinding.inflate(layoutInflater);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
		return binding;
	}

	private void setupViews() {
		// Mark the root view as unmasked for session analytics
		AnalyticsTracker.Companion.unmaskViews(kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to(this.getViewBinding().getRoot(), "fs-unmask")));

		// The action bar title is blanked so that only the custom titleToolBar text is shown.
		this.setSupportActionBar(this.getViewBinding().toolbar);
		ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle("");
		}

		actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		// The close cross replaces the default up arrow; if the drawable cannot be loaded, null is
		// passed to setNavigationIcon and no tint is applied.
		Drawable upArrow = ResourcesCompat.getDrawable(this.getResources(), R.drawable.close_cross, null);
		if (upArrow != null) {
			upArrow.setColorFilter(-7829368, PorterDuff.Mode.SRC_ATOP);
		}

		this.getViewBinding().toolbar.setNavigationIcon(upArrow);
		this.getViewBinding().titleToolBar.setText(this.getResources().getString(R.string.nav_item_my_trips));
		this.getViewBinding().titleToolBar.setContentDescription(this.getResources().getString(R.string.trip_title_description));
		this.getViewBinding().toolbar.setNavigationOnClickListener(view -> this.onBackClicked(this, view));
		Context applicationContext = this.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(applicationContext, "this.applicationContext");
		// The delayed accessibility focus on the title is scheduled only when online, 200 ms after
		// setup, giving the toolbar time to lay out.
		if (NetworkUtils.isOnline(applicationContext)) {
			(new Handler(Looper.getMainLooper())).postDelayed(() -> this.focusTitle(this), 200L);
		}

		this.getViewBinding().tripsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		RecyclerView recyclerView = this.getViewBinding().tripsRecyclerView;
		// Only this call creates the adapter; showBookings later fetches it through getAdapter, so
		// if no Initial state has been rendered first, the bookings are not shown.
		TripsAdapter adapter = new TripsAdapter(false, 1, null);
		adapter.setOnTripClickListener(new OnTripClickListener() {
			@Override
			public void onTripClick(BccBookingSummary trip) {
				Intrinsics.checkNotNullParameter(trip, "trip");
				BookingHistoryActivity.this.getViewModel().onTripSelected(trip);
			}
		});
		recyclerView.setAdapter(adapter);
		// Orientation 1 is vertical, matching the vertical LinearLayoutManager, so a divider is
		// drawn between rows.
		DividerItemDecoration divider = new DividerItemDecoration(this, 1);
		Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_cartype_recyclerview);
		if (dividerDrawable != null) {
			divider.setDrawable(dividerDrawable);
		}

		this.getViewBinding().tripsRecyclerView.addItemDecoration(divider);
	}

	/**
	 * Logs a back-button analytics event before closing the screen.
	 */
	private static final void onBackClicked(BookingHistoryActivity this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		HashMap<String, Object> eventMap = new HashMap();
		eventMap.put("eventCategory", "Button");
		eventMap.put("eventAction", "Touch");
		eventMap.put("eventLabel", "Back");
		AnalyticsTracker.Companion.trackEvent("view_item", eventMap);
		this$0.finish();
	}

	private static final void focusTitle(BookingHistoryActivity this$0) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		TextView title = this$0.getViewBinding().titleToolBar;
		Intrinsics.checkNotNullExpressionValue(title, "viewBinding.titleToolBar");
		AccessibilityUtils.accessibilityFocus((View)title);
	}

	private final void showLoading() {
		// 0 is View.VISIBLE.
		this.getViewBinding().progressBar.setVisibility(0);
	}

	private final void hideLoading() {
		// 8 is View.GONE, so the bar also takes no layout space.
		this.getViewBinding().progressBar.setVisibility(8);
	}

	/**
	 * Hides the progress bar, updates the adapter, then shows the list and hides the empty view;
	 * showEmptyState does the reverse, so exactly one of the two is visible afterwards.
	 */
	private final void showBookings(List<? extends BccBookingSummary> bookings) {
		this.hideLoading();
		TripsAdapter tripsAdapter;
		RecyclerView.Adapter adapter = this.getViewBinding().tripsRecyclerView.getAdapter();
		if (adapter instanceof TripsAdapter) {
			tripsAdapter = (TripsAdapter)adapter;
		} else {
			tripsAdapter = null;
		}

		if (tripsAdapter != null) {
			tripsAdapter.setTrips(bookings);
		}

		this.getViewBinding().tripsRecyclerView.setVisibility(0);
		this.getViewBinding().emptyStateView.setVisibility(8);
	}

	private final void showEmptyState() {
		this.hideLoading();
		this.getViewBinding().tripsRecyclerView.setVisibility(8);
		this.getViewBinding().emptyStateView.setVisibility(0);
	}

	private final void openRideDetails(BccBookingSummary summary) {
		HashMap<String, Object> eventMap = new HashMap();
		eventMap.put("eventCategory", "Button");
		eventMap.put("eventAction", "Touch");
		eventMap.put("eventLabel", "Ride Details");
		AnalyticsTracker.Companion.trackEvent("view_item", eventMap);
		// The summary is passed whole as a Serializable extra, and its status is passed as a
		// separate extra; the cast throws ClassCastException if the runtime summary type does not
		// implement Serializable.
		Intent intent = new Intent((Context)this, BookingSummary.class);
		intent.putExtra(ArgumentKey.BOOKING_SUMMARY.key, (Serializable)summary);
		intent.putExtra(ArgumentKey.DISPATCH_STATUS.key, summary.status);
		this.startActivity(intent);
	}
}
