/*
 * Holds one shared integer constant whose default value is zero.
 */
package com.galdalix;

public class DefaultValues {
    public static final int DEFAULT_INT = 0;
}
