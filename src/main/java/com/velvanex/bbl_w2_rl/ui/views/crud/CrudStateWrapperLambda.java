/*
 * Pairs a MutableState with a second object that is either an action or another MutableState:
 * kinds 0 to 2 confirm a delete on the author, book or note screen, and every other kind clears
 * the book fields.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud;

import androidx.compose.runtime.MutableState;

public final class CrudStateWrapperLambda implements r0.a_2 {
    public final int kind;
    public final MutableState state;
    public final Object action;

    /**
     * This two-state constructor fixes kind at 3 so invoke reaches the clear-fields branch, where
     * action is cast back to MutableState.
     */
    public CrudStateWrapperLambda(MutableState mutableState, MutableState mutableState2) {
        this.kind = 3;
        this.state = mutableState;
        this.action = mutableState2;
    }

    /**
     * Used for the confirm-delete kinds; the action is stored untyped and cast back at invoke.
     */
    public CrudStateWrapperLambda(r0.a_2 action, MutableState mutableState, int i) {
        this.kind = i;
        this.action = action;
        this.state = mutableState;
    }

    @Override // r0.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                r0.a_2 action = (r0.a_2) this.action;
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1$10.confirmDelete(action, this.state);
            }
            case 1: {
                r0.a_2 action = (r0.a_2) this.action;
                return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1$9.confirmDelete(action, this.state);
            }
            case 2: {
                r0.a_2 action = (r0.a_2) this.action;
                return NotaCRUDKt$NotaCRUD$3$1$1$1$5.confirmDelete(action, this.state);
            }
            default:
                // The clear-fields helper takes the two states in order: state first, then the
                // object stored as action.
                return LibroCRUDKt$LibroCRUD$3.clearFields(this.state, (androidx.compose.runtime.MutableState)this.action);
        }
    }
}
