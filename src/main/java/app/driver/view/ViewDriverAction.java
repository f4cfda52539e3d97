/*
 * Accessibility click action for one driver row. Invoking it passes the driver to the row's click
 * callback and returns true to report the action as handled. DriverItem attaches it under the
 * label "view driver".
 */
package app.driver.view;

import com.landavo.api.newmodels.passenger.DriverDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ViewDriverAction extends Lambda<Boolean> implements Function0<Boolean> {
    final Function1<DriverDetails, Unit> onItemClick;
    final DriverDetails driver;

    ViewDriverAction(Function1<? super DriverDetails, Unit> onItemClick, DriverDetails driver) {
        super(0);
        this.onItemClick = (Function1<DriverDetails, Unit>) onItemClick;
        this.driver = driver;
    }

    @Override
    public final Boolean invoke() {
        onItemClick.invoke(driver);
        // The callback runs first, so true is returned only if it does not throw.
        return Boolean.TRUE;
    }
}
