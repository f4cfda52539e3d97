/*
 * Declares the address screen's two server actions; neither returns a value, so results go back
 * through the view or, for a search, through the passed callback.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;

/**
 * The address screen's presenter: saves a home or work point and looks up the address of a Google
 * place.
 */
public interface AddressPresenter {

    void updateAddressPoint(BccAddress address, String addressType, AddressSelect addressSelect, int pointId);

    /**
     * The callback is handed in per call, so two searches in flight each answer their own caller.
     */
    void searchAddress(AddressSelect addressSelect, String query, String googlePlaceId, boolean isInit, String sessionToken, AddressSearchCallback callback);
}
