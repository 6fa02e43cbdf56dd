/*
 * Takes one boxed Float and forwards its value to a rating handler. Selector 0 picks the author
 * list handler, and every other value picks LibrosListaKt$ListaLibros$4$1$1$1$1.ignoreRating.
 */
package com.velvanex.bbl_w2_rl.ui.views.listados;

public final class ListaFloatAction implements r0.c_2 {
    // Picks which lambda body invoke() runs
    public final int selector;

    public ListaFloatAction(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing happens before the switch, so a null argument throws NullPointerException and a
        // non-Float argument throws ClassCastException.
        float ratingValue = (Float) obj;
        switch (selector) {
            case 0:
                return AutoresListaKt$ListaAutores$3$1$1$1$1.onRatingChanged(ratingValue);
            default:
                return LibrosListaKt$ListaLibros$4$1$1$1$1.ignoreRating(ratingValue);
        }
    }
}
