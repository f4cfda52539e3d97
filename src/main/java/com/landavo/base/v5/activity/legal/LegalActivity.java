/*
 * Offers three legal documents, each opened in a help-page screen. The privacy policy and the
 * collection statement take their titles and addresses from string resources and open at once, in
 * PrivacyPolicyActivity and CollectionStatementActivity. The terms are fetched from the server on
 * every tap by GetTermsAndConditionsTask, which answers through handleCallback with this activity
 * as its callback.
 */
package com.landavo.base.v5.activity.legal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.landavo.api.ro.TermsAndConditions;
import com.landavo.base.v5.activity.help.HelpActivity;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.asyctask.GetTermsAndConditionsTask;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.cabs.R;

import butterknife.ButterKnife;

/**
 * The drawer's Legal item: the terms and conditions the passenger agreed to (their address comes
 * from the server), the privacy policy and the collection statement, each opened as a help page.
 */
public class LegalActivity extends CabsBaseActivity implements AsyncTaskCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.legal_title);
        findViewById(R.id.legal_terms).setOnClickListener(this::onTermsClicked);
        findViewById(R.id.legal_privacy_policy).setOnClickListener(view -> startActivity(HelpActivity.intentFor(this,
                PrivacyPolicyActivity.class, getString(R.string.legal_privacy_policy), getString(R.string.privacy_policy_url))));
        findViewById(R.id.legal_collection_statement).setOnClickListener(view -> startActivity(HelpActivity.intentFor(this,
                CollectionStatementActivity.class, getString(R.string.legal_collection_statement), getString(R.string.collection_statement_url))));
    }

    private void onTermsClicked(View view) {
        // Shown before the task starts and hidden in handleCallback on both outcomes.
        showProgress();
        new GetTermsAndConditionsTask(this, this).execute();
    }

    @Override
    public void handleCallback(Object result, AsyncTaskType taskType, boolean hasError) {
        // taskType is not read. An error, or any result that is not a TermsAndConditions (null
        // included), ends in the connection-error snackbar.
        hideProgress();
        if (!hasError && result instanceof TermsAndConditions) {
            TermsAndConditions terms = (TermsAndConditions) result;
            // The terms open in HelpActivity itself, titled with the server's description.
            startActivity(HelpActivity.intentFor(this, HelpActivity.class, terms.tncDescription, terms.tncUrl));
        } else {
            showSnackbar(getString(R.string.error_connection_error));
        }
    }

    /**
     * Messages passed here are dropped; the user sees only the snackbar from handleCallback.
     */
    @Override
    public void setErrorMsg(String errorMsg) {
    }
}
