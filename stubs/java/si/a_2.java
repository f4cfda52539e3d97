// Stand-in for the data MoEngage hands the app's in-app callback, which no registry serves, under
// the obfuscated name the app imports.
package si;

public final class a_2 {
}
