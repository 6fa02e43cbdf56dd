/*
 * Holds one untyped target and casts it only at invoke: kind 0 treats it as a J_2 and navigates
 * back, any other kind treats it as an h_2 and launches the file picker.
 */
package com.velvanex.bbl_w2_rl.ui.views;

import J.J_2;

import c.h_2;

public final class AjustesDispatchLambda implements r0.a_2 {
    public final int kind;
    public final Object target;

    public AjustesDispatchLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // r0.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AjustesKt$Ajustes$1$1.navigateBack((J_2) this.target);

            default:
                return AjustesKt.launchFilePicker((h_2) this.target);
        }
    }
}
