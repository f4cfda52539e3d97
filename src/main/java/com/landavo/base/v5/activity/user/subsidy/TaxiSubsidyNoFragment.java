/*
 * Shows the taxi_subsidy_no layout as a fragment, with no state or logic of its own.
 */
package com.landavo.base.v5.activity.user.subsidy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.landavo.base.v5.R;

public class TaxiSubsidyNoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        return inflater.inflate(R.layout.taxi_subsidy_no, container, false);
    }


}
