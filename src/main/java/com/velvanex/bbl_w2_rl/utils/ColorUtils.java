/*
 * Builds twelve Compose colors once, in the static initializer, and exposes each one through a
 * getter reached via the shared INSTANCE. The fields are static, so a getter returns the same
 * value on any instance. The private constructor blocks construction from outside the class.
 */
package com.velvanex.bbl_w2_rl.utils;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorUtils {
    public static final ColorUtils INSTANCE;
    /**
     * Each field holds what ColorKt.Color returns for its literal, not the literal itself. It
     * should therefore be passed only to Compose APIs that take a color, never read as a plain
     * number.
     */
    private static final long blue;
    private static final long white;
    private static final long black;
    private static final long red;
    private static final long background_screen;
    private static final long line_color;
    private static final long circle_image_color;
    private static final long green;
    private static final long card_titles;
    private static final long icons_color;
    private static final long app_name_color;
    private static final long card_color;

    private ColorUtils() {
    }

    public final long getBlue() {
        return blue;
    }

    public final long getWhite() {
        return white;
    }

    public final long getBlack() {
        return black;
    }

    public final long getRed() {
        return red;
    }

    public final long getBackground_screen() {
        return background_screen;
    }

    public final long getLine_color() {
        return line_color;
    }

    public final long getCircle_image_color() {
        return circle_image_color;
    }

    public final long getGreen() {
        return green;
    }

    public final long getCard_titles() {
        return card_titles;
    }

    public final long getIcons_color() {
        return icons_color;
    }

    public final long getApp_name_color() {
        return app_name_color;
    }

    public final long getCard_color() {
        return card_color;
    }

    static {
        // INSTANCE is created first, but the getters do not depend on that order. They read static
        // fields, and every one of those fields is assigned before this block ends.
        INSTANCE = new ColorUtils();
        blue = ColorKt.Color(4278190335L);
        white = ColorKt.Color(4294967295L);
        black = ColorKt.Color(4278190080L);
        red = ColorKt.Color(4294901760L);
        background_screen = ColorKt.Color(4285302003L);
        line_color = ColorKt.Color(4278216447L);
        circle_image_color = ColorKt.Color(4284900966L);
        green = ColorKt.Color(4278255360L);
        card_titles = ColorKt.Color(4282285667L);
        icons_color = ColorKt.Color(4294365997L);
        // Uses the same literal as white, so the two getters return equal values. Editing one
        // literal leaves the other color unchanged.
        app_name_color = ColorKt.Color(4294967295L);
        card_color = ColorKt.Color(4292933626L);
    }
}
