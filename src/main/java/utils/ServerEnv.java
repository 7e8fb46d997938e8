/*
 * Three server environment constants with no fields or methods of their own.
 */
package utils;

public enum ServerEnv {
    DEV, STAGING, PROD
}
