/*
 * Captures the arguments of one AlertDialogDefaults button call so that the call can be replayed
 * when Compose restarts its scope. The constructor stores the dialog defaults, click handler,
 * modifier, colors, content and both bit masks. invoke picks ConfirmButton or DismissButton from
 * the variant and passes the stored values to either in the same order.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class a_2 implements r0.e_2 {
    public final AlertDialogDefaults c;
    public final Modifier e;
    public final r0.a_2 d;
    public final X1 f;
    public final r0.f_2 g;
    /**
     * Changed bit mask from the first call; invoke sets its lowest bit and passes it through
     * updateChangedFlags rather than forwarding it unchanged.
     */
    public final int h;
    /**
     * Defaults mask, forwarded untouched in both variants.
     */
    public final int i;
    public final int b;

    public a_2(AlertDialogDefaults dialogDefaults, r0.a_2 onClick, Modifier modifier, X1 buttonColors, r0.f_2 content, int changed, int defaults, int variant) {
        this.b = variant;
        this.c = dialogDefaults;
        this.d = onClick;
        this.e = modifier;
        this.f = buttonColors;
        this.g = content;
        this.h = changed;
        this.i = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variant 0 re-invokes the confirm button, any other the dismiss button.
        switch (this.b) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                AlertDialogDefaults defaultsInstance = AlertDialogDefaults.a;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.h | 1);
                AlertDialogDefaults alertDialogDefaults = this.c;
                alertDialogDefaults.ConfirmButton(this.d, this.e, this.f, this.g, composer, updateChangedFlags, this.i);
                return d0.w_2.a;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                AlertDialogDefaults defaultsInstance2 = AlertDialogDefaults.a;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.h | 1);
                AlertDialogDefaults alertDialogDefaults2 = this.c;
                alertDialogDefaults2.DismissButton(this.d, this.e, this.f, this.g, composer2, updateChangedFlags2, this.i);
                return d0.w_2.a;
        }
    }
}
