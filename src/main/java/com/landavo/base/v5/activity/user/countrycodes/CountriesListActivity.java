/*
 * Fetches the country code list in the background, shows it in a RecyclerView with a fast
 * scroller, filters it as the search text changes, and returns the tapped entry to the caller as a
 * result. fetchCountryCodes starts CountryCodesTask and arms a 10-second timeout. The task's
 * outcome arrives through showError, which stores the message, and onServiceResult, which cancels
 * the timeout and either builds the list or offers a retry. The list, adapter and RecyclerView
 * exist only after a successful result. onPause cancels a running fetch and records it, so
 * onResume starts it again.
 */
package com.landavo.base.v5.activity.user.countrycodes;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.api.ro.CountryCode;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.view.recyclerview.RecyclerViewFastScroller;
import com.cabs.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import base.BaseCabsActivity;

import constants.ArgumentKey;
import com.landavo.base.v5.global.AsyncTaskType;
import constants.TextFormatter;

import countrylist.CountryAdapter;
import countrylist.CountryClickListener;

import com.landavo.base.v5.lib.DialogHelper;
import tasks.CountryCodesTask;

public class CountriesListActivity extends BaseCabsActivity implements SearchView.OnQueryTextListener
{
    private DialogHelper dialogHelper = new DialogHelper(this);
    private CountryAdapter countryAdapter;
    private RecyclerView recyclerView;
    private CountryClickListener itemClickListener;
    /**
     * Replaced by the task's result; each entry's toCountryCodePair() string becomes one list
     * item.
     */
    private ArrayList<CountryCode> countryCodes = new ArrayList<>();
    private CountryCodesTask countryFetchTask;

    /**
     * The pair strings from the last successful fetch; null until then.
     */
    String[] countryNames;
    /**
     * Holds only the most recent message passed to showError; onServiceResult shows it when the
     * result is flagged as an error.
     */
    private StringBuilder errorMessage = new StringBuilder();
    /**
     * The full, unfiltered item list the adapter starts with. Every query is filtered from this
     * list, so both narrowing and widening a query work from the complete set.
     */
    ArrayList<Object> countryItems;
    /**
     * True only between an onPause that cancelled a running fetch and the next onResume, which
     * restarts it.
     */
    private boolean fetchPendingResume;

