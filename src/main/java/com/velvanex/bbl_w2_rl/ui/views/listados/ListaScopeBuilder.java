/*
 * Fills a LazyListScope with either author or note items from a stored State and target. The
 * single invoke() argument must be that LazyListScope. Selector 0 picks
 * AutoresListaKt$ListaAutores$3.defineAutorItems, and any other value picks
 * NotasListaKt$ListaNotas$3.defineNotaItems, both with the same state and target.
 */
package com.velvanex.bbl_w2_rl.ui.views.listados;

import J.t_2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

public final class ListaScopeBuilder implements r0.c_2 {
    // Picks which lambda body invoke() runs
    public final int selector;

    public final State state;
    public final t_2 target;

    public ListaScopeBuilder(State state, t_2 navController,
                             int i) {
        this.selector = i;
        this.state = state;
        this.target = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return AutoresListaKt$ListaAutores$3.defineAutorItems(state, target,
                        (LazyListScope) obj);
            default:
                return NotasListaKt$ListaNotas$3.defineNotaItems(state, target, (LazyListScope) obj);
        }
    }
}
