/*
 * Back-navigation callback over one captured t_2: kind 0 navigates back from the instructions
 * screen, kind 1 from the wiki web view, and any other kind calls DarkModoKt.invokePopBack.
 */
package com.velvanex.bbl_w2_rl.ui.views;

import J.t_2;

public final class InstruccionesWikiLambda implements r0.a_2 {
    public final int kind;
    public final t_2 source;

    public InstruccionesWikiLambda(t_2 navController, int i) {
        this.kind = i;
        this.source = navController;
    }

    @Override // r0.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InstruccionesKt$Instrucciones$1$1.navigateBack(this.source);

            case 1:
                return WikiWebKt$WikiWeb$1$1.navigateBack(this.source);

            default:
                return DarkModoKt.invokePopBack(this.source);
        }
    }
}
