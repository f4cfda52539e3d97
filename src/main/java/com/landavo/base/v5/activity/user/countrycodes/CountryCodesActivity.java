/*
 * Screen that lists country codes and returns the one tapped. onCreate asks the view model to
 * refresh, and render then gets one of three states. Loading builds the toolbar, list and adapter;
 * Success hands its list to that adapter; Error opens a dialog. A row tap goes from the adapter's
 * listener through onCountrySelected to returnResult, which puts the CountryCode in the result
 * intent under ExtraKeys.COUNTRY_CODE and finishes with RESULT_OK. The toolbar's up button
 * finishes without a result.
 */
package com.landavo.base.v5.activity.user.countrycodes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.api.ro.CountryCode;
import com.landavo.base.v5.activity.user.countrycodes.viewmodel.CountryCodeViewModel;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;
import com.fullstory.FS;

import countries.CountryCodesState;

import dagger.hilt.android.AndroidEntryPoint;

import app.booking.ui.CountryCodeItemBinding;
import app.booking.ui.CountryCodesBinding;

import kotlin.text.StringsKt;

import app.booking.ExtraKeys;

import kotlin.Lazy;
import kotlin.TuplesKt;

import java.util.List;
import java.util.Locale;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@kotlin.Metadata
@AndroidEntryPoint
public final class CountryCodesActivity extends Hilt_CountryCodesActivity<CountryCodesBinding, CountryCodesState, CountryCodeViewModel> {

