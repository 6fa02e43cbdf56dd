/*
 * Wraps a recomposition callback: invoke casts its first argument to Composer, unboxes the second
 * as an Integer, and hands both, with the captured J_2, SharedPreferences and index, to either the
 * settings or the navigation recompose function.
 */
package com.velvanex.bbl_w2_rl.ui.views;

import J.J_2;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;

import com.velvanex.bbl_w2_rl.utils.NavigationKt;

public final class AjustesComposeLambda implements r0.e_2 {
    public final int kind;
    public final J_2 config;
    public final SharedPreferences preferences;
    public final int index;

    /**
     * The index comes third and the kind last, so callers pass (config, prefs, index, kind); a
     * null second argument to invoke would throw on unboxing.
     */
    public AjustesComposeLambda(J_2 navigationController, SharedPreferences sharedPreferences, int i, int i2) {
        this.kind = i2;
        this.config = navigationController;
        this.preferences = sharedPreferences;
        this.index = i;
    }

    @Override // r0.e_2
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 recomposes the settings screen; every other kind goes to NavigationKt.
        switch (this.kind) {
            case 0:
                return AjustesKt.recomposeAjustes(this.config, this.preferences, this.index, (Composer) p1, ((Integer) p2).intValue());

            default:
                return NavigationKt.recomposeNavigation(this.config, this.preferences, this.index, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
