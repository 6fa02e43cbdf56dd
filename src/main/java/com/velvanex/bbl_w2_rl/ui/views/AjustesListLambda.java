/*
 * Fills a lazy list for the settings screen: invoke casts its argument to LazyListScope and passes
 * it, last, to addAjustesItems with the captured preferences, state, E_2 model and key.
 */
package com.velvanex.bbl_w2_rl.ui.views;

import C0.E_2;

import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

public final class AjustesListLambda implements r0.c_2 {
    public final SharedPreferences preferences;
    public final MutableState state;
    public final E_2 model;
    public final String key;

    /**
     * The constructor takes model and key before state, but invoke passes state second, so the
     * argument order is reshuffled here.
     */
    public AjustesListLambda(SharedPreferences sharedPreferences, E_2 model, String str, MutableState mutableState) {
        this.preferences = sharedPreferences;
        this.state = mutableState;
        this.model = model;
        this.key = str;
    }

    @Override // r0.c_2
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        MutableState mutableState = this.state;
        E_2 model = this.model;
        return AjustesKt$Ajustes$2.addAjustesItems(this.preferences, mutableState, model, this.key, lazyListScope);
    }
}
