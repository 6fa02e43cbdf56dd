/*
 * Fills the lazy column of the author or book edit screen: invoke casts its argument to
 * LazyListScope and forwards it, last, with ten captured values to the matching
 * populateLazyColumn. Both screens take the same values in constructor order, so one constructor
 * and one field set serve both.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import c.h_2;

public final class CrudListLambda implements r0.c_2 {
    public final int kind;
    public final MutableState state;
    public final MutableState secondState;
    /**
     * Boxed, so it may be null; it is handed on unchanged.
     */
    public final Integer id;
    public final h_2 item;
    public final Context context;
    public final String query;
    public final r0.a_2 onSelect;
    public final r0.a_2 onDelete;
    public final MutableState thirdState;
    public final r0.a_2 onSave;

    /**
     * Kind is the eleventh argument; the three MutableStates sit at positions one, two and nine,
     * and onSave comes right after the third.
     */
    public CrudListLambda(MutableState mutableState, MutableState mutableState2, Integer num, h_2 item, Context context, String str, r0.a_2 onSelect, r0.a_2 onDelete, MutableState mutableState3, r0.a_2 onSave, int i) {
        this.kind = i;
        this.state = mutableState;
        this.secondState = mutableState2;
        this.id = num;
        this.item = item;
        this.context = context;
        this.query = str;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.thirdState = mutableState3;
        this.onSave = onSave;
    }

    @Override // r0.c_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                r0.a_2 onDelete = this.onDelete;
                MutableState mutableState = this.thirdState;
                return AutorCRUDKt$AutorCRUD$3.populateLazyColumn(this.state, this.secondState, this.id, this.item, this.context, this.query, this.onSelect, onDelete, mutableState, this.onSave, lazyListScope);
            }
            // Any kind other than 0 builds the book list.
            default: {
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                r0.a_2 onDelete = this.onDelete;
                MutableState mutableState2 = this.thirdState;
                return LibroCRUDKt$LibroCRUD$3.populateLazyColumn(this.state, this.secondState, this.id, this.item, this.context, this.query, this.onSelect, onDelete, mutableState2, this.onSave, lazyListScope2);
            }
        }
    }
}