    /**
     * Same lazy view model wiring as the promo code screen: the view model is created on first
     * access from the activity's store, default factory and default extras.
     */
    private final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CountryCodeViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));

    /**
     * Static bridge that the anonymous click listener in setupViews calls into.
     */
    public static final void onCountrySelected(CountryCodesActivity activity, CountryCode countryCode) {
        activity.returnResult(countryCode);
    }

    private final void showCountries(List<CountryCode> countries) {
        RecyclerView.Adapter adapter = this.getViewBinding().countryList.getAdapter();
        // The adapter exists only once setupViews has run; a Success rendered before any Loading
        // finds no adapter, and its list is dropped.
        CountryAdapter countryAdapter = adapter instanceof CountryAdapter ? (CountryAdapter) adapter : null;
        if (countryAdapter != null) {
            // The update is posted to the RecyclerView's queue, so it runs after render returns
            // rather than during it.
            this.getViewBinding().countryList.post(() -> submitCountries(countryAdapter, countries));
        }
    }

    private static final void submitCountries(CountryAdapter countryAdapter, List list) {
        Intrinsics.checkNotNullParameter(countryAdapter, "$this_run");
        countryAdapter.setCountries(list);
    }

    private final void showError(String message) {
        String value = message;
        // Null, empty or whitespace-only messages fall back to a fixed English text; only the
        // title comes from resources.
        if (message == null || StringsKt.isBlank(message)) {
            value = "Unable to fetch country codes";
        }
        this.getDialogHelper().showDialog(getString(R.string.info_title_error), value, null);
    }

    private final void returnResult(CountryCode countryCode) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(ExtraKeys.COUNTRY_CODE.key, countryCode);
        // -1 is Activity.RESULT_OK; the CountryCode is carried in the intent itself.
        setResult(-1, resultIntent);
        hideKeyboard();
        finish();
    }

    private final void setupViews() {
        // Marks the whole root view with the FullStory class "fs-unmask" through AnalyticsTracker.
        AnalyticsTracker.Companion.addFullStoryClasses(MapsKt.mapOf(TuplesKt.to(this.getViewBinding().getRoot(), "fs-unmask")));
        setSupportActionBar(this.getViewBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle(R.string.activity_countries_list_toolbar_heading);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = this.getViewBinding().countryList;
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each render of Loading builds a new, empty adapter and replaces the old one, so a list
        // shown earlier disappears until the next Success.
        CountryAdapter countryAdapter = new CountryAdapter();
        countryAdapter.setOnCountryClickListener(new CountryAdapter.OnCountryClickListener() {
            @Override
            public void onCountryClick(CountryCode countryCode) {
                Intrinsics.checkNotNullParameter(countryCode, "code");
                CountryCodesActivity.onCountrySelected(CountryCodesActivity.this, countryCode);
            }
        });
        recyclerView.setAdapter(countryAdapter);
    }

    @Override
    public CountryCodeViewModel getViewModel() {
        return (CountryCodeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void render(CountryCodesState countryCodesState) {
        // Any other state type is ignored.
        Intrinsics.checkNotNullParameter(countryCodesState, "state");
        if (countryCodesState instanceof CountryCodesState.Loading) {
            this.setupViews();
        } else if (countryCodesState instanceof CountryCodesState.Success) {
            this.showCountries(((CountryCodesState.Success) countryCodesState).getCountries());
        } else if (countryCodesState instanceof CountryCodesState.Error) {
            this.showError(((CountryCodesState.Error) countryCodesState).getMessage());
        }
    }

    @Override
    public CountryCodesBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        CountryCodesBinding binding = CountryCodesBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen();
        // refresh starts the load; results reach the screen only through render.
        CountryCodeViewModel viewModel = this.getViewModel();
        viewModel.refresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's up arrow arrives as android.R.id.home; it closes the screen with no result
        // set, so the caller sees RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter over a list of CountryCode that stays null until setCountries is called, then binds
     * it row by row; taps are reported through an optional listener.
     */
    public static final class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {
        private List<CountryCode> countries;
        private OnCountryClickListener listener;

        /**
         * A tap with no listener set does nothing.
         */
        private static final void onItemClicked(CountryAdapter countryAdapter, CountryCode countryCode, View view) {
            Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
            Intrinsics.checkNotNullParameter(countryCode, "$countryCode");
            OnCountryClickListener listener = countryAdapter.listener;
            if (listener != null) {
                listener.onCountryClick(countryCode);
            }
        }

        @Override
        public void onBindViewHolder(CountryViewHolder countryViewHolder, int position) {
            String icon;
            Intrinsics.checkNotNullParameter(countryViewHolder, "holder");
            List list = this.countries;
            if (list != null) {
                CountryCode country = (CountryCode) list.get(position);
                // Null entries are left unbound, so a recycled row keeps what it showed before;
                // likewise, a null or blank English name leaves the name text unchanged.
                if (country != null) {
                    if (!(country.getEnglishName() == null || StringsKt.isBlank(country.getEnglishName()))) {
                        countryViewHolder.getBinding().countryName.setText(country.getEnglishName());
                    }
                    String tldIsoRegion = country.getTwoLetterISORegionName();
                        if (!(tldIsoRegion == null || StringsKt.isBlank(tldIsoRegion))) {
                            // Flag drawables are looked up by the lower-case region code
                            icon = StringsKt.equals(tldIsoRegion, "DO", true) ? "dom" : tldIsoRegion.toLowerCase(Locale.ROOT);
                            // The drawable id is looked up by name at runtime in the app's
                            // package; getIdentifier returns 0 when no such drawable exists.
                            FS.Resources_setImageResource(countryViewHolder.getBinding().flagImage, countryViewHolder.getBinding().getRoot().getContext().getResources().getIdentifier(icon, "drawable", countryViewHolder.getBinding().getRoot().getContext().getPackageName()));
                        }
                    // The listener is set on every bind, so a recycled row reports the country it
                    // now shows.
                    countryViewHolder.getBinding().countryRow.setOnClickListener((view) -> onItemClicked(this, country, view));
                }
            }
        }

        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            CountryCodeItemBinding binding = CountryCodeItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            // One holder per created row view, wrapping its inflated binding for reuse in
            // onBindViewHolder.
            return new CountryViewHolder(binding);
        }

        public final void setCountries(List<CountryCode> countries) {
            // Keeps the given list itself, not a copy, and redraws every row.
            this.countries = countries;
            this.notifyDataSetChanged();
        }

        public final void setOnCountryClickListener(OnCountryClickListener onCountryClickListener) {
            this.listener = onCountryClickListener;
        }

        @Override
        public int getItemCount() {
            List<CountryCode> list = this.countries;
            // No list yet means zero rows.
            return list != null ? list.size() : 0;
        }

        public final class CountryViewHolder extends RecyclerView.ViewHolder {
            private final CountryCodeItemBinding binding;

            public CountryViewHolder(CountryCodeItemBinding countryCodeItemBinding) {
                super(countryCodeItemBinding.getRoot());
                Intrinsics.checkNotNullParameter(countryCodeItemBinding, "binding");
                this.binding = countryCodeItemBinding;
            }

            public final CountryCodeItemBinding getBinding() {
                return this.binding;
            }
        }

        /**
         * Implemented in setupViews to forward the chosen CountryCode to the activity.
         */
        public interface OnCountryClickListener {
            void onCountryClick(CountryCode countryCode);
        }
    }
}
