/*
 * Replays CardKt.TitleCard with every stored argument when Compose restarts its scope. The
 * constructor takes fifteen call arguments followed by two changed masks and a defaults mask.
 * invoke sets bit 0 on the first changed mask only, normalises both masks through
 * updateChangedFlags and forwards the defaults mask untouched. There is no variant, so every
 * invoke makes the same call and returns d0.w_2.a.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class c0 implements r0.e_2 {
    public final r0.a_2 b;
    public final r0.f_2 c;
    public final Modifier d;
    public final r0.a_2 e;
    public final String f;
    public final r0.e_2 g;
    public final r0.f_2 h;
    public final boolean i;
    public final Shape j;
    public final a0_2 k;
    public final BorderStroke l;
    public final PaddingValues m;
    public final MutableInteractionSource n;
    public final a5 o;
    public final r0.e_2 p;
    public final int q;
    /**
     * Second changed mask; unlike q it is normalised without setting bit 0.
     */
    public final int r;
    public final int s;

    public c0(r0.a_2 onClick, r0.f_2 title, Modifier modifier, r0.a_2 onLongClick, String contentDescription, r0.e_2 time, r0.f_2 subtitle, boolean enabled, Shape shape, a0_2 colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, a5 elevation, r0.e_2 content, int changed, int changed1, int defaults) {
        this.b = onClick;
        this.c = title;
        this.d = modifier;
        this.e = onLongClick;
        this.f = contentDescription;
        this.g = time;
        this.h = subtitle;
        this.i = enabled;
        this.j = shape;
        this.k = colors;
        this.l = border;
        this.m = contentPadding;
        this.n = interactionSource;
        this.o = elevation;
        this.p = content;
        this.q = changed;
        this.r = changed1;
        this.s = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Example: a stored q of 6 becomes 7 before updateChangedFlags sees it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.q | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.r);
        CardKt.TitleCard(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, composer, updateChangedFlags, updateChangedFlags1, this.s);
        return d0.w_2.a;
    }
}
