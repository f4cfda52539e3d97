/*
 * Keeps a static reference that the constructor sets; instance() returns null until the framework
 * has created the application.
 */
package com.landavo.api.global;

import android.app.Application;

/**
 * Base application of the app; instance() is the running application, set as soon as it is constructed.
 */
public abstract class AbstractApplication extends Application {

	private static AbstractApplication instance;

	public AbstractApplication() {
		super();
		instance = this;
	}

	public static AbstractApplication instance() {
		return instance;
	}
}
