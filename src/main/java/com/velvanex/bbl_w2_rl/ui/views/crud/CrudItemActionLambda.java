/*
 * Launches an image picker through the captured h_2: kind 0 uses the author screen's launcher
 * helper and any other kind the book screen's.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud;

import c.h_2;

public final class CrudItemActionLambda implements r0.a_2 {
    public final int kind;
    public final h_2 item;

    public CrudItemActionLambda(h_2 item, int i) {
        this.kind = i;
        this.item = item;
    }

    @Override // r0.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AutorCRUDKt$AutorCRUD$3$1$1$1$1.launchAutorImagePicker(this.item);
            default:
                return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1.launchImagePicker(this.item);
        }
    }
}
