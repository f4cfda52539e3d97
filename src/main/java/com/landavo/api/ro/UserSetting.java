/*
 * One user setting with an id, type, description, value and last update time. The constructor sets
 * only settingId, leaving the object fields null.
 */
package com.landavo.api.ro;

import com.landavo.api.global.UserSettingType;

import java.util.GregorianCalendar;

public class UserSetting {
	public int settingId;
	public UserSettingType type;
	public String description;
	public String value;
	public GregorianCalendar lastUpdated;
	
	public UserSetting () {
		this.settingId = 0;
	}
}
