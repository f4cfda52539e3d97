// Stand-in for the Places SDK autocomplete screen mode
// (com.google.android.libraries.places.widget.model.AutocompleteActivityMode).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    /**
     * The SDK also has FULLSCREEN.
     */
    OVERLAY
}
