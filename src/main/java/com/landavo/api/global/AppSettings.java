/*
 * A lazily created shared settings holder. getInstance is synchronized so concurrent first calls
 * get one object; test mode defaults to off.
 */
package com.landavo.api.global;

/**
 * Process-wide settings of the API library. Test mode selects the test servers.
 */
public class AppSettings {

	private static AppSettings instance;

	private boolean testMode = false;

	public static synchronized AppSettings getInstance() {
		if (instance == null)
			instance = new AppSettings();
		return instance;
	}

	public boolean isTestMode() {
		return testMode;
	}

	public void setTestMode(boolean testMode) {
		this.testMode = testMode;
	}
}
