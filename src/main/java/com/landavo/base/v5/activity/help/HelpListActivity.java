/*
 * Lists help topics read from two string arrays and opens the tapped one as a help page. onCreate
 * passes both arrays to HelpListViewModel, whose view state this activity observes. Every new list
 * replaces the RecyclerView's adapter with a fresh TopicAdapter. A row tap reaches openPage, which
 * starts HelpActivity with that page's title and address.
 */
package com.landavo.base.v5.activity.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.v5.activity.help.viewmodel.HelpListViewModel;
import com.landavo.base.v5.activity.help.viewmodel.HelpPage;
import com.cabs.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The help topics; tapping one opens its page.
 */
public class HelpListActivity extends Hilt_HelpListActivity {

    /** Bound by HelpListActivity_ViewBinding. */
    RecyclerView recycler_view_help_activity;

    /**
     * Created lazily by getViewModel; read it through that method rather than directly.
     */
    private HelpListViewModel viewModel;

    public HelpListViewModel getViewModel() {
        if (viewModel == null) {
            // ViewModelProvider keyed on this activity returns the same view model after a
            // configuration change, so the loaded list survives rotation.
            viewModel = new ViewModelProvider(this).get(HelpListViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_list);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.help_title);
        recycler_view_help_activity.setLayoutManager(new LinearLayoutManager(this));
        // Every emission builds a new adapter from the whole list instead of updating the old one.
        getViewModel().getViewState().observe(this, pages -> recycler_view_help_activity.setAdapter(new TopicAdapter(pages)));
        // Runs on every creation, recreation included; titles and addresses pair by position, so
        // the two arrays must stay in the same order.
        getViewModel().load(Arrays.asList(getResources().getStringArray(R.array.help_topic_titles)),
                Arrays.asList(getResources().getStringArray(R.array.help_topic_urls)));
    }

    private void openPage(HelpPage page) {
        startActivity(HelpActivity.intentFor(this, HelpActivity.class, page.getTitle(), page.getUrl()));
    }

    private final class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<HelpPage> pages;

        TopicAdapter(List<? extends HelpPage> pages) {
            this.pages = new ArrayList<>(pages);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Rows use simple_list_item_1, whose root view is a TextView, which is what makes the
            // cast below hold.
            HelpPage page = pages.get(position);
            ((TextView) holder.itemView).setText(page.getTitle());
            holder.itemView.setOnClickListener(view -> openPage(page));
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }
}
