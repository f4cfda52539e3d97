/*
 * Screen contract for the address presenter: besides the progress methods inherited from BaseView,
 * the view is told through saveAddressPoint when the server accepts a saved point.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.landavo.base.v5.base.BaseView;

public interface GetAddressView extends BaseView{

    void showAddressList();

    void showAddressError();

    boolean isSearchEnabled();

    void saveAddressPoint(BccAddress selectedAddress, AddressSelect addressSelect);

    void onAddressChosen(AddressSelect addressSelect , BccAddress hint);

}
