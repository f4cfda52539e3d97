package app.ratings.compose;

import in.Unit;

import vn.Lambda;

import un.Function0;

/**
 * Stateless shared instance for callers that need a Function0 that does nothing.
 */
final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void noOp() {
    }

    @Override // un.Function0
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
