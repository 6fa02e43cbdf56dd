/*
 * Holds two string constants. The version text begins with a space, and that space is part of its
 * value.
 */
package com.velvanex.bbl_w2_rl.utils;

public final class Constants {
    public static final Constants INSTANCE = new Constants();
    public static final String DB_NOMBRE = "BIBLIOW2.db";
    public static final String APP_VERSION_NUMBER = " 1.2.5";

    private Constants() {
    }
}