    private Handler timeoutHandler = new Handler();
    /**
     * Fires 10 seconds after a fetch starts unless onServiceResult or onPause removes it first. If
     * the task is still running, it is cancelled with interruption and a retry dialog is shown.
     */
    private Runnable timeoutRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            dialogHelper.hideProgress();
            if (countryFetchTask != null && countryFetchTask.getStatus().equals(AsyncTask.Status.RUNNING))
            {
                countryFetchTask.cancel(true);
                dialogHelper.showConfirmation(
                        getString(R.string.info_title_error),
                        getString(R.string.error_connection_error),
                        getString(R.string.btn_try_again),
                        getString(R.string.btn_cancel),
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                retryFetch();
                            }
                        },
                        null);
            }
        }
    };

    /**
     * Takes the second comma-separated field of each item's text, formats it, and keeps the item
     * when that name starts with the lowercased query. For example, query "Fr" becomes "fr" and
     * keeps a name beginning "France", but "ance" keeps nothing because only prefixes match. A
     * null list gives an empty list, and an empty query keeps every item.
     */
    private ArrayList<Object> filterCountries(ArrayList<Object> pl, String query)
    {
        query = query.toLowerCase();

        if (pl != null)
        {
            ArrayList<Object> filteredCountries = new ArrayList<>();
            String name;
            for (Object p : pl)
            {

                String[] textCountyCode = p.toString().split(",");
                name = TextFormatter.format(textCountyCode[1]);
                if (name.trim().toLowerCase().startsWith(query.toLowerCase()))
                    filteredCountries.add(p);

            }
            return filteredCountries;
        } else
        {
            return new ArrayList<>();
        }
    }

    private void fetchCountryCodes()
    {
        // With no network, only an error message appears: no task starts and no timeout is armed,
        // so nothing retries until a retry button or onResume calls this again.
        if (isNetworkAvailable())
        {
            countryFetchTask = new CountryCodesTask(this, this);
            countryFetchTask.execute();
            timeoutHandler.postDelayed(timeoutRunnable, 10000);
        } else
        {
            dialogHelper.showMessage(getString(R.string.info_title_error), getString(R.string.error_internet_error), null);
        }
    }

    private void retryFetch()
    {
        fetchCountryCodes();
    }

    private void setupRecyclerView()
    {
        recyclerView.setHasFixedSize(true);

        // A fresh copy of countryNames becomes both the adapter's backing list and the source for
        // every later filter.
        countryItems = new ArrayList<>(Arrays.asList(countryNames));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        itemClickListener = new CountryClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                // The position is passed straight to onCountrySelected, which indexes countryItems
                // with it.
                onCountrySelected(position);
            }
        };

        countryAdapter = new CountryAdapter(countryItems, itemClickListener, this);
        recyclerView.setAdapter(countryAdapter);

        RecyclerViewFastScroller fastScroller = findViewById(R.id.fastscroller);
        // This layout manager replaces the one set a few lines above. After each layout pass it
        // shows the fast scroller only when the list starts at the top and holds more items than
        // fit on screen. For example, first visible 0 and last visible 11 means 12 items fit, so
        // 200 items show the scroller and 10 hide it. An empty list reports NO_POSITION and hides
        // it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
            {
                super.onLayoutChildren(recycler, state);
                final int firstVisibleItemPosition = findFirstVisibleItemPosition();

                if (firstVisibleItemPosition == 0)
                {
                    int itemCount = findLastVisibleItemPosition() - firstVisibleItemPosition + 1;
                    int scrollerVisibility = countryAdapter.getItemCount() > itemCount ? View.VISIBLE : View.GONE;
                    fastScroller.setVisibility(scrollerVisibility);
                } else if (firstVisibleItemPosition == RecyclerView.NO_POSITION)
                {
                    fastScroller.setVisibility(View.GONE);
                }
            }
        });

        fastScroller.setRecyclerView(recyclerView);
        fastScroller.setupViews(R.layout.item_fast_scroller, R.id.fastscroller_bubble, R.id.fastscroller_handle);
    }

    /**
     * Returns the item's full text under the COUNTRY_CODE key with RESULT_OK. The keyboard is
     * hidden before finishing.
     */
    private void onCountrySelected(int position)
    {
        Intent data = new Intent();
        data.putExtra(ArgumentKey.COUNTRY_CODE.key, countryItems.get(position).toString());

        setResult(Activity.RESULT_OK, data);

        hideKeyboard();
        finish();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        if (timeoutHandler != null)
            timeoutHandler.removeCallbacks(timeoutRunnable);

        // Leaving the screen drops the fetch and its timeout, so no dialog appears over another
        // activity; a dropped fetch starts again on resume.
        fetchPendingResume = countryFetchTask != null && countryFetchTask.getStatus().equals(AsyncTask.Status.RUNNING);
        cancelFetchTask();
        dialogHelper.hideProgress();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The flag is cleared before the fetch restarts, so one pause leads to at most one
        // restart.
        if (fetchPendingResume)
        {
            fetchPendingResume = false;
            fetchCountryCodes();
        }
    }

    private void cancelFetchTask()
    {
        if (countryFetchTask != null && countryFetchTask.getStatus().equals(AsyncTask.Status.RUNNING))
            countryFetchTask.cancel(true);
    }

    /**
     * Only stores the text. Nothing is displayed until onServiceResult reports an error for this
     * task.
     */
    @Override
    public void showError(String typedErrorMessage)
    {
        errorMessage.setLength(0);
        errorMessage.append(typedErrorMessage);
    }

    @Override
    public void onServiceResult(Object object, AsyncTaskType type, boolean showError)
    {
        // The timeout is removed first, so a result that arrives in time never also triggers the
        // timeout's retry dialog.
        timeoutHandler.removeCallbacks(timeoutRunnable);
        dialogHelper.hideProgress();
        if (type.equals(AsyncTaskType.GET_COUNTRY_CODES))
        {
            dialogHelper.hideProgress();
            if (!showError)
            {
                // Unchecked cast of the task result; each CountryCode is turned into its pair
                // string in list order.
                countryCodes = (ArrayList<CountryCode>) object;

                ArrayList<String> countryList = new ArrayList<String>();
                for (int i = 0; i < countryCodes.size(); i++)
                {
                    countryList.add(countryCodes.get(i).toCountryCodePair());
                }

                countryNames = countryList.toArray(new String[countryList.size()]);

                //populate list view after processing country codes
                recyclerView = findViewById(R.id.act_countrylist_country_recycler_view);
                setupRecyclerView();
            } else
            {
                // On error, the message saved by showError is shown with a retry button that runs
                // the whole fetch again.
                dialogHelper.showConfirmation(
                        getString(R.string.info_title_error),
                        errorMessage.toString(),
                        getString(R.string.btn_try_again),
                        getString(R.string.btn_cancel),
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                retryFetch();
                            }
                        },
                        null);
            }
        }
    }

    @Override
    public boolean j(String newText)
    {
        // Needs countryItems, countryAdapter and recyclerView from a successful fetch. The adapter
        // receives a new filtered list each time, and the view scrolls back to the first match.
        ArrayList<Object> filteredCountries = filterCountries(countryItems, newText);
        countryAdapter.updateItems(filteredCountries);
        recyclerView.scrollToPosition(0);
        return true;
    }

    @Override
    public boolean n(String query)
    {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        sessionCheckEnabled = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_form);

        //analytic tags
        Map<View,String> map = new HashMap<>();
        View view = findViewById(android.R.id.content).getRootView();
        map.put(view,"fs-unmask");
        AnalyticsTracker.instance.tagViews(map);

        Toolbar mat_toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mat_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.activity_countries_list_toolbar_heading);
        // The fetch starts right away; the list appears only once onServiceResult receives a
        // success.
        fetchCountryCodes();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {

        // Returning true with nothing inflated displays an empty options menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Up finishes without calling setResult, so the caller receives RESULT_CANCELED and no
        // country code.
        if (id == android.R.id.home)
        {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    // The search field's callbacks: the list filters on each change (j), a submit does nothing (n).

    @Override
    public boolean onQueryTextChange(String newText)
    {
        return j(newText);
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        return n(query);
    }
}
