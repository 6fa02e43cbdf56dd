/*
 * Handles a picked value for the author and book screens: kinds 0 and 1 take a Uri and load the
 * image into two states using a Context, and kind 2 takes an Autor and copies its fields into
 * three states.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.velvanex.bbl_w2_rl.model.models.Autor;

public final class CrudUriLambda implements r0.c_2 {
    public final int kind;
    /**
     * Typed Object because it holds a Context for kinds 0 and 1 but the third MutableState for
     * kind 2.
     */
    public final Object context;
    public final MutableState state;
    public final MutableState secondState;

    public CrudUriLambda(Context context, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.context = context;
        this.state = mutableState;
        this.secondState = mutableState2;
    }

    /**
     * Sets kind 2 and stores the third state in context, which invoke casts back to MutableState.
     */
    public CrudUriLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 2;
        this.state = mutableState;
        this.secondState = mutableState2;
        this.context = mutableState3;
    }

    @Override // r0.c_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) obj;
                return AutorCRUDKt.pickAndResizeImage((Context) this.context, this.state, this.secondState, uri);
            }
            case 1: {
                Uri uri2 = (Uri) obj;
                return LibroCRUDKt.loadImageFromUri((Context) this.context, this.state, this.secondState, uri2);
            }
            default: {
                Autor autor = (Autor) obj;
                return LibroCRUDKt$LibroCRUD$3.loadAutorFields(this.state, this.secondState, (MutableState)this.context, autor);
            }
        }
    }
}
