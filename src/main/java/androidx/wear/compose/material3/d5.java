/*
 * Replays the SwipeToDismissBox_njYn8yo call when invoke runs. The call takes a foundation P0_2
 * state, a modifier, two scrim colours, two keys, a swipe flag and content. invoke sets bit 0 of
 * the changed mask and normalises it through updateChangedFlags, while the defaults mask is
 * forwarded unchanged.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class d5 implements r0.e_2 {
    public final androidx.wear.compose.foundation.P0_2 b;
    public final Modifier c;
    /**
     * Background and content scrim colours are stored as packed longs and forwarded without
     * change.
     */
    public final long d;
    public final long e;
    /**
     * Both keys are untyped Objects and are forwarded as they are.
     */
    public final Object f;
    public final Object g;
    public final boolean h;
    public final r0.g_2 i;
    public final int j;
    public final int k;

    public d5(androidx.wear.compose.foundation.P0_2 state, Modifier modifier, long backgroundScrimColor, long contentScrimColor, Object backgroundKey, Object contentKey, boolean userSwipeEnabled, r0.g_2 content, int changed, int defaults) {
        this.b = state;
        this.c = modifier;
        this.d = backgroundScrimColor;
        this.e = contentScrimColor;
        this.f = backgroundKey;
        this.g = contentKey;
        this.h = userSwipeEnabled;
        this.i = content;
        this.j = changed;
        this.k = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.j | 1);
        SwipeToDismissBoxKt.SwipeToDismissBox_njYn8yo(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, composer, updateChangedFlags, this.k);
        return d0.w_2.a;
    }
}
