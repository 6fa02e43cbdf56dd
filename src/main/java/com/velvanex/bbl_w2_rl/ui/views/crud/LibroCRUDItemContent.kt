/*
 * Renders an editable book form inside a lazy list item and keeps every edit in a shared
 * MutableState<Libro>. Each text field reads its value from libroState and writes back through a
 * companion helper that swaps in a modified copy of the Libro, so Compose redraws the fields that
 * read it. The bottom row has three actions: delete, shown only for a book that already has an ID;
 * image picking through the activity launcher; and save, which first requires a non-blank title.
 * Deleting goes through a confirmation dialog driven by the mostrarDeleteDialogo flag, and every
 * way out of the dialog clears that flag.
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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import com.velvanex.bbl_w2_rl.model.models.Libro
import com.velvanex.bbl_w2_rl.utils.Utiles

/**
 * Holds no state of its own: the caller owns the book, dialog flag and selected-bitmap states and
 * gets every action through the callbacks, so edits last only as long as the caller keeps those
 * state objects.
 */
class LibroCRUDItemContent(
    private val mostrarDeleteDialogo : MutableState<Boolean>,
    private val libroState: MutableState<Libro>,
    private val libroID : Int?,
    private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val context: Context,
    private val mensaje : String,
    private val onSaveClicked: () -> Unit,



    private val onDeleteClicked: () -> Unit,
    private val imgBitmapSeleccionada : MutableState<ImageBitmap?>,
    private val onDeleteConfirmed: () -> Unit
) {

    /**
     * Each helper takes the state it changes as a parameter instead of reading class fields, so it
     * can be called without an instance.
     */
    companion object {

        /**
         * Assigns a new Libro rather than mutating the old one; the assignment to state.value is
         * what makes Compose redraw the form.
         */
        fun setTitulo(state : MutableState<Libro>,titulo: String) {
            state.value = state.value.copy(titulo = titulo)
        }

        fun setNotas(state : MutableState<Libro>, notas: String) {
            state.value = state.value.copy(notas = notas)
        }

        fun setWiki(state : MutableState<Libro>,wiki: String) {
            state.value = state.value.copy(wiki = wiki)
        }

        /**
         * Clears the flag that Content checks before showing the delete dialog; all three ways of
         * leaving the dialog call this.
         */
        fun dismissDialog(state : MutableState<Boolean>) {
            state.value = false
        }

        /**
         * Drops every keystroke in the read-only author field, so its text changes only when
         * libroState's autor changes.
         */
        fun ignoreText(text: String) {}

        /**
         * Asks the system picker for any image MIME type; the chosen Uri, or null if the user
         * backs out, goes to the callback the launcher was registered with.
         */
        fun launchImagePicker(galleryLauncher: ManagedActivityResultLauncher<String, Uri?>) {
            galleryLauncher.launch("image/*")
        }

        fun triggerDeleteClicked(onDeleteClicked: () -> Unit) {
            onDeleteClicked()
        }

        /**
         * A title that is null, empty or only spaces, such as "   ", shows mensaje as a short
         * toast and skips onSave; any other title, even one character, saves.
         */
        fun validateAndSave(context : Context, mensaje: String,onSave: () -> Unit, libroState : MutableState<Libro>) {
            if (!libroState.value.titulo.isNullOrBlank()) {
                onSave()
            } else {
                Toast.makeText(context, mensaje, Toast.LENGTH_SHORT).show()
            }
        }


        /**
         * Rejects the whole edit when it is longer than four characters instead of truncating it:
         * typing a fifth digit after "1234" leaves "1234", and pasting "12345" into an empty field
         * leaves it empty. No digit check is made, so letters pass.
         */
        fun setPaginas(state : MutableState<Libro>, paginas: String) {
            if (paginas.length <= 4) {
                state.value = state.value.copy(paginas = paginas)
            }
        }


        /**
         * The same all-or-nothing cap, here ten characters; the text is not checked as a date.
         */
        fun setFechaEdic(state : MutableState<Libro>, fechaEdic: String) {
            if (fechaEdic.length <= 10) {
                state.value = state.value.copy(fechaEdic = fechaEdic)
            }
        }

        /**
         * Same ten-character rule as setFechaEdic, applied to the reading date.
         */
        private fun setFechaLect(state : MutableState<Libro>, fechaLect: String) {
            if (fechaLect.length <= 10) {
                state.value = state.value.copy(fechaLect = fechaLect)
            }
        }

        /**
         * Stores the float the rating bar reports, with no range check.
         */
        fun setValoracion(state : MutableState<Libro>,value : Float) {
            state.value = state.value.copy(valoracion = value)
        }
    }

    /**
     * Being an extension on LazyItemScope, this can only be called from inside a lazy list item.
     */
    @Composable
        fun LazyItemScope.Content(
    ){
        //Titulo
        OutlinedTextField(
            value = libroState.value.titulo?:"",
            onValueChange = { setTitulo(libroState,it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Título") },
        )
        //Autor
        OutlinedTextField(
            value = libroState.value.autor ?: "",
            onValueChange = { ignoreText(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Autor") },
            readOnly = true,
        )
        //Fechas Edic y Lect
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Equal weights split the row in half between the two date fields, with 4 dp on each
            // side of the gap.
            OutlinedTextField(
                value = libroState.value.fechaEdic ?: "",
                onValueChange = { setFechaEdic(libroState,it) },
                label = { Text("Fecha Edición") },
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp), // Espacio entre los campos
            )
            OutlinedTextField(
                value = libroState.value.fechaLect ?: "",
                onValueChange = { setFechaLect(libroState,it)},
                label = { Text("Fecha Lectura") },
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 4.dp),
            )
        }
        // Notas
        OutlinedTextField(
            value = libroState.value.notas ?: "",
            onValueChange = { setNotas(libroState,it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Notas") },
        )
        // Wiki y páginas
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            OutlinedTextField(
                value = libroState.value.wiki?:"",
                onValueChange = { setWiki(libroState,it) },
                label = { Text("Wiki") },
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 0.dp),
            )
            // A weight of 0.5 against the wiki field's 1 gives pages one third of the row width
            // and wiki two thirds.
            OutlinedTextField(
                value = libroState.value.paginas ?: "",
                onValueChange = { setPaginas(libroState,it) },
                label = { Text("Pág.",maxLines = 1) },
                modifier = Modifier
                    .weight(0.5f)
                    .padding(start = 4.dp),
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // A book with no rating shows 3, but that 3 is not written to libroState until the user
        // changes the rating.
        Utiles.RatingBar(
            rating = libroState.value.valoracion ?: 3f,
            onRatingChanged = { setValoracion(libroState,it) }
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A null libroID hides the delete button, so only books that already have an ID can be
            // deleted from here.
            if(libroID != null) {
                // onDeleteClicked is called directly; the dialog appears only once something sets
                // mostrarDeleteDialogo to true.
                IconButton(
                    onClick = {triggerDeleteClicked(onDeleteClicked)},
                    modifier = Modifier.size(100.dp)
                ) {
                    DeleteIcon(
                        modifier = Modifier.size(200.dp)
                    )
                }
            }
            IconButton(
                onClick = { launchImagePicker(galleryLauncher) },
                modifier = Modifier.size(100.dp)
            ) {
                // ImagenSeleccionadaContent is built with the selected-bitmap state and then
                // invoked, so the picker button shows whatever it draws for that state.
                ImagenSeleccionadaContent(
                    imgBitmapSeleccionada = imgBitmapSeleccionada)()
            }
            // Save goes through validateAndSave, so onSaveClicked never runs with a blank title.
            IconButton(
                modifier = Modifier.size(100.dp),
                onClick = { validateAndSave(context,mensaje,onSave = { onSaveClicked() },libroState) }
            ) {
                SaveIcon(
                    modifier = Modifier
                        .size(200.dp)
                )
            }
        }
        // Confirmación de eliminación
        if (mostrarDeleteDialogo.value) {
            // The dialog stays up while mostrarDeleteDialogo is true; tapping outside it or
            // pressing back triggers onDismissRequest, which only clears the flag.
            AlertDialog(
                onDismissRequest = { dismissDialog(mostrarDeleteDialogo) },
                confirmButton = {
                    TextButton(onClick = {
                        onDeleteConfirmed()
                        dismissDialog(mostrarDeleteDialogo)
                    }) {
                        Text("Eliminar")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { dismissDialog(mostrarDeleteDialogo) }) {
                        Text("Cancelar")
                    }
                },
                title = { Text("Eliminar Libro") },
                text = { Text("¿Desea eliminar el Libro \"${libroState.value.titulo}\"?") },
            )
        }
    }


}

/** Delete icon of the form, drawn as AutorCRUDItemContent draws its own */
@Composable
fun DeleteIcon(modifier: Modifier) {
    // The content description is what accessibility services read aloud for this icon.
    Icon(Icons.Default.Delete, contentDescription = "Eliminar", modifier = modifier)
}

/** Save icon of the form, drawn as AutorCRUDItemContent draws its own */
@Composable
fun SaveIcon(modifier: Modifier) {
    Icon(Icons.Default.CheckCircle, contentDescription = "Guardar", modifier = modifier)
}
