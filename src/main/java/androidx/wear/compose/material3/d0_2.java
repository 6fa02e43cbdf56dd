/*
 * Replays OutlinedCard, Card or AlertDialog, chosen by variant, when Compose restarts the scope.
 * The first constructor takes a variant, 0 for the outlined card and 1 for the card, together with
 * the card arguments. The second constructor fixes variant 2 and stores the dialog arguments in
 * the same fields. invoke reads the shared fields into locals and casts them to the types the
 * chosen call expects. It sets bit 0 on the first changed mask only, normalises both masks and
 * forwards the defaults mask unchanged.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

public final class d0_2 implements r0.e_2 {
    public final r0.a_2 c;
    public final Modifier d;
    /**
     * onLongClick for the cards, icon for the dialog.
     */
    public final d0.c_2 e;
    /**
     * Content description for the cards, text function for the dialog.
     */
    public final Object f;
    public final boolean g;
    /**
     * Shape for the cards, first button for the dialog.
     */
    public final Object h;
    /**
     * Colors for the cards, second button for the dialog.
     */
    public final Object i;
    /**
     * Border for the cards, vertical arrangement for the dialog.
     */
    public final Object j;
    public final PaddingValues k;
    /**
     * Interaction source for the cards, DialogProperties for the dialog.
     */
    public final Object l;
    /**
     * Elevation for the cards, column content for the dialog.
     */
    public final Object m;
    /**
     * Card content or dialog title.
     */
    public final r0.f_2 n;
    public final int o;
    /**
     * Second changed mask; it is only normalised and never given bit 0.
     */
    public final int p;
    public final int q;
    public final int b;

    /**
     * Card constructor; invoke sends variant 0 to OutlinedCard and 1 to Card, and both calls take
     * the same argument order.
     */
    public d0_2(r0.a_2 onClick, Modifier modifier, r0.a_2 onLongClick, String contentDescription, boolean enabled, Shape shape, a0_2 colors, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, a5 elevation, r0.f_2 content, int changed, int changed1, int defaults, int variant) {
        this.b = variant;
        this.c = onClick;
        this.d = modifier;
        this.e = onLongClick;
        this.f = contentDescription;
        this.g = enabled;
        this.h = shape;
        this.i = colors;
        this.j = border;
        this.k = contentPadding;
        this.l = interactionSource;
        this.m = elevation;
        this.n = content;
        this.o = changed;
        this.p = changed1;
        this.q = defaults;
    }

    /**
     * Dialog constructor: fixes variant 2, which invoke handles in its default case. It places
     * visible in g and onDismiss in c, the slots the cards use for enabled and onClick.
     */
    public d0_2(boolean visible, r0.a_2 onDismiss, r0.f_2 title, r0.e_2 icon, Modifier modifier, r0.f_2 text, r0.e_2 firstButton, r0.e_2 secondButton, Arrangement.Vertical verticalArrangement, PaddingValues contentPadding, DialogProperties properties, r0.c_2 columnContent, int changed, int changed1, int defaults) {
        this.b = 2;
        this.g = visible;
        this.c = onDismiss;
        this.n = title;
        this.e = icon;
        this.d = modifier;
        this.f = text;
        this.h = firstButton;
        this.i = secondButton;
        this.j = verticalArrangement;
        this.k = contentPadding;
        this.l = properties;
        this.m = columnContent;
        this.o = changed;
        this.p = changed1;
        this.q = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d0.w_2 result = d0.w_2.a;
        Object twelfth = this.m;
        Object eleventh = this.l;
        Object ninth = this.j;
        Object eighth = this.i;
        Object seventh = this.h;
        Object sixth = this.f;
        d0.c_2 fourth = this.e;
        int changed1 = this.p;
        int changed = this.o;
        // Variant 0 is the outlined card, 1 the card and 2 the alert dialog.
        switch (this.b) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Example: changed 8 and changed1 2 become 9 and 2 before normalisation.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                Modifier modifier = this.d;
                CardKt.OutlinedCard(this.c, modifier, (r0.a_2) fourth, (String) sixth, this.g, (Shape) seventh, (a0_2) eighth, (BorderStroke) ninth, this.k, (MutableInteractionSource) eleventh, (a5) twelfth, this.n, composer, updateChangedFlags, updateChangedFlags2, this.q);
                return result;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                Modifier modifier2 = this.d;
                CardKt.Card(this.c, modifier2, (r0.a_2) fourth, (String) sixth, this.g, (Shape) seventh, (a0_2) eighth, (BorderStroke) ninth, this.k, (MutableInteractionSource) eleventh, (a5) twelfth, this.n, composer2, updateChangedFlags3, updateChangedFlags4, this.q);
                return result;
            default:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                float alertDialogConstant = AlertDialogKt.a;
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                Modifier modifier3 = this.d;
                // The argument order differs from the cards: visible comes first, then onDismiss,
                // title and icon, and only then the modifier.
                AlertDialogKt.AlertDialog(this.g, this.c, this.n, (r0.e_2) fourth, modifier3, (r0.f_2) sixth, (r0.e_2) seventh, (r0.e_2) eighth, (Arrangement.Vertical) ninth, this.k, (DialogProperties) eleventh, (r0.c_2) twelfth, composer3, updateChangedFlags5, updateChangedFlags6, this.q);
                return result;
        }
    }
}
