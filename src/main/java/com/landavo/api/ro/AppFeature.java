/*
 * Pairs a feature id with its name; the default is id 0 and an empty name.
 */
package com.landavo.api.ro;

public class AppFeature {
    public int id;
    public String name;

    public AppFeature() {
        this(0, "");
    }

    public AppFeature(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
