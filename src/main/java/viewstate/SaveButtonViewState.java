/*
 * Enabled and Disabled are stateless singletons implementing SubsidyButtonState; private
 * constructors leave INSTANCE as each one's only object, so comparing by identity tells them
 * apart.
 */
package viewstate;

import app.account.state.SubsidyButtonState;

/** Whether the taxi subsidy view's save button can be pressed (the choice changed). */
public interface SaveButtonViewState {

    final class Enabled implements SubsidyButtonState {
        public static final Enabled INSTANCE = new Enabled();

        private Enabled() {
        }
    }

    final class Disabled implements SubsidyButtonState {
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
        }
    }
}
