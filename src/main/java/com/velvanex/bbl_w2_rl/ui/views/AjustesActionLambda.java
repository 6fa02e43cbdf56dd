/*
 * Packs one settings-screen action into an object whose no-argument invoke forwards the captured
 * Context and MutableState to one of eight AjustesKt click handlers, chosen by the kind fixed at
 * construction.
 */
package com.velvanex.bbl_w2_rl.ui.views;

import android.content.Context;

import androidx.compose.runtime.MutableState;

public final class AjustesActionLambda implements r0.a_2 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public AjustesActionLambda(Context context, MutableState mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override // r0.a_2
    public final Object invoke() {
        // Kinds 0 through 6 each pick one handler; any other value, negatives included, falls
        // through to onAboutClick, so an out-of-range kind never throws here.
        switch (this.kind) {
            case 0: return AjustesKt.onCreateBackupClick(this.context, this.state);
            case 1: return AjustesKt.onRestoreBackupClick(this.context, this.state);
            case 2: return AjustesKt.onExportClick(this.context, this.state);
            case 3: return AjustesKt.onImportClick(this.context, this.state);
            case 4: return AjustesKt.onDeleteAllClick(this.context, this.state);
            case 5: return AjustesKt.onShareClick(this.context, this.state);
            case 6: return AjustesKt.onResetClick(this.context, this.state);
            default: return AjustesKt.onAboutClick(this.context, this.state);
        }
    }
}
