/*
 * Runs the given action and then returns true, the Boolean result a semantics click handler gives
 * to report the click as handled.
 */
package app.ratings.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ClickResult extends Lambda<Boolean> implements Function0<Boolean> {
    final Function0<Unit> action;

    ClickResult(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Boolean invoke() {
        action.invoke();
        return true;
    }
}
