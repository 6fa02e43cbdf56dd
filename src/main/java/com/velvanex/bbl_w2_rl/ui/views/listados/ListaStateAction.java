/*
 * Hands a stored MutableState to one of three toggle handlers when invoked with no argument.
 */
package com.velvanex.bbl_w2_rl.ui.views.listados;

import androidx.compose.runtime.MutableState;

public final class ListaStateAction implements r0.a_2 {
    // Picks which lambda body invoke() runs
    public final int selector;

    public final MutableState state;

    public ListaStateAction(int i, MutableState mutableState) {
        this.selector = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The field is read once before the switch, so every case acts on the same MutableState. 0
        // goes to the author list handler, 1 to toggleBuscarPorAutor, and any other value to the
        // book list's toggleExpanded.
        MutableState mutableState = this.state;
        switch (selector) {
            case 0:
                return AutoresListaKt$ListaAutores$3$1$1$1$1.toggleExpanded(mutableState);
            case 1:
                return LibrosListaKt$ListaLibros$2$1.toggleBuscarPorAutor(mutableState);
            default:
                return LibrosListaKt$ListaLibros$4$1$1$1$1.toggleExpanded(mutableState);
        }
    }
}
