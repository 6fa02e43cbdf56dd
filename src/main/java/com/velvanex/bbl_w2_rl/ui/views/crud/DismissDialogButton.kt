/*
 * Draws the cancel button of the delete dialog: pressing it only sets the shared visibility flag
 * to false, which closes the dialog without running any deletion.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class DismissDialogButton(
    private val mostrarDeleteDialogo: MutableState<Boolean>
) : @Composable () -> Unit{

    @Composable
    override fun invoke() {
        TextButton(
            onClick = { mostrarDeleteDialogo.value = false },
            content = {
                AutorCRUDDeleteCancelLabel()
            }
        )
    }
}
