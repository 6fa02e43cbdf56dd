/*
 * Gathers the delete-dialog state changes of the author, book and note screens into one class:
 * invoke passes the captured MutableState to a show, hide, toggle or dismiss helper chosen by
 * kind.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud;

import androidx.compose.runtime.MutableState;

public final class CrudStateActionLambda implements r0.a_2 {
    public final int kind;
    public final MutableState state;

    public CrudStateActionLambda(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // r0.a_2
    public final Object invoke() {
        // Kinds 0, 1 and 7 act on the author screen, 2, 3 and any unlisted value on the book
        // screen, and 4 to 6 on the note screen.
        switch (this.kind) {
            case 0:
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1.toggleDeleteDialog(this.state);

            case 1:
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1$11.dismissDialog(this.state);

            case 2:
                return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1.dismissDeleteDialog(this.state);

            case 3:
                return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1$10.dismissDialog(this.state);

            case 4:
                return NotaCRUDKt$NotaCRUD$3$1$1$1.hideDeleteDialog(this.state);

            case 5:
                return NotaCRUDKt$NotaCRUD$3$1$1$1.showDeleteDialog(this.state);

            case 6:
                return NotaCRUDKt$NotaCRUD$3$1$1$1$6.dismissDeleteDialog(this.state);

            case 7:
                return AutorCRUDKt.showDeleteDialog(this.state);

            default:
                return LibroCRUDKt.showDeleteDialog(this.state);
        }
    }
}
