/*
 * Builds the wiki web view: invoke casts its argument to Context and passes it with the captured
 * string to WikiWebKt.createWebView.
 */
package com.velvanex.bbl_w2_rl.ui.views;

import android.content.Context;

public final class WikiWebLambda implements r0.c_2 {
    public WikiWebLambda(String str) {
        this.kind = str;
    }
    public final String kind;

    @Override // r0.c_2
    public final Object invoke(Object obj) {
        String str = this.kind;
        return WikiWebKt.createWebView((Context) obj, str);
    }
}
