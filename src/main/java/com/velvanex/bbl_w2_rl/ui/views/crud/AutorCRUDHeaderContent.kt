/*
 * Renders a single header row showing the current mode label followed by the selected author's
 * name, both bold at 20.sp. It only reads the two MutableState values, so storing a new mode
 * string or Autor recomposes the header. The mode gets a trailing space and the name a leading
 * one, leaving two spaces between them.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvanex.bbl_w2_rl.model.models.Autor

/**
 * Muestra el modo de operación y el nombre del autor seleccionado
 * en la cabecera de la pantalla.
 *
 * @param modoAgregarState Estado con la etiqueta del modo actual
 * @param autorState       Estado con el Autor actual
 */
@Composable
internal fun AutorCRUDHeaderContent(
    modoAgregarState: MutableState<String>,
    autorState: MutableState<Autor>
) {
    // The Box fills the width and centers the Row. The offset then shifts the drawn header 20.dp
    // left without changing its measured size, so the header sits left of true center.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp)
            .offset(x = (-20).dp),
        contentAlignment = Alignment.Center
    ) {
        // The Row wraps its content, so Arrangement.Start has no effect here and the centering
        // comes from the Box.
        Row(
            modifier = Modifier.padding(vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With no width set, this Spacer takes zero width inside the Row and adds no space.
            Spacer(modifier = Modifier.height(0.dp))

            // Etiqueta del modo
            Text(
                text = modoAgregarState.value + " ",
                modifier = Modifier.padding(vertical = 0.dp),
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
            )

            // Nombre del autor seleccionado
            Text(
                text = " " + autorState.value.autor,
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontWeight = FontWeight.Bold,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
