/*
 * Disposable effect result that, when disposed, passes the stored interaction to method b of its
 * a4 owner's a field. The variant does not change this, since both branches make the same call.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.DisposableEffectResult;

public final class d3 implements DisposableEffectResult {
    public final int a;
    public final a4 b;
    public final Object c;

    public d3(a4 owner, Object interaction, int variant) {
        this.a = variant;
        this.b = owner;
        this.c = interaction;
    }

    @Override
    public final void dispose() {
        switch (this.a) {
            case 0:
                this.b.a.b(this.c);
                break;
            default:
                this.b.a.b(this.c);
                break;
        }
    }
}
