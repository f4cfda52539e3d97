package app.ratings.compose;

import in.Unit;

import un.Function0;

import vn.Lambda;

/**
 * Runs the action and reports the click as handled by returning true.
 */
final class ClickResult extends Lambda<Boolean> implements Function0<Boolean> {
    final Function0<Unit> action;

    ClickResult(Function0<Unit> action) {
        this.action = action;
        super(0);
    }

    @Override
    public final Boolean invoke() {
        action.invoke();
        return true;
    }
}
