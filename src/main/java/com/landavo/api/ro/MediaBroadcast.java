/*
 * Media broadcast option with an integer id, display name, type, rank and default flag. Gson fills
 * it from capitalised JSON keys, and MediaBroadcast$$Parcelable writes and reads it in a Parcel.
 */
package com.landavo.api.ro;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class MediaBroadcast implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName(value = "ID")
	public int id;

	@SerializedName(value = "DisplayName")
	public String displayName;

	@SerializedName(value = "Type")
	public String type;

	@SerializedName(value = "Rank")
	public int rank;

	@SerializedName(value = "IsDefault")
	public boolean isDefault;

	public MediaBroadcast() {
		this(0, "", "None", 0, false);
	}

	public MediaBroadcast(int id, String displayName, String type, int rank, boolean isDefault) {
		this.id = id;
		this.displayName = displayName;
		this.type = type;
		this.rank = rank;
		this.isDefault = isDefault;
	}

	/**
	 * Equality uses id alone, so two entries with id 7 but different names are equal. hashCode
	 * returns that same id, and the two methods must stay in step for sets and maps.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (o == this)
			return true;
		if (!(o instanceof MediaBroadcast))
			return false;

		MediaBroadcast other = (MediaBroadcast) o;
		return id == other.id;
	}

	@Override
	public int hashCode() {
		return id;
	}

	@Override
	public String toString() {
		// Gives the display name, so string conversion and concatenation show that name rather
		// than an object reference.
		return this.displayName;
	}
}
