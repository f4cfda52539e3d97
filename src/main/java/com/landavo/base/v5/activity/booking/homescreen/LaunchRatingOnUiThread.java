/*
 * Delayed task that opens the trip rating screen for a completed booking once its driver details
 * have arrived. When invoked, it checks the fragment is still added and posts the launch to the UI
 * thread. There the booking and the driver-details response body are wrapped with Parceler.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.content.Intent;
import android.os.Bundle;

import com.landavo.api.newmodels.driver.GetDriverDetailsSilver;
import com.landavo.api.ro.BccBooking;
import com.landavo.base.v5.activity.ratings.TripRatingActivity;
import com.landavo.base.v5.retrofit.RestApiResponse;

import org.parceler.Parcels;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LaunchRatingOnUiThread extends Lambda implements Function0 {

    final HomeFragment fragment;
    final BccBooking booking;
    final RestApiResponse<GetDriverDetailsSilver> response;

    LaunchRatingOnUiThread(HomeFragment fragment, BccBooking booking, RestApiResponse<GetDriverDetailsSilver> response) {
        super(0);
        this.fragment = fragment;
        this.booking = booking;
        this.response = response;
    }

    /**
     * Extras are BOOKING, holding the wrapped booking, and DRIVER, holding the wrapped response
     * body; the rating screen reads them by those keys.
     */
    private static final void startRatingActivity(HomeFragment $this_postBookingCheck, BccBooking booking, RestApiResponse $it) {
        Intent intent = new Intent($this_postBookingCheck.requireContext(), TripRatingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("BOOKING", Parcels.wrap(booking));
        bundle.putParcelable("DRIVER", Parcels.wrap($it.getResponse()));
        intent.putExtras(bundle);
        $this_postBookingCheck.startActivity(intent);
    }

    /**
     * Checked when the task runs, so a fragment detached during the delay opens nothing.
     */
    public final void startRatingIfAdded() {
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(() -> startRatingActivity(fragment, booking, response));
        }
    }

    @Override
    public Object invoke() {
        startRatingIfAdded();
        return Unit.INSTANCE;
    }

}
