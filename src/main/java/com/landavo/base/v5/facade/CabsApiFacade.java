/*
 * Process-wide singleton that turns DriverApiFacade's callback results into Handler messages. A
 * caller registers a Handler for one or more kinds, starts a call, and later receives a Message
 * whose what is 0, arg1 the kind's ordinal, arg2 0 or 1 and obj the payload. The observer map is
 * shared by every call and guarded by the instance's lock; a handler stays registered until
 * removeObserver, which drops all its kinds at once.
 */
package com.landavo.base.v5.facade;

import android.os.Handler;
import android.os.Message;

import com.landavo.base.v5.rest.CabsApiService;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.driver.ChastelResultResponse;
import com.landavo.base.v5.retrofit.driver.DriverApiFacade;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * The older screens' driver calls (CabsApi), handed on to the app's DriverApiFacade; each answer
 * goes as a message to the handlers observing its kind.
 */
public final class CabsApiFacade implements CabsApi {

    private static CabsApiFacade instance;

    /**
     * Makes the one instance lazily under the class lock, so two threads asking at once still get
     * the same object.
     */
    public static synchronized CabsApiFacade instance() {
        if (instance == null) {
            instance = new CabsApiFacade();
        }
        return instance;
    }

    @Inject
    CabsApiService cabsApiService;

    /**
     * LinkedHashMap keeps first-registration order, which is the order messages are sent in.
     */
    private final Map<Handler, Set<CabsApiMessage>> observers = new LinkedHashMap<>();

    public synchronized void addObserver(CabsApiMessage message, Handler handler) {
        // A second addObserver for the same handler adds the kind to its existing set, and a
        // duplicate kind is ignored, so a handler gets at most one message per answer.
        Set<CabsApiMessage> messages = observers.get(handler);
        if (messages == null) {
            messages = EnumSet.noneOf(CabsApiMessage.class);
            observers.put(handler, messages);
        }
        messages.add(message);
    }

    public synchronized void removeObserver(Handler handler) {
        observers.remove(handler);
    }

    private synchronized void notifyObservers(CabsApiMessage message, boolean ok, Object payload) {
        // Iterates a copy of the entries, so later changes to the map don't touch the loop; with
        // no handler observing the kind, the answer is dropped and nothing is kept for later
        // observers.
        for (Map.Entry<Handler, Set<CabsApiMessage>> entry : new ArrayList<>(observers.entrySet())) {
            if (entry.getValue().contains(message)) {
                Handler handler = entry.getKey();
                // what is always 0, so receivers tell kinds apart by arg1; for example, a failed
                // SAVE_MY_DRIVER arrives as arg1 1, arg2 1, obj null.
                handler.sendMessage(Message.obtain(handler, 0, message.ordinal(), ok ? 0 : 1, payload));
            }
        }
    }

    private <T> Unit answer(CabsApiMessage message, RestApiResponse<ChastelResultResponse<T>> response) {
        ChastelResultResponse<T> body = response.getResponse();
        // Success needs both an OK response and a body; an OK response with no body is reported as
        // a failure.
        boolean ok = response instanceof RestApiOKResponse && body != null;
        // The payload is the body's driver list rather than the body itself, and it is null on any
        // failure.
        notifyObservers(message, ok, ok ? body.getDrivers() : null);
        return Unit.INSTANCE;
    }

    @Override
    public void getPreferredDrivers() {
        DriverApiFacade.getInstance().getPreferredDriverList(response -> answer(CabsApiMessage.PREFERRED_DRIVERS, response));
    }

    @Override
    public void addPreferredDriverWithSource(String driverId, String source) {
        DriverApiFacade.getInstance().addPreferredDriverByDriverId(driverId, source, response -> answer(CabsApiMessage.SAVE_MY_DRIVER, response));
    }

    @Override
    public void removePreferredDriver(String driverNumber) {
        DriverApiFacade.getInstance().removePreferredDriverByDriverNumber(driverNumber, response -> answer(CabsApiMessage.REMOVE_PREFERRED_DRIVER, response));
    }

    @Override
    public void getDriverDetails(long bookingID) {
        // The numeric booking id goes to the driver facade as its decimal text, for example 1234L
        // becomes "1234".
        DriverApiFacade.getInstance().getDriverDetails(String.valueOf(bookingID), response -> {
            boolean ok = response instanceof RestApiOKResponse && response.getResponse() != null;
            // Unlike answer, the payload here is the whole response body and is passed even on
            // failure, so a non-OK response that carries a body still reaches observers, with arg2
            // 1.
            notifyObservers(CabsApiMessage.DRIVER_DETAILS, ok, response.getResponse());
            return Unit.INSTANCE;
        });
    }
}
