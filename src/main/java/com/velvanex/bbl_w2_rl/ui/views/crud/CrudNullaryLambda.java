/*
 * Supplies the book screen's initial state: invoke returns createImageState for kind 0 and
 * createNullableState for any other kind.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud;

public final class CrudNullaryLambda implements r0.a_2 {
    public CrudNullaryLambda(int i) {
        this.kind = i;
    }
    public final int kind;

    @Override // r0.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LibroCRUDKt.createImageState();
            default:
                return LibroCRUDKt.createNullableState();
        }
    }
}
