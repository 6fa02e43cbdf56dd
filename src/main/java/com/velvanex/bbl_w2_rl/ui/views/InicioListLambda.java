/*
 * Multiplexes three one-argument callbacks through two untyped captured fields whose meaning
 * depends on kind: filling the home menu list, handling a file-picker result in settings, and
 * saving the dark-mode toggle.
 */
package com.velvanex.bbl_w2_rl.ui.views;

import C0.E_2;

import J.J_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class InicioListLambda implements r0.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public InicioListLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // r0.c_2
    public final Object invoke(Object obj) {
        // Each case casts first and second to different types, so an instance built with objects
        // that do not match its kind fails with ClassCastException only when invoked.
        switch (this.kind) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) obj;
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.first;
                return MenuItemKt$Inicio$1.populateList(snapshotStateList, (J_2) this.second, lazyListScope);

            case 1:
                E_2 model = (E_2) this.second;
                e.a_2 result = (e.a_2) obj;
                return AjustesKt.onFilePicked((Context) this.first, model, result);

            default:
                // The argument must be a non-null Boolean; unboxing a null throws before the
                // toggle handler runs.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableState mutableState = (MutableState) this.first;
                SharedPreferences sharedPreferences = (SharedPreferences) this.second;
                return DarkModoKt.onDarkModeToggled(mutableState, sharedPreferences, booleanValue);
        }
    }
}
