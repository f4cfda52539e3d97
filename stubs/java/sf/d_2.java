// Stand-in for a MoEngage configuration with defaults (Companion.a() gives the default one), which
// no registry serves, under the obfuscated name the app imports.
package sf;

public final class d_2 {
    public static final Companion Companion = new Companion();

    private d_2() {
    }

    public static final class Companion {
        private Companion() {
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
