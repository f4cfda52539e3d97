/*
 * Serializable state record with an id, short and full names, a serviceable flag and a phone
 * string. isSameState matches text against either name.
 */
package com.landavo.api.ro;

import java.io.Serializable;

public class State implements Serializable {

	private static final long serialVersionUID = 1L;

	public int stateID;
	public String name;
	public String fullName;
	public boolean isServiceable;
	public String nspPhone;

	public State() {
		this(0, "", "", false, "");
	}

	public State(int stateID, String name, String fullName, boolean isServiceable, String nspPhone) {
		this.stateID = stateID;
		this.name = name;
		this.fullName = fullName;
		this.isServiceable = isServiceable;
		this.nspPhone = nspPhone;
	}

	public boolean isSameState(String state) {
		// True only if the input and both names are non-null and one name matches ignoring case.
		// With name "AB" and fullName "Alpha Bay", "ab" and "ALPHA BAY" match, but "A" does not.
		return (state != null && this.name != null && this.fullName != null)
			&& (this.name.equalsIgnoreCase(state) || this.fullName.equalsIgnoreCase(state));
	}
}
