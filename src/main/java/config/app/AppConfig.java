/*
 * Compile-time constants for a release build of the app, with debugging off.
 */
package config.app;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.view.text";
    public static final String BUILD_TYPE = "release";
}
