/*
 * Forwards every SharedPreferences change to onDarkModeKeyChanged, passing the captured store and
 * preferences as well as the preferences and key the framework delivers.
 */
package com.velvanex.bbl_w2_rl.ui.views;

import E0.r_2;

import android.content.SharedPreferences;

public final class DarkModePrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final r_2 $store;
    public final SharedPreferences $prefs;

    public DarkModePrefsListener(r_2 store, SharedPreferences sharedPreferences) {
        this.$store = store;
        this.$prefs = sharedPreferences;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        DarkModoKt$darkModeFlow$1.onDarkModeKeyChanged(this.$store, this.$prefs, prefs, key);
    }
}
