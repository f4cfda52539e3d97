/*
 * Extends the shared card view callbacks with opening an edit menu for a given list position and
 * view.
 */
package com.landavo.base.v5.activity.payment.cardlist;

import android.view.View;

import com.landavo.base.v5.activity.core.CabsCardViewInterface;

public interface PaymentCardListCardViewInterface extends CabsCardViewInterface {

    void openEditMenu(int Position, View v);

}
