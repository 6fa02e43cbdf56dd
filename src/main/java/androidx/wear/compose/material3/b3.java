/*
 * Builds the disposable effect for an a4 owner and an interaction. invoke ignores the
 * DisposableEffectScope and returns a d3 holding the same owner and interaction, whose dispose
 * later passes the interaction to owner.a.b. Variant 0 gives a d3 of variant 0, and any other
 * variant gives 1.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.DisposableEffectScope;

public final class b3 implements r0.c_2 {
    public final int b;
    public final a4 c;
    public final Object d;

    public b3(a4 owner, Object interaction, int variant) {
        this.b = variant;
        this.c = owner;
        this.d = interaction;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        int variant = this.b;
        DisposableEffectScope scope = (DisposableEffectScope) scopeObject;
        switch (variant) {
            case 0:
                return new d3(this.c, this.d, 0);
            default:
                return new d3(this.c, this.d, 1);
        }
    }
}
