/*
 * Holds the eighteen arguments of a CardKt.a call that takes a Painter, and replays that call when
 * invoke runs with a composer. Unlike the neighbouring holders it has no variant. It forwards both
 * bit masks exactly as stored, without setting any bit or calling updateChangedFlags. invoke
 * returns the shared d0.w_2.a value.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

public final class b0_2 implements r0.e_2 {
    public final r0.a_2 b;
    public final Painter c;
    public final r0.f_2 d;
    public final Modifier e;
    public final r0.a_2 f;
    public final String g;
    public final r0.e_2 h;
    public final r0.f_2 i;
    public final boolean j;
    public final Shape k;
    public final a0_2 l;
    public final BorderStroke m;
    public final PaddingValues n;
    public final MutableInteractionSource o;
    public final a5 p;
    public final r0.e_2 q;
    /**
     * Passed to CardKt.a as the changed mask with no adjustment.
     */
    public final int r;
    public final int s;

    public b0_2(r0.a_2 onClick, Painter backgroundImagePainter, r0.f_2 title, Modifier modifier, r0.a_2 onLongClick, String contentDescription, r0.e_2 time, r0.f_2 subtitle, boolean enabled, Shape shape, a0_2 colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, a5 elevation, r0.e_2 content, int changed, int defaults) {
        this.b = onClick;
        this.c = backgroundImagePainter;
        this.d = title;
        this.e = modifier;
        this.f = onLongClick;
        this.g = contentDescription;
        this.h = time;
        this.i = subtitle;
        this.j = enabled;
        this.k = shape;
        this.l = colors;
        this.m = border;
        this.n = contentPadding;
        this.o = interactionSource;
        this.p = elevation;
        this.q = content;
        this.r = changed;
        this.s = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        CardKt.a(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, composer, this.r, this.s);
        return d0.w_2.a;
    }
}
