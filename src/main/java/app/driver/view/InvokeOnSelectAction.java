/*
 * Binds a selection callback to one SearchMultipleDrivers value so it can run later without
 * arguments. invoke passes the stored value to the callback.
 */
package app.driver.view;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class InvokeOnSelectAction extends Lambda<Boolean> implements Function0<Boolean> {
    final Function1<SearchMultipleDrivers, Unit> onSelect;
    final SearchMultipleDrivers drivers;

    InvokeOnSelectAction(Function1<? super SearchMultipleDrivers, Unit> function1, SearchMultipleDrivers searchMultipleDrivers) {
        super(0);
        this.onSelect=(Function1<SearchMultipleDrivers, Unit>) function1;
        this.drivers=searchMultipleDrivers;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        onSelect.invoke(drivers);
        // Returns true whatever the callback did; any exception the callback throws passes
        // straight out of invoke.
        return true;
    }
}
