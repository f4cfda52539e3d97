/*
 * Declares one no-argument callback, onCloseRequested, for implementers to supply.
 */
package app.dialog;

public interface CancelListener {
    void onCloseRequested();
}
