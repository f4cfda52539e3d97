package config;

/**
 * The app settings the tracking screen is given (ActivityApiInjector.injectTracker).
 */
public interface ConfigProvider {
}
