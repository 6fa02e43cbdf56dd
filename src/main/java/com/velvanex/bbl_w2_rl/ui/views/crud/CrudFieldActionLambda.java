/*
 * Binds a Context, a string, an action and a MutableState to one save step: kind 0 validates and
 * saves an author, kind 1 validates and saves a book, and any other kind applies a note.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud;

import android.content.Context;

import androidx.compose.runtime.MutableState;

public final class CrudFieldActionLambda implements r0.a_2 {
    public final int kind;
    public final Context context;
    public final String text;
    public final r0.a_2 action;
    public final MutableState state;

    /**
     * The kind is the last constructor argument; the other four reach the helper in the order they
     * are received.
     */
    public CrudFieldActionLambda(Context context, String str, r0.a_2 action, MutableState mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.text = str;
        this.action = action;
        this.state = mutableState;
    }

    @Override // r0.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0: return AutorCRUDKt$AutorCRUD$3$1$1$1$1.validateAndSaveAutor(this.context, this.text, this.action, this.state);
            case 1: return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1.validateAndSave(this.context, this.text, this.action, this.state);
            default: return NotaCRUDKt$NotaCRUD$3$1$1$1.applyNota(this.context, this.text, this.action, this.state);
        }
    }
}
