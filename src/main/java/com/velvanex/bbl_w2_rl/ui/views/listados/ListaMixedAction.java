/*
 * Holds three untyped values and, on invoke(), casts them to the parameter types of one of two
 * book list handlers. Case 0 reads them as a Libro, a Context and a t_2 for openWiki. Every other
 * selector reads them as a MutableState and two State values for selectLibrosList.
 */
package com.velvanex.bbl_w2_rl.ui.views.listados;

import J.t_2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.velvanex.bbl_w2_rl.model.models.Libro;

public final class ListaMixedAction implements r0.a_2 {
    // Picks which lambda body invoke() runs
    public final int selector;

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order must match the selector's case, because nothing is checked until invoke()
     * casts each field. A value of the wrong type only surfaces then, as ClassCastException.
     */
    public ListaMixedAction(Object obj, Object obj2, Object obj3, int i) {
        this.selector = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                {
                    Object second = this.second;
                    return LibrosListaKt$ListaLibros$4$1$1$1$1.openWiki((Libro) first, (Context) second,
                            (t_2) third);
                }
            default:
                {
                    Object second = this.second;
                    Object third = this.third;
                    return LibrosListaKt.selectLibrosList((MutableState) first, (State) second,
                            (State) third);
                }
        }
    }
}
