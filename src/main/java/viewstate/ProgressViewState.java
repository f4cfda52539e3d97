/*
 * Two stateless singletons, Visible and Hidden, reachable only through INSTANCE because their
 * constructors are private. As members of an interface they are implicitly public and static, and
 * both implement IllustrationType.
 */
package viewstate;

import app.account.state.IllustrationType;

/** Whether the taxi subsidy view's progress shows (schemes loading or saving). */
public interface ProgressViewState {

    final class Visible implements IllustrationType {
        public static final Visible INSTANCE = new Visible();

        private Visible() {
        }
    }

    final class Hidden implements IllustrationType {
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
        }
    }
}
