/*
 * Models the trip-details screen's six states as singleton subclasses of one abstract type, so
 * callers tell them apart with instanceof or by comparing against each INSTANCE. Each nested class
 * has a private constructor and a single static INSTANCE. Each one reaches the private outer
 * constructor through the public marker constructor.
 */
package com.landavo.base.v5.activity.booking.bookinghistory.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Carries no data; a state is told only by its class.
 */
public abstract class TripDetailsState {

    /**
     * Each state's single value under the state's own name, so that Kotlin can name it as it
     * names an object (TripDetailsState.Failure).
     */
    public static final Initial Initial = TripDetailsState.Initial.INSTANCE;
    public static final Loading Loading = TripDetailsState.Loading.INSTANCE;
    public static final Content Content = TripDetailsState.Content.INSTANCE;
    public static final Failure Failure = TripDetailsState.Failure.INSTANCE;
    public static final Empty Empty = TripDetailsState.Empty.INSTANCE;
    public static final Closed Closed = TripDetailsState.Closed.INSTANCE;

    /**
     * The marker argument is ignored: each subclass passes null, and the call only forwards to the
     * private constructor.
     */
    public TripDetailsState(DefaultConstructorMarker marker) {
        this();
    }

    private TripDetailsState() {
    }

    public static final class Initial extends TripDetailsState {
        /**
         * Created when the nested class is initialized; the private constructor below keeps this
         * the only instance.
         */
        public static final TripDetailsState.Initial INSTANCE = new TripDetailsState.Initial();

        private Initial() {
            super(null);
        }
    }

    public static final class Loading extends TripDetailsState {
        public static final TripDetailsState.Loading INSTANCE = new TripDetailsState.Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Content extends TripDetailsState {
        public static final TripDetailsState.Content INSTANCE = new TripDetailsState.Content();

        private Content() {
            super(null);
        }
    }

    public static final class Failure extends TripDetailsState {
        public static final TripDetailsState.Failure INSTANCE = new TripDetailsState.Failure();

        private Failure() {
            super(null);
        }
    }

    public static final class Empty extends TripDetailsState {
        public static final TripDetailsState.Empty INSTANCE = new TripDetailsState.Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class Closed extends TripDetailsState {
        public static final TripDetailsState.Closed INSTANCE = new TripDetailsState.Closed();

        private Closed() {
            super(null);
        }
    }
}
