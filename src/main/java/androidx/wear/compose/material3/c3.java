/*
 * Holds the arguments of the PagerScaffoldKt.a call and replays that call when invoke runs. The
 * arguments are an orientation, a foundation M0 state, content, a pager state, a modifier, a
 * scroll indicator and an AnimationSpec. The single changed mask is forwarded exactly as stored,
 * with no bit set and no updateChangedFlags step.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c3 implements r0.e_2 {
    public final Orientation b;
    public final androidx.wear.compose.foundation.M0 c;
    public final r0.e_2 d;
    public final androidx.wear.compose.foundation.pager.g_2 e;
    public final Modifier f;
    public final r0.f_2 g;
    public final AnimationSpec h;
    public final int i;

    public c3(Orientation orientation, androidx.wear.compose.foundation.M0 state, r0.e_2 content, androidx.wear.compose.foundation.pager.g_2 pagerState, Modifier modifier, r0.f_2 scrollIndicator, AnimationSpec animationSpec, int changed) {
        this.b = orientation;
        this.c = state;
        this.d = content;
        this.e = pagerState;
        this.f = modifier;
        this.g = scrollIndicator;
        this.h = animationSpec;
        this.i = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        PagerScaffoldKt.a(this.b, this.c, this.d, this.e, this.f, this.g, this.h, composer, this.i);
        return d0.w_2.a;
    }
}
