package com.velvanex.bbl_w2_rl.ui.views.crud

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velvanex.bbl_w2_rl.R

/**
 * Muestra la imagen seleccionada (circular, 100.dp) o el ícono de cámara si
 * aún no se ha elegido ninguna imagen.
 *
 * @param imgBitmapState Estado con el ImageBitmap opcional
 */
@Composable
internal fun AutorCRUDImagePicker(imgBitmapState: MutableState<ImageBitmap?>) {
    // The null check here is what makes the !! below hold, since the state value is read a second
    // time.
    if (imgBitmapState.value != null) {
        Image(
            bitmap = imgBitmapState.value!!,
            contentDescription = stringResource(R.string.Imagen_seleccionada),
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape)
        )
    } else {
        // The placeholder is 50dp and unclipped, half the 100dp picked image, so this slot grows
        // when an image is chosen.
        Image(
            painter = painterResource(id = R.drawable.camara),
            contentDescription = stringResource(R.string.Seleccionar_imagen),
            modifier = Modifier.size(50.dp)
        )
    }
}
