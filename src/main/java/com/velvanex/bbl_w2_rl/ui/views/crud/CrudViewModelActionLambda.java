/*
 * Delete action for the edit screens: invoke casts the captured view model to the author, book or
 * note type chosen by kind and calls the matching delete-and-navigate-up helper with the id and
 * callback.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud;

import com.velvanex.bbl_w2_rl.viwemodel.AutoresViewModel;
import com.velvanex.bbl_w2_rl.viwemodel.LibrosViewModel;
import com.velvanex.bbl_w2_rl.viwemodel.NotasViewModel;

public final class CrudViewModelActionLambda implements r0.a_2 {
    public final int kind;
    /**
     * Boxed and passed unchanged, so a null id reaches the helper as null.
     */
    public final Integer id;
    /**
     * Declared as androidx.lifecycle.a_2 and cast at invoke, so its real type must agree with kind
     * or a ClassCastException follows.
     */
    public final androidx.lifecycle.a_2 viewModel;
    public final r0.a_2 callback;

    public CrudViewModelActionLambda(Integer num, androidx.lifecycle.a_2 viewModel, r0.a_2 callback, int i) {
        this.kind = i;
        this.id = num;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override // r0.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AutoresViewModel autoresViewModel = (AutoresViewModel) this.viewModel;
                r0.a_2 callback = this.callback;
                return AutorCRUDKt.deleteAutorAndNavigateUp(this.id, autoresViewModel, callback);
            }
            case 1: {
                LibrosViewModel librosViewModel = (LibrosViewModel) this.viewModel;
                r0.a_2 callback = this.callback;
                return LibroCRUDKt.deleteLibroAndNavigateUp(this.id, librosViewModel, callback);
            }
            // Kind 2 and any other unlisted value assume a NotasViewModel.
            default: {
                NotasViewModel notasViewModel = (NotasViewModel) this.viewModel;
                r0.a_2 callback = this.callback;
                return NotaCRUDKt.deleteNotaAndNavigateUp(this.id, notasViewModel, callback);
            }
        }
    }
}
