/*
 * Supplies the callback that NewDispatchActivity passes to saveNotes; invoke returns Unit for
 * every response without reading it.
 */
package com.landavo.base.v5.activity.booking;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// The result of saving the driver notes is ignored.
final class NoOpNotesCallback extends Lambda<Unit> implements Function1<RestApiResponse<V2ResponseModel<Object>>, Unit> {

    /**
     * One shared, stateless instance serves every save.
     */
    public static final NoOpNotesCallback INSTANCE = new NoOpNotesCallback();

    NoOpNotesCallback() {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
    }

    @Override
    public Unit invoke(RestApiResponse<V2ResponseModel<Object>> response) {
        return Unit.INSTANCE;
    }
}
