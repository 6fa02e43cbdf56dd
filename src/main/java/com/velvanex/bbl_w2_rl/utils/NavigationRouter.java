/*
 * Runs one of six navigateBack handlers from different NavigationKt$Navegacion$1$1 classes, all
 * given the same stored source and chosen by the selector fixed at construction.
 */
package com.velvanex.bbl_w2_rl.utils;

import J.J_2;

import r0.a_2;

public final class NavigationRouter implements a_2 {
    // Picks which lambda body invoke() runs
    public final int selector;

    public final J_2 source;

    public NavigationRouter(J_2 navController, int i) {
        this.selector = i;
        this.source = navController;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 4 map to classes $11, $12, $14, $3 and $5 in that order, which is not
        // numeric order. Any other value goes to $9.
        switch (selector) {
            case 0:
                return NavigationKt$Navegacion$1$1$11.navigateBack(source);
            case 1:
                return NavigationKt$Navegacion$1$1$12.navigateBack(source);
            case 2:
                return NavigationKt$Navegacion$1$1$14.navigateBack(source);
            case 3:
                return NavigationKt$Navegacion$1$1$3.navigateBack(source);
            case 4:
                return NavigationKt$Navegacion$1$1$5.navigateBack(source);
            default:
                return NavigationKt$Navegacion$1$1$9.navigateBack(source);
        }
    }
}
