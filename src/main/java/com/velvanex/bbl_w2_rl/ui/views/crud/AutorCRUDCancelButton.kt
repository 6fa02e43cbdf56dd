package com.velvanex.bbl_w2_rl.ui.views.crud

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.velvanex.bbl_w2_rl.R

/** Botón que cierra el diálogo de borrado sin eliminar */
@Composable
internal fun AutorCRUDCancelButton(mostrarDeleteDialogo: MutableState<Boolean>) {
    // This only hides the dialog and never calls any delete action.
    TextButton(onClick = { mostrarDeleteDialogo.value = false }) {
        AutorCRUDDeleteCancelLabel()
    }
}

/** The button's word, from the string resources */
@Composable
internal fun AutorCRUDDeleteCancelLabel() {
    Text(stringResource(R.string.CANCELAR))
}
