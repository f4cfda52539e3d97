// Stand-in for MoEngage's app status (com.moengage.core.model.AppStatus: install or update),
// which no registry serves, under the obfuscated name the app imports.
package ei;

public enum c_2 {
    INSTALL,
    UPDATE
}
