/*
 * Three unrelated no-argument actions share this class, with first and second reinterpreted per
 * kind: unregistering the dark-mode preference listener, starting a settings task from a Context
 * and E_2, and navigating to a menu item's route.
 */
package com.velvanex.bbl_w2_rl.ui.views;

import C0.E_2;

import J.J_2;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsMenuLambda implements r0.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SettingsMenuLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // r0.a_2
    public final Object invoke() {
        // Kind 0 expects first to be the SharedPreferences the listener was registered on and
        // second the listener itself; any value other than 0 or 1 means navigation.
        switch (this.kind) {
            case 0:
                DarkModePrefsListener darkModePrefsListener = (DarkModePrefsListener) this.second;
                return DarkModoKt$darkModeFlow$1.invokeSuspendUnregister((SharedPreferences) this.first, darkModePrefsListener);

            case 1:
                E_2 model = (E_2) this.second;
                return AjustesKt.launchAjustesTask((Context) this.first, model);

            default:
                J_2 navigationController = (J_2) this.first;
                MenuItem menuItem = (MenuItem) this.second;
                return MenuItemKt.navigateToItemRoute(navigationController, menuItem);
        }
    }
}
