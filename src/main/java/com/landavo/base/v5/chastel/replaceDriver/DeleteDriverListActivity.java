/*
 * Lists preferred drivers so the user can pick one to delete. onCreate injects the factory,
 * subscribes to state and starts the view model. Titled sets up the toolbar, the subtitle and a
 * new DriverListAdapter, Loaded hands the drivers to that adapter, and NavigateToDelete opens
 * DeleteDriverActivity. A tap on a row travels from the adapter's listener to onDriverSelected on
 * the view model. Loaded only has an effect once Titled has installed the adapter.
 */
package com.landavo.base.v5.chastel.replaceDriver;

import com.landavo.base.v5.base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.newmodels.passenger.DriverDetails;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.chastel.DeleteDriverActivity;
import com.cabs.R;
import com.squareup.picasso.Picasso;

import databinding.ActivityDeleteDriverListBinding;
import databinding.ItemDriverBinding;

import factory.ViewModelFactory;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import states.DeleteDriverListState;

import utils.ViewUtils;

import viewmodels.DeleteDriverListViewModel;

public final class DeleteDriverListActivity extends BaseActivity<ActivityDeleteDriverListBinding, DeleteDriverListState, DeleteDriverListViewModel> {
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Built on the first getViewModel call, which needs viewModelFactory to be injected already.
     */
    private final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());

    final class ViewModelInitializer extends Lambda<DeleteDriverListViewModel> implements Function0<DeleteDriverListViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final DeleteDriverListViewModel invoke() {
            return (DeleteDriverListViewModel) new ViewModelProvider(DeleteDriverListActivity.this, DeleteDriverListActivity.this.getViewModelFactory()).get(DeleteDriverListViewModel.class);
        }
    }

    @Override
    public DeleteDriverListViewModel getViewModel() {
        return (DeleteDriverListViewModel) viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection precedes start because the lazy view model reads viewModelFactory, which
        // throws while unset.
        CabsApplication.getAppComponent().inject(this);
        observeState();
        getViewModel().start();
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public void renderState(DeleteDriverListState state) {
        Intrinsics.checkNotNullExpressionValue(state, "state");
        // Any state other than these three is ignored. A Loaded rendered before Titled finds no
        // adapter, so its drivers are lost.
        if (state instanceof DeleteDriverListState.Titled) {
            setupToolbarAndList(((DeleteDriverListState.Titled) state).getSubtitle());
        } else if (state instanceof DeleteDriverListState.Loaded) {
            updateDriverList(((DeleteDriverListState.Loaded) state).getDrivers());
        } else if (state instanceof DeleteDriverListState.NavigateToDelete) {
            navigateToDeleteDriver();
        }
    }

    @Override
    public ActivityDeleteDriverListBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        ActivityDeleteDriverListBinding viewBinding = ActivityDeleteDriverListBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        return viewBinding;
    }

    /**
     * This screen isn't finished here, so it stays beneath DeleteDriverActivity and back returns
     * to it.
     */
    private final void navigateToDeleteDriver() {
        ViewUtils.INSTANCE.hideKeyboard(getBinding().getRoot());
        startActivity(new Intent(this, DeleteDriverActivity.class));
    }

    /**
     * The title is fixed text. Only the subtitle comes from state, and a null or blank one leaves
     * the layout's subtitle as it was. Each call installs a new, empty adapter, so the list shows
     * no rows until the next Loaded.
     */
    private final void setupToolbarAndList(String replaceDriverSubtitle) {
        Toolbar toolbar = ((ActivityDeleteDriverListBinding) getBinding()).toolbar;
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setTitle("Delete preferred Driver");
        }
        ActionBar displayActionBar = getSupportActionBar();
        if (displayActionBar != null) {
            displayActionBar.setDisplayShowTitleEnabled(true);
        }
        toolbar.setVerticalFadingEdgeEnabled(true);
        // The toolbar's navigation icon closes this screen.
        toolbar.setNavigationOnClickListener(view -> setupToolbarAndList$lambda$1(this, view));
        if (!(replaceDriverSubtitle == null || StringsKt.isBlank(replaceDriverSubtitle))) {
            ((ActivityDeleteDriverListBinding) getBinding()).subtitleText.setText(replaceDriverSubtitle);
        }
        ((ActivityDeleteDriverListBinding) getBinding()).driverList.setLayoutManager(new LinearLayoutManager(this));
        DriverListAdapter adapter = new DriverListAdapter();
        // Row taps go straight to the view model, which decides what selecting a driver does.
        adapter.setOnDriverClickListener(new DriverListAdapter.OnDriverClickListener() {
            @Override
            public void onDriverClick(DriverDetails driver) {
                Intrinsics.checkNotNullExpressionValue(driver, "driver");
                DeleteDriverListActivity.this.getViewModel().onDriverSelected(driver);
            }
        });
        ((ActivityDeleteDriverListBinding) getBinding()).driverList.setAdapter(adapter);
    }

    private static final void setupToolbarAndList$lambda$1(DeleteDriverListActivity this$0, View it) {
        Intrinsics.checkNotNullExpressionValue(this$0, "this$0");
        this$0.finish();
    }

    private final void updateDriverList(List<? extends DriverDetails> drivers) {
        RecyclerView.Adapter adapter = ((ActivityDeleteDriverListBinding) getBinding()).driverList.getAdapter();
        // Finds the adapter by type; when none is installed yet the list is dropped without any
        // error.
        DriverListAdapter driverListAdapter = adapter instanceof DriverListAdapter ? (DriverListAdapter) adapter : null;
        if (driverListAdapter != null) {
            driverListAdapter.setDrivers(drivers);
        }
    }

    /**
     * Keeps a reference to the driver list and an optional click listener. getItemCount is 0 while
     * the list is null, so no rows are bound before setDrivers.
     */
    public static final class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.DriverViewHolder> {
        private OnDriverClickListener listener;
        private List<? extends DriverDetails> drivers;

        public final class DriverViewHolder extends RecyclerView.ViewHolder {
            private final ItemDriverBinding binding;

            public DriverViewHolder(ItemDriverBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public final ItemDriverBinding getBinding() {
                return this.binding;
            }
        }

        public interface OnDriverClickListener {
            void onDriverClick(DriverDetails driverDetails);
        }

        /**
         * Gets the position and driver captured when the row was bound. It forwards the driver
         * only when the position isn't -1 and a listener is set; otherwise the tap does nothing.
         */
        private static final void onBindViewHolder$lambda$2$lambda$1(int $position, DriverListAdapter this$0, DriverDetails $driver, View it) {
            Intrinsics.checkNotNullExpressionValue(this$0, "this$0");
            Intrinsics.checkNotNullExpressionValue($driver, "$driver");
            if ($position != -1) {
                OnDriverClickListener clickListener = this$0.listener;
                if (clickListener != null) {
                    clickListener.onDriverClick($driver);
                }
            }
        }

        @Override
        public DriverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullExpressionValue(parent, "parent");
            // Inflated without the parent, so the row view isn't attached here; RecyclerView
            // attaches it later.
            ItemDriverBinding binding = ItemDriverBinding.inflate(LayoutInflater.from(parent.getContext()));
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
            return new DriverViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(DriverViewHolder holder, int position) {
            Intrinsics.checkNotNullExpressionValue(holder, "holder");
            Context context = holder.getBinding().getRoot().getContext();
            List<? extends DriverDetails> list = this.drivers;
            // A null list or a null entry at this position binds nothing.
            if (list != null) {
                DriverDetails driver = list.get(position);
                if (driver != null) {
                    // Drivers without a city are hidden
                    if (driver.driver_city == null || StringsKt.isBlank(driver.driver_city)) {
                        holder.getBinding().driverItem.setVisibility(8);
                        return;
                    }
                    holder.getBinding().driverItem.setVisibility(0);
                    // Picasso loads the image asynchronously. The empty-profile drawable shows
                    // while it loads and again if loading fails.
                    Picasso.get().load(driver.driver_profile_image_url).placeholder(R.drawable.menu_ic_profile_empty_state).error(R.drawable.menu_ic_profile_empty_state).into(holder.getBinding().profileImage);
                    if (!(driver.driver_name == null || StringsKt.isBlank(driver.driver_name))) {
                        // Names are shown in camel case; a null or blank name leaves the text view
                        // untouched, and so does a blank last-used date below.
                        holder.getBinding().nameText.setText(LibUtilities.toCamelCase(driver.driver_name));
                    }
                    if (!(driver.human_date_last_used == null || StringsKt.isBlank(driver.human_date_last_used))) {
                        holder.getBinding().lastUsedText.setText(driver.human_date_last_used);
                    }
                    // The row id is set to its position, and the click lambda captures this bind's
                    // position and driver.
                    holder.getBinding().driverItem.setId(position);
                    holder.getBinding().driverItem.setOnClickListener(view -> onBindViewHolder$lambda$2$lambda$1(position, this, driver, view));
                }
            }
        }

        @Override
        public int getItemCount() {
            List<? extends DriverDetails> list = this.drivers;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        /**
         * Swaps in the new list and calls notifyDataSetChanged, which rebinds every visible row;
         * the list is not compared with the previous one.
         */
        public final void setDrivers(List<? extends DriverDetails> drivers) {
            this.drivers = drivers;
            notifyDataSetChanged();
        }

        public final void setOnDriverClickListener(OnDriverClickListener listener) {
            this.listener = listener;
        }
    }
}
