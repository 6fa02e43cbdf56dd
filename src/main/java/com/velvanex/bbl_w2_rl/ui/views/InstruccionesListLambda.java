/*
 * Stateless list builder: invoke casts its argument to LazyListScope and lets the instructions
 * singleton add its items to it.
 */
package com.velvanex.bbl_w2_rl.ui.views;

import androidx.compose.foundation.lazy.LazyListScope;

public final class InstruccionesListLambda implements r0.c_2 {
    public InstruccionesListLambda() {
    }

    @Override // r0.c_2
    public final Object invoke(Object obj) {
        return ComposableSingletons$InstruccionesKt$9.addInstructionItems((LazyListScope) obj);
    }
}
