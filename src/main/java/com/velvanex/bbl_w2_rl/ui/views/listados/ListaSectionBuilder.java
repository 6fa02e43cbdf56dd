/*
 * Calls one of three handlers of the author, book or note list screens, passing a Context, a query
 * string and a State all captured at construction. invoke() takes no argument, so everything the
 * handler uses is fixed when the instance is built.
 */
package com.velvanex.bbl_w2_rl.ui.views.listados;

import android.content.Context;

import androidx.compose.runtime.State;

public final class ListaSectionBuilder implements r0.a_2 {
    // Picks which lambda body invoke() runs
    public final int selector;

    public final Context context;
    public final String query;
    public final State state;

    public ListaSectionBuilder(Context context, String str, State state,
                               int i) {
        this.selector = i;
        this.context = context;
        this.query = str;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Selector 0 goes to the author handler and 1 to
        // LibrosListaKt$ListaLibros$2$1.showNumRegToast. Any other value goes to
        // NotasListaKt$ListaNotas$1$1.showCountToast.
        switch (selector) {
            case 0:
                {
                    State state = this.state;
                    return AutoresListaKt$ListaAutores$1$1.showToast(context, query, state);
                }
            case 1:
                {
                    State state = this.state;
                    return LibrosListaKt$ListaLibros$2$1.showNumRegToast(context, query, state);
                }
            default:
                {
                    State state = this.state;
                    return NotasListaKt$ListaNotas$1$1.showCountToast(context, query, state);
                }
        }
    }
}
