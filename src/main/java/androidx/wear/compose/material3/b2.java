/*
 * Replays one of three Icon overloads with the stored image, content description, modifier, tint
 * and masks. The variant decides how the untyped field h is cast: 0 treats it as an ImageVector, 1
 * as a Painter and any other value as an ImageBitmap. Whoever calls the constructor must therefore
 * pair each variant with the matching image type.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b2 implements r0.e_2 {
    /**
     * Untyped so that one class can hold any of the three image kinds; a variant that does not
     * match its content throws ClassCastException in invoke.
     */
    public final Object h;
    public final String c;
    public final Modifier d;
    /**
     * Tint colour as a packed long, forwarded unchanged to every overload.
     */
    public final long e;
    public final int f;
    public final int g;
    public final int b;

    public b2(Object image, String contentDescription, Modifier modifier, long tint, int changed, int defaults, int variant) {
        this.b = variant;
        this.h = image;
        this.c = contentDescription;
        this.d = modifier;
        this.e = tint;
        this.f = changed;
        this.g = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d0.w_2 result = d0.w_2.a;
        // The variant tells which kind of image h holds.
        switch (this.b) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Sets bit 0 of the stored mask before normalising it; the defaults mask g is
                // passed on as is.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f | 1);
                IconKt.Icon_ww6aTOc((ImageVector) this.h, this.c, this.d, this.e, composer, updateChangedFlags, this.g);
                return result;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f | 1);
                IconKt.Icon_ww6aTOc_3((Painter) this.h, this.c, this.d, this.e, composer2, updateChangedFlags2, this.g);
                return result;
            default:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.f | 1);
                IconKt.Icon_ww6aTOc_2((ImageBitmap) this.h, this.c, this.d, this.e, composer3, updateChangedFlags3, this.g);
                return result;
        }
    }
}
