/*
 * Text callback for the book screen that casts its argument to String and returns whatever
 * ignoreText returns for it.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud;

public final class CrudStringListLambda implements r0.c_2 {
    public CrudStringListLambda() {
    }

    @Override // r0.c_2
    public final Object invoke(Object obj) {
        return LibroCRUDKt$LibroCRUD$3$1$1$3$1$1.ignoreText((String) obj);
    }
}
