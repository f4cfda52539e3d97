/*
 * Content-type function that returns null for every item. TripsListSection wraps it in
 * ListItemKeyLookup, so all rows share one null content type.
 */
package app.tripdetails;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ListItemKeyFactory extends Lambda implements Function1 {
    public static final ListItemKeyFactory INSTANCE = new ListItemKeyFactory();

    public ListItemKeyFactory() {
        super(1);
    }

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
