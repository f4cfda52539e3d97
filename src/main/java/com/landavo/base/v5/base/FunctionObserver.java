/*
 * Wraps a Kotlin function as a LiveData Observer and takes its equality and hash from that
 * function, so two wrappers around the same function count as one observer.
 */
package com.landavo.base.v5.base;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards every received value to the wrapped function.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(final Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    final public Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    final public boolean equals(final Object obj) {
        // Any other object that is both an Observer and a FunctionAdapter is equal when its
        // delegate function equals this one.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    final public int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    final public void onChanged(final Object p0) {
        function.invoke(p0);
    }
}
