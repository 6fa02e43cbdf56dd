/*
 * Draws the confirm button of a delete dialog: pressing it runs the supplied deletion callback,
 * then hides the dialog through the shared visibility flag.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ConfirmDeleteButton(
    private val onDeleteConfirmed: () -> Unit,
    private val mostrarDeleteDialogo: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The flag is set to false only after the callback returns, so the dialog closes once the
        // deletion request has run.
        TextButton(
            onClick = {
                onDeleteConfirmed()
                mostrarDeleteDialogo.value = false
            },
            content = {
                AutorCRUDDeleteConfirmLabel()
            }
        )
    }
}
