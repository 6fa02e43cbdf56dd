/*
 * Passes a changed search string to an author or note list handler, together with a stored view
 * model and MutableState.
 */
package com.velvanex.bbl_w2_rl.ui.views.listados;

import androidx.compose.runtime.MutableState;

import com.velvanex.bbl_w2_rl.viwemodel.AutoresViewModel;
import com.velvanex.bbl_w2_rl.viwemodel.NotasViewModel;

public final class ListaSearchHandler implements r0.c_2 {
    // Picks which lambda body invoke() runs
    public final int selector;

    /**
     * The view model is stored as androidx.lifecycle.a_2 and downcast in invoke(). Selector 0
     * needs an AutoresViewModel and any other value a NotasViewModel, so the instance given to the
     * constructor must match the selector or a ClassCastException follows.
     */
    public final androidx.lifecycle.a_2 viewModel;
    public final MutableState state;

    public ListaSearchHandler(androidx.lifecycle.a_2 viewModel,
                              MutableState mutableState,
                              int i) {
        this.selector = i;
        this.viewModel = viewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return AutoresListaKt$ListaAutores$1$1.onSearchChanged((AutoresViewModel) viewModel,
                        state, (String) obj);
            default:
                return NotasListaKt$ListaNotas$1$1.onBusquedaChanged((NotasViewModel) viewModel, state,
                        (String) obj);
        }
    }
}
