/*
 * Shows the picture held in a shared, nullable bitmap state, or a camera drawable while it is
 * null. Because the state is read during composition, setting a new bitmap elsewhere recomposes
 * this view with the new picture.
 */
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
 * Composable que muestra la imagen seleccionada o un icono de cámara si no hay imagen.
 * @param imgBitmapSeleccionada Imagen seleccionada por el usuario.
 */
class ImagenSeleccionadaContent(
    private val imgBitmapSeleccionada: MutableState<ImageBitmap?>
) : @Composable () -> Unit  {

    @Composable
    override fun invoke() {
        // A non-null bitmap is drawn at 100 dp and clipped to a circle. When the value is null,
        // the elvis branch draws the smaller 50 dp camera placeholder instead.
        imgBitmapSeleccionada.value?.let {
            // Each branch has its own content-description resource, so accessibility text tells a
            // chosen image apart from the placeholder.
            Image(
                bitmap = it,
                contentDescription = stringResource(R.string.Imagen_seleccionada),
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape)
            )
        } ?: Image(
            painter = painterResource(id = R.drawable.camara),
            contentDescription = stringResource(R.string.Seleccionar_imagen),
            modifier = Modifier.size(50.dp)
        )
    }
}
