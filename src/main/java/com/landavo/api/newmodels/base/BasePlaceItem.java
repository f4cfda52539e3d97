/*
 * Small Serializable value with public fields, filled by Gson or by its constructors and printed
 * by toString.
 */
package com.landavo.api.newmodels.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An id and a name: the street, designation (St, Rd …), suburb or named place of an address.
 */
public class BasePlaceItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Accepts both "ID" and "Id" keys.
     */
    @SerializedName(value = "ID", alternate = {"Id"})
    public Integer id;
    @SerializedName("Name")
    public String name;

    public BasePlaceItem() {
        // Gson uses this no-arg constructor, so keys missing from the JSON leave id 0 and an empty
        // name.
        this(0, "");
    }

    public BasePlaceItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        // Null-safe, so formatting never prints "null".
        return name == null ? "" : name;
    }
}
