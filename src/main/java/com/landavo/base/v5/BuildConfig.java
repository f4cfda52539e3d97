/**
 * Automatically generated file. DO NOT MODIFY
 */
// Stands in for the BuildConfig the Android Gradle plugin generates for this package; the Maven
// build has no such step. Values from the manifest (release build).
package com.landavo.base.v5;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cabs";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 21071215;
  public static final String VERSION_NAME = "7.12.15";
}
