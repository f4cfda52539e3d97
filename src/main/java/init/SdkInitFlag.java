/*
 * Holds a process-wide flag that markInitialised switches to true.
 */
package init;

public class SdkInitFlag {

    private static boolean initialised;

    public static void markInitialised() {
        initialised = true;
    }
}
