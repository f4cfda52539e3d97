// Stand-in for the Places SDK address parts
// (com.google.android.libraries.places.api.model.AddressComponents): a list of AddressComponent.
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class AddressComponents {
    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = components;
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
