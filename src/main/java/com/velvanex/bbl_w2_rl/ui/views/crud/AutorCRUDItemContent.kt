/*
 * Renders the editing form for one author inside a lazy list item. It shows text fields for name,
 * city, country, notes, wiki and three dates, then a star rating, a row of delete, image and save
 * buttons, and an optional delete confirmation dialog. Every edit replaces autorState's value with
 * a copy carrying the changed field, so the caller holds the state and sees each keystroke. The
 * buttons persist nothing themselves: they call the caller's callbacks or launch the gallery
 * picker, whose result must reach imgBitmapSeleccionada for the preview to change.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import com.velvanex.bbl_w2_rl.model.models.Autor
import com.velvanex.bbl_w2_rl.utils.Utiles

/**
 * autorId being null marks an author not yet stored, which hides the delete button; mensaje is the
 * toast text shown when save is pressed without a usable name.
 */
@Composable
fun LazyItemScope.AutorCRUDItemContent(
    showDeleteDialog: MutableState<Boolean>,
    autorState: MutableState<Autor>,
    autorId: Int?,
    galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    mensaje: String,
    onSaveClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    imgBitmapSeleccionada: MutableState<ImageBitmap?>,
    onDeleteConfirmed: () -> Unit
) {
    // Because every onValueChange copies the whole Autor, fields edited earlier are kept, and a
    // field the user never touches keeps its null instead of becoming an empty string.
    OutlinedTextField(
        value = autorState.value.autor ?: "",//Chequear si no trae el campo(ej nueva entrada) y asignarle un valor vacio por defecto
        onValueChange = { autorState.value = autorState.value.copy(autor = it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Nombre") }
    )
    OutlinedTextField(
        value = (autorState.value.ciudad ?: ""),
        onValueChange = { autorState.value = autorState.value.copy(ciudad = it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Ciudad") }
    )
    OutlinedTextField(
        value = (autorState.value.pais ?: ""),
        onValueChange = { autorState.value = autorState.value.copy(pais = it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("País") }
    )
    OutlinedTextField(
        value = (autorState.value.notas ?: ""),
        onValueChange = { autorState.value = autorState.value.copy(notas = it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Notas") }
    )
    Row (
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With weights 1.00 and 0.68, the wiki field gets 1/1.68 of the row, about 60%, and the
        // registration date about 40%.
        OutlinedTextField(
            value = (autorState.value.wiki ?: ""),
            onValueChange = {
                autorState.value =
                    autorState.value.copy(wiki = it)
            },
            modifier = Modifier
                .weight(1.00f)
                .padding(start = 0.dp),
            label = { Text("Wiki") }
        )

        // An over-long change is rejected whole, not truncated: pasting an 11-character text
        // leaves the previous value in place, and no date format is checked.
        OutlinedTextField(
            value = (autorState.value.fechaReg ?:""),
            onValueChange = {
                // Las fechas admiten como máximo 10 caracteres
                if (it.length <= 10) {
                    autorState.value =
                        autorState.value.copy(fechaReg = it)
                }
            },
            modifier = Modifier
                .weight(0.68f)
                .padding(start = 4.dp),
            label = { Text("Fecha registro") }
        )
    }

    Row (
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // Birth and death dates share the same 10-character limit and equal widths; any
        // characters, letters included, are accepted.
        OutlinedTextField(
            value = (autorState.value.fechaNac ?: ""),
            onValueChange = {
                if (it.length <= 10) {
                    autorState.value = autorState.value.copy(fechaNac = it)
                }
            },
            modifier = Modifier
                .weight(1.0f)
                .padding(end = 0.dp),
            label = { Text("Fecha nacimiento") }
        )

        OutlinedTextField(
            value = (autorState.value.fechaDef ?:""),
            onValueChange = {
                if (it.length <= 10) {
                    autorState.value =
                        autorState.value.copy(fechaDef = it)
                }
            },
            modifier = Modifier
                .weight(1.0f)
                .padding(start = 4.dp),
            label = { Text("Fecha defunción") }
        )
    }

    //Calificación con estrellas

    Spacer(Modifier.height(20.dp))

    // A null rating is displayed as 3 stars but is not written back, so valoracion stays null
    // unless the user picks a value.
    Utiles.RatingBar(
        rating = autorState.value.valoracion ?: 3.0f,
        onRatingChanged = { escala ->
            autorState.value = autorState.value.copy(valoracion = escala);
        }
    )

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // With SpaceBetween, a new author's row holds only the image and save buttons, pushed to
        // opposite edges.
        if (autorId != null) {//NO SE PUEDE BORRAR UNA NUEVA ENTRADA QUE NO SE HA INSERTADO TODAVIA EN LA BD
            IconButton(
                onClick = { onDeleteClicked() },
                modifier = Modifier
                    .size(100.dp)
            ) {
                Icon(
                    Icons.Default.Delete,
                    contentDescription = "Eliminar"
                )
            }
        }

        //Icono para añadir imágenes, leyendo la galería
        IconButton(
            onClick = {
                galleryLauncher.launch("image/*")
            },
            modifier = Modifier
                .size(100.dp)
        ) {
            // The button's content is the preview bound to imgBitmapSeleccionada, so it updates
            // only when the launcher's result handler fills that state.
            AutorCRUDImagePicker(imgBitmapState = imgBitmapSeleccionada)
        }

        IconButton(
            onClick = {
                // Solo se guarda si el autor tiene nombre; si no, se avisa con el mensaje
                val autor = autorState.value.autor
                if (autor != null && !autor.isBlank()) {
                    onSaveClicked()
                } else {
                    // The toast uses the context passed in, so the caller decides which context it
                    // is tied to.
                    Toast.makeText(context, mensaje, Toast.LENGTH_SHORT).show()
                }
            },
            modifier = Modifier
                .size(100.dp),
            enabled = true,
        ) {
            Icon(
                Icons.Default.CheckCircle,
                contentDescription = "Guardar"
            )
        }
    }

    // The confirm and cancel buttons receive the same showDeleteDialog state as the dialog;
    // dismissing by tapping outside or pressing back sets it false here, which removes the dialog
    // on the next recomposition.
    if(showDeleteDialog.value){
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = { AutorCRUDConfirmButton(
                onDeleteConfirmed = onDeleteConfirmed,
                mostrarDeleteDialogo = showDeleteDialog
            )
            },
            dismissButton = { AutorCRUDCancelButton(
                mostrarDeleteDialogo = showDeleteDialog
            )
            },
            title = { Text(text = "Confirmar eliminación") },
            text = { AutorCRUDNameText(autorState = autorState) }
        )
    }



}
