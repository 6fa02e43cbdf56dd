/*
 * Save action for the author, book and note edit screens: invoke casts the view model by kind and
 * passes the id, view model, click callback and form state to saveAutor, saveLibro or saveNota.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud;

import androidx.compose.runtime.MutableState;

import com.velvanex.bbl_w2_rl.viwemodel.AutoresViewModel;
import com.velvanex.bbl_w2_rl.viwemodel.LibrosViewModel;
import com.velvanex.bbl_w2_rl.viwemodel.NotasViewModel;

public final class CrudViewModelLambda implements r0.a_2 {
    public final int kind;
    public final Integer id;
    /**
     * Cast at invoke, so an instance built with a view model of the wrong type for its kind fails
     * only when the save runs.
     */
    public final androidx.lifecycle.a_2 viewModel;
    public final r0.a_2 onClick;
    public final MutableState state;

    /**
     * Arguments run id, view model, callback, state, kind; the helpers receive the first four in
     * that same order.
     */
    public CrudViewModelLambda(Integer num, androidx.lifecycle.a_2 viewModel, r0.a_2 onClick, MutableState mutableState, int i) {
        this.kind = i;
        this.id = num;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.state = mutableState;
    }

    @Override // r0.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                r0.a_2 onClick = this.onClick;
                AutoresViewModel autoresViewModel = (AutoresViewModel) this.viewModel;
                return AutorCRUDKt.saveAutor(this.id, autoresViewModel, onClick, this.state);
            }
            case 1: {
                r0.a_2 onClick = this.onClick;
                LibrosViewModel librosViewModel = (LibrosViewModel) this.viewModel;
                return LibroCRUDKt.saveLibro(this.id, librosViewModel, onClick, this.state);
            }
            // Any kind other than 0 or 1 saves a note.
            default: {
                r0.a_2 onClick = this.onClick;
                NotasViewModel notasViewModel = (NotasViewModel) this.viewModel;
                return NotaCRUDKt.saveNota(this.id, notasViewModel, onClick, this.state);
            }
        }
    }
}
