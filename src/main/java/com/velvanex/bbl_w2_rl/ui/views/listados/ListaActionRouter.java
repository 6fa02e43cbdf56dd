/*
 * Calls one of seven static handlers of the author, book and note list screens, passing each the
 * same stored target. The selector is fixed at construction. invoke() switches on it and returns
 * whatever the chosen handler returns.
 */
package com.velvanex.bbl_w2_rl.ui.views.listados;

import J.t_2;

public final class ListaActionRouter implements r0.a_2 {
    // Picks which lambda body invoke() runs
    public final int selector;

    public final t_2 target;

    public ListaActionRouter(t_2 navController, int i) {
        this.selector = i;
        this.target = navController;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 5 each pick a named case. Any other value, negatives included, falls through
        // to NotasListaKt$ListaNotas$2.navigateToNotaCrud.
        switch (selector) {
            case 0:
                return AutoresListaKt$ListaAutores$1$2.goBack(target);
            case 1:
                return AutoresListaKt$ListaAutores$2.navigateToAutorCrud(target);
            case 2:
                return LibrosListaKt$ListaLibros$2$2.navigateBack(target);
            case 3:
                return LibrosListaKt$ListaLibros$3.navigateToLibroCrud(target);
            case 4:
                return NotasListaKt$ListaNotas$1$2.navigateUp(target);
            case 5:
                return NotasListaKt$ListaNotas$1$2$2.navigateBack(target);
            default:
                return NotasListaKt$ListaNotas$2.navigateToNotaCrud(target);
        }
    }
}
