/*
 * Hands a stored action to one of two Utiles image click helpers. Selector 0 chooses
 * invokeImageFallbackClick, and every other value chooses invokeImageClick.
 */
package com.velvanex.bbl_w2_rl.utils;

import r0.a_2;

public final class UtilesActionRouter implements a_2 {
    // Picks which lambda body invoke() runs
    public final int selector;

    public final a_2 action;

    public UtilesActionRouter(int i, a_2 action) {
        this.selector = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return Utiles.invokeImageFallbackClick(action);
            default:
                return Utiles.invokeImageClick(action);
        }
    }
}
