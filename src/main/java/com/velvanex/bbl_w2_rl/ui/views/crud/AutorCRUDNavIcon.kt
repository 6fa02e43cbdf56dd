package com.velvanex.bbl_w2_rl.ui.views.crud

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velvanex.bbl_w2_rl.R

/**
 * Ícono de volver hacia atrás en la TopAppBar del CRUD de Autor.
 * Al pulsarlo ejecuta el callback [navigateUp].
 *
 * @param navigateUp Función que se ejecuta al pulsar el ícono
 */
@Composable
internal fun AutorCRUDNavIcon(navigateUp: () -> Unit) {
    // The clickable modifier makes the 30dp image the whole tap target. Screen readers announce it
    // through contentDescription.
    Image(
        painter = painterResource(id = R.drawable.volver),
        contentDescription = stringResource(R.string.Icono_volver),
        modifier = Modifier
            .size(30.dp)
            .clickable(onClick = navigateUp)
    )
}
