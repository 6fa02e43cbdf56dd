/*
 * Wraps one captured action for the author, book and note edit screens; invoke picks by kind
 * between navigate-up helpers and, for kinds 1 and 3, the delete-click trigger, always passing
 * that same action.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud;

public final class CrudActionLambda implements r0.a_2 {
    public final int kind;
    public final r0.a_2 action;

    public CrudActionLambda(int i, r0.a_2 action) {
        this.kind = i;
        this.action = action;
    }

    @Override // r0.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0: return AutorCRUDKt$AutorCRUD$2$2.navigateUp(this.action);
            case 1: return AutorCRUDKt$AutorCRUD$3$1$1$1$1.triggerDeleteClicked(this.action);
            case 2: return LibroCRUDKt$LibroCRUD$2$2.navigateUp(this.action);
            case 3: return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1.triggerDeleteClicked(this.action);
            case 4: return NotaCRUDKt$NotaCRUD$2$2.navigateUp(this.action);
            case 5: return AutorCRUDKt.invokeNavigateUp(this.action);
            case 6: return LibroCRUDKt.invokeNavigateUp(this.action);
            // Kind 7 and any unlisted value route to NotaCRUDKt.navigateUp.
            default: return NotaCRUDKt.navigateUp(this.action);
        }
    }
}
