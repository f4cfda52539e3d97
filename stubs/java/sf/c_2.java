// Stand-in for MoEngage's push-registration configuration (whether the SDK registers for push
// itself), which no registry serves, under the obfuscated name the app imports; it only keeps the
// flag.
package sf;

public final class c_2 {
    public final boolean registrationEnabled;

    public c_2(boolean registrationEnabled) {
        this.registrationEnabled = registrationEnabled;
    }
}
