/*
 * Groups drivers into lists keyed by their city field. Within a city, a driver whose dispatch
 * number is already in that city's list is dropped, so the first one seen is kept.
 */
package app.drivers;

import com.landavo.api.newmodels.passenger.DriverDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DriverGroupsKt {
    public static final Map<String, List<DriverDetails>> groupDriversByCity(List<? extends DriverDetails> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        HashMap map = new HashMap();
        for (DriverDetails driverDetails : list) {
            String str = driverDetails.driver_city;
            // A null city is a legal HashMap key, so drivers without a city share one bucket
            // instead of failing.
            Object obj = map.get(str);
            if (obj == null) {
                obj = (List) new ArrayList();
                map.put(str, obj);
            }
            List list2 = (List) obj;
            Intrinsics.checkNotNull(list2);
            // Linear search of this city's bucket for an equal dispatch number, where areEqual
            // treats null as equal to null. Example: A(city X, #5), B(X, #5), C(Y, #5) gives
            // X→[A], Y→[C], because duplicates are only checked within a city.
            Iterator it = list2.iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((DriverDetails) next).dispatch_driver_number, driverDetails.dispatch_driver_number)) {
                    match = next;
                    break;
                }
            }
            if (((DriverDetails) match) == null) {
                list2.add(driverDetails);
            }
        }
        // City iteration order is unspecified because this is a HashMap, but each list keeps input
        // order.
        return map;
    }
}
