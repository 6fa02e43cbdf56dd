package com.velvanex.bbl_w2_rl.ui.views.crud

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.velvanex.bbl_w2_rl.R

/** Botón de confirmación dentro del diálogo de borrado */
@Composable
internal fun AutorCRUDConfirmButton(
    onDeleteConfirmed: () -> Unit,
    mostrarDeleteDialogo: MutableState<Boolean>
) {
    // The delete callback runs before the flag is cleared, so if it throws, the dialog stays open.
    TextButton(onClick = {
        onDeleteConfirmed()
        mostrarDeleteDialogo.value = false
    }) {
        AutorCRUDDeleteConfirmLabel()
    }
}

/** The button's word, from the string resources */
@Composable
internal fun AutorCRUDDeleteConfirmLabel() {
    Text(stringResource(R.string.Eliminar))
}
