/*
 * Forwards each click, with its dialog and button index, unchanged to Dialogos.onCancelClick.
 */
package com.velvanex.bbl_w2_rl.utils;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialogos.onCancelClick(dialogInterface, i);
    }
}
