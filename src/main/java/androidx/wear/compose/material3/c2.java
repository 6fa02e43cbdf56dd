/*
 * Replays a toggle button call on Compose's restart path: variant 0 calls IconToggleButton and any
 * other value calls TextToggleButton. Both get the same checked flag, callback, modifier, enabled
 * flag, interaction source, border, content and masks. The colors and shape fields are stored
 * untyped and cast per variant. Variant 0 therefore needs IconToggleButtonColors and a d2 shape,
 * and the other variant needs TextToggleButtonColors and a t5 shape.
 */
package androidx.wear.compose.material3;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class c2 implements r0.e_2 {
    public final boolean c;
    public final r0.c_2 d;
    public final Modifier e;
    public final boolean f;
    /**
     * Untyped so that both colour classes fit; a mismatch with the variant throws
     * ClassCastException in invoke.
     */
    public final Object l;
    public final MutableInteractionSource g;
    /**
     * Shape value, likewise untyped and cast to d2 or t5 according to the variant.
     */
    public final Object m;
    public final BorderStroke h;
    public final r0.f_2 i;
    public final int j;
    public final int k;
    public final int b;

    public c2(boolean checked, r0.c_2 onCheckedChange, Modifier modifier, boolean enabled, Object colors, MutableInteractionSource interactionSource, Object shape, BorderStroke border, r0.f_2 content, int changed, int defaults, int variant) {
        this.b = variant;
        this.c = checked;
        this.d = onCheckedChange;
        this.e = modifier;
        this.f = enabled;
        this.l = colors;
        this.g = interactionSource;
        this.m = shape;
        this.h = border;
        this.i = content;
        this.j = changed;
        this.k = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d0.w_2 result = d0.w_2.a;
        // Variant 0 re-invokes the icon toggle button, any other the text toggle button.
        switch (this.b) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                TweenSpec tweenSpec = IconToggleButtonKt.a;
                // Example: a stored j of 0 becomes 1, setting bit 0 before normalisation; k goes
                // through unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.j | 1);
                IconToggleButtonKt.IconToggleButton(this.c, this.d, this.e, this.f, (IconToggleButtonColors) this.l, this.g, (d2) this.m, this.h, this.i, composer, updateChangedFlags, this.k);
                return result;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                TweenSpec tweenSpec2 = TextToggleButtonKt.a;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.j | 1);
                // Same argument order as the icon variant; only the casts differ.
                TextToggleButtonKt.TextToggleButton(this.c, this.d, this.e, this.f, (TextToggleButtonColors) this.l, this.g, (t5) this.m, this.h, this.i, composer2, updateChangedFlags2, this.k);
                return result;
        }
    }
}
