// Stand-in for MoEngage's in-app helper (a.a() gives the instance, c(listener) takes the app's
// callback), which no registry serves, under the obfuscated name the app imports. No campaign is
// ever shown, so the listener is kept and never called.
package mi;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static final Companion a = new Companion();

    private Function1<? super si.a_2, Boolean> listener;

    private a_2() {
    }

    public void c(Function1<? super si.a_2, Boolean> listener) {
        this.listener = listener;
    }

    public static final class Companion {
        private final a_2 instance = new a_2();

        private Companion() {
        }

        public a_2 a() {
            return instance;
        }
    }
}
