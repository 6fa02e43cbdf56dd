/*
 * Binds a target and one list item so that a later call can hand both to an author or book
 * handler. The item is stored as a Serializable and is cast to Autor or Libro only when invoke()
 * runs.
 */
package com.velvanex.bbl_w2_rl.ui.views.listados;

import J.t_2;

import com.velvanex.bbl_w2_rl.model.models.Autor;
import com.velvanex.bbl_w2_rl.model.models.Libro;

import java.io.Serializable;

public final class ListaItemAction implements r0.a_2 {
    // Picks which lambda body invoke() runs
    public final int selector;

    public final t_2 target;
    public final Serializable item;

    public ListaItemAction(t_2 navController, Serializable obj,
                           int i) {
        this.selector = i;
        this.target = navController;
        this.item = obj;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 expect an Autor, and any other selector expects a Libro. A mismatched item
        // fails with ClassCastException when invoked, not when constructed.
        switch (selector) {
            case 0:
                return AutoresListaKt$ListaAutores$3$1$1$1$1.navigateToWiki(target, (Autor) item);
            case 1:
                return AutoresListaKt$ListaAutores$3$1$1$1$1.navigateToAutorEdit(target, (Autor) item);
            default:
                return LibrosListaKt$ListaLibros$4$1$1$1$1.navigateToLibroDetail(target,
                        (Libro) item);
        }
    }
}
