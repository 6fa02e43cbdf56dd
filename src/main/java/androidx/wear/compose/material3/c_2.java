/*
 * Replays either AlertDialogContent or one of four ScreenScaffold overloads, chosen by variant,
 * when Compose restarts the scope. Three constructors fill the same fields with different
 * meanings. The alert constructor fixes variant 0 and stores a title, icon, arrangement and column
 * content. The M0 constructor fixes variant 3. The general constructor takes the variant together
 * with a ScrollableState. invoke casts the untyped fields to match the variant, sets bit 0 on the
 * changed mask and forwards the defaults mask unchanged.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class c_2 implements r0.e_2 {
    /**
     * State for the scaffold variants and title for the alert variant; invoke casts it according
     * to the variant.
     */
    public final Object h;
    public final Modifier c;
    public final PaddingValues d;
    public final r0.e_2 e;
    /**
     * Time text function for the scaffolds, icon for the alert content.
     */
    public final d0.c_2 i;
    /**
     * OverscrollEffect for the scaffolds, Arrangement.Vertical for the alert content.
     */
    public final Object j;
    /**
     * Vignette function for the scaffolds, column content for the alert content.
     */
    public final d0.c_2 k;
    public final int f;
    public final int g;
    public final int b;

    /**
     * General constructor: the variant chooses which ScreenScaffold overload invoke uses, and the
     * runtime type of the state must match it. Variant 1 needs a lazy c0 state, 2 an F_2, 4 a
     * ScrollState, and values outside 0 to 4 a LazyListState; otherwise invoke throws
     * ClassCastException.
     */
    public c_2(ScrollableState state, Modifier modifier, PaddingValues contentPadding, r0.e_2 content, r0.f_2 timeText, OverscrollEffect overscrollEffect, r0.g_2 vignette, int changed, int defaults, int variant) {
        this.b = variant;
        this.h = state;
        this.c = modifier;
        this.d = contentPadding;
        this.e = content;
        this.i = timeText;
        this.j = overscrollEffect;
        this.k = vignette;
        this.f = changed;
        this.g = defaults;
    }

    /**
     * Fixes variant 3, the M0 overload, which is the only ScreenScaffold here that takes the
     * modifier before the state.
     */
    public c_2(Modifier modifier, androidx.wear.compose.foundation.M0 state, PaddingValues contentPadding, r0.e_2 content, r0.f_2 timeText, OverscrollEffect overscrollEffect, r0.g_2 vignette, int changed, int defaults) {
        this.b = 3;
        this.c = modifier;
        this.h = state;
        this.d = contentPadding;
        this.e = content;
        this.i = timeText;
        this.j = overscrollEffect;
        this.k = vignette;
        this.f = changed;
        this.g = defaults;
    }

    /**
     * Fixes variant 0 for AlertDialogContent; content goes into e and the title into h, the same
     * slot the scaffold state uses.
     */
    public c_2(r0.e_2 content, Modifier modifier, r0.e_2 title, r0.e_2 icon, Arrangement.Vertical verticalArrangement, PaddingValues contentPadding, r0.c_2 columnContent, int changed, int defaults) {
        this.b = 0;
        this.e = content;
        this.c = modifier;
        this.h = title;
        this.i = icon;
        this.j = verticalArrangement;
        this.d = contentPadding;
        this.k = columnContent;
        this.f = changed;
        this.g = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d0.w_2 result = d0.w_2.a;
        // These locals read each shared slot once so that every case can cast it to the type its
        // call needs.
        d0.c_2 trailingFunction = this.k;
        Object extra = this.j;
        d0.c_2 middleFunction = this.i;
        Object target = this.h;
        int changed = this.f;
        // Variant 0 is the alert dialog content; the others pick the scaffold overload by state type.
        switch (this.b) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                float alertDialogConstant = AlertDialogKt.a;
                // Example: changed 4 becomes 5 here; every case applies the same OR before calling
                // updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AlertDialogKt.AlertDialogContent(this.e, this.c, (r0.e_2) target, (r0.e_2) middleFunction, (Arrangement.Vertical) extra, this.d, (r0.c_2) trailingFunction, composer, updateChangedFlags, this.g);
                return result;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ScreenScaffoldKt.ScreenScaffold((androidx.wear.compose.foundation.lazy.c0) target, this.c, this.d, this.e, (r0.f_2) middleFunction, (OverscrollEffect) extra, (r0.g_2) trailingFunction, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.g);
                return result;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ScreenScaffoldKt.ScreenScaffold((androidx.wear.compose.foundation.lazy.F_2) target, this.c, this.d, this.e, (r0.f_2) middleFunction, (OverscrollEffect) extra, (r0.g_2) trailingFunction, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.g);
                return result;
            case 3:
                Composer composer4 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // This overload alone receives the modifier first and the M0 state second.
                ScreenScaffoldKt.ScreenScaffold(this.c, (androidx.wear.compose.foundation.M0) target, this.d, this.e, (r0.f_2) middleFunction, (OverscrollEffect) extra, (r0.g_2) trailingFunction, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.g);
                return result;
            case 4:
                Composer composer5 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ScreenScaffoldKt.ScreenScaffold((ScrollState) target, this.c, this.d, this.e, (r0.f_2) middleFunction, (OverscrollEffect) extra, (r0.g_2) trailingFunction, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.g);
                return result;
            default:
                Composer composer6 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ScreenScaffoldKt.ScreenScaffold((LazyListState) target, this.c, this.d, this.e, (r0.f_2) middleFunction, (OverscrollEffect) extra, (r0.g_2) trailingFunction, composer6, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.g);
                return result;
        }
    }
}
