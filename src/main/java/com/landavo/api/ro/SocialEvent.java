/*
 * Event with an integer id, an active flag and a name; defaults are 0, inactive and empty.
 */
package com.landavo.api.ro;

public class SocialEvent{
	public int id;
	public boolean isActive;
	public String name;
		
	public SocialEvent() {
		this(0, false, "");
	}

	public SocialEvent(int id, boolean isActive, String name) {
		this.id = id;
		this.isActive = isActive;
		this.name = name;
	}
}
