/*
 * Shared helpers for a Compose Android app: today's date as text, bitmap scaling and decoding,
 * plus three reusable composables. RatingBar draws a row of star icons filled up to the current
 * rating and reports which star was tapped. ByteArrayImage turns stored image bytes into a
 * clickable, rounded 100dp picture, or shows a placeholder drawable when there are none.
 * SeleccionarAutor sends typed search text to AutoresViewModel and lists the filtered authors it
 * publishes back through LiveData, handing the tapped one to the caller.
 */
package com.velvanex.bbl_w2_rl.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvanex.bbl_w2_rl.R
import com.velvanex.bbl_w2_rl.model.models.Autor
import com.velvanex.bbl_w2_rl.viwemodel.AutoresViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object Utiles {




    /**
     * Uses the device's default clock and time zone; day and month are zero-padded to two digits
     * and the year has four.
     */
    fun fechaHoy(): String {
        val formatFecha = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        return LocalDate.now().format(formatFecha)
    }

    /**
     * Stretches to exactly newWidth by newHeight without keeping the aspect ratio; the true flag
     * asks for bilinear filtering.
     */
    fun resizeBitmap(source: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        return Bitmap.createScaledBitmap(source, newWidth, newHeight, true)
    }

    /**
     * The bytes must hold a complete image that BitmapFactory can decode.
     */
    fun ByteArray.toImageBitmap(): ImageBitmap {
        val bitmap = BitmapFactory.decodeByteArray(this, 0, this.size)
        return bitmap.asImageBitmap()
    }

    @Composable
    fun RatingBar(
        modifier: Modifier = Modifier,
        rating: Float,
        onRatingChanged: (Float) -> Unit,
        stars: Int = 5,
        activeColor: Color = Color(0xFFFF9800),
        inactiveColor: Color = Color(0xFFE0B97F),
        clickable: Boolean = true
    ) {
        Row(modifier = modifier, horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top) {
            for (i in 1..stars) {
                // Star i is filled when i <= rating, so a rating of 3.5 fills stars 1 to 3 and
                // leaves 4 and 5 as outlines; fractions never draw partial stars.
                val icon = if (i <= rating) R.drawable.star else R.drawable.starborder
                val image = painterResource(id = icon)
                // A tap reports the star's own index, so tapping star 4 sends 4f, and tapping the
                // current top star sends the same value again instead of clearing it. With
                // clickable false no toggle modifier is added and the row is display-only.
                Image(
                    painter = image,
                    contentDescription = "Rating $i",
                    modifier = Modifier
                        .then(if (clickable) Modifier.toggleable(
                            value = i <= rating,
                            onValueChange = { onRatingChanged(i.toFloat()) }
                        ) else Modifier)
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(if (i <= rating) activeColor else inactiveColor)
                )
            }
        }
    }

    @Composable
    fun ByteArrayImage(image: ByteArray?, onClick: () -> Unit, description: String) {
        // Null and empty arrays both fall through to the placeholder, which keeps the same 100dp
        // size, corner radius and click handler.
        if (image != null && image.isNotEmpty()) {
            val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
            Box(modifier = Modifier.clickable { onClick() }
                .size(100.dp)
                .clip(RoundedCornerShape(25.dp)),
                contentAlignment = Alignment.TopStart) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = description,
                modifier = Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(25.dp))
           ) }
        } else {
            Image(
                painter = painterResource(id =R.drawable.nofoto),
                contentDescription = stringResource(id = R.string.Imagen_por_defecto),
                modifier = Modifier.clickable { onClick() }
                    .size(100.dp)
                    .clip(RoundedCornerShape(25.dp)),
            )
        }
    }

    @Composable
    fun SeleccionarAutor(autoresViewModel: AutoresViewModel, onAutorSeleccionado: (Autor) -> Unit) {
        // The search text lives only in this composable and resets when it leaves the composition.
        var textoBuscar by remember { mutableStateOf("") }
        // Starts as an empty list until the LiveData emits its first value.
        val autoresFiltrados by autoresViewModel.autoresFiltrados.observeAsState(emptyList())


        // Keyed on the text, so each edit restarts the effect and pushes the new query to the view
        // model; results come back through autoresFiltrados.
        LaunchedEffect(textoBuscar) {
            autoresViewModel.setBusqueda(textoBuscar)
        }
        Column(modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextField(
                value = textoBuscar,
                onValueChange = { textoBuscar = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                label = { Text("Buscar autor") }
            )
            // The result list stays hidden while the box is empty, even if the view model still
            // holds results.
            if (textoBuscar.isNotEmpty()) {
                LazyColumn {
                    // An author with a null name shows as a blank row that can still be tapped.
                    items(autoresFiltrados) { autor ->
                        Text(
                            text = autor.autor ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onAutorSeleccionado(autor) }
                                .padding(horizontal = 1.dp, vertical = 8.dp)
                        )
                    }
                }
            }
        }
    }

}
