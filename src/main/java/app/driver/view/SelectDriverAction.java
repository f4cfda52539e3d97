/*
 * Click action stored in a driver row's semantics. Invoking it passes the captured driver to
 * onItemClick and returns true, which tells the accessibility framework that the click was
 * handled.
 */
package app.driver.view;

import com.landavo.api.newmodels.passenger.DriverDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SelectDriverAction extends Lambda<Boolean> implements Function0<Boolean> {
    final Function1<DriverDetails, Unit> onItemClick;
    final DriverDetails driver;

    SelectDriverAction(Function1<? super DriverDetails, Unit> onItemClick, DriverDetails driver) {
        super(0);
        this.onItemClick = (Function1<DriverDetails, Unit>) onItemClick;
        this.driver = driver;
    }

    @Override
    public final Boolean invoke() {
        // The same callback the row's visible click handler uses, so touch and accessibility
        // clicks select the same driver.
        onItemClick.invoke(driver);
        return Boolean.TRUE;
    }
}
