/*
 * Builds the single screen used both to create a new note and to edit or delete an existing one,
 * depending on whether a note id is given. The screen keeps its own copy of the note in Compose
 * state. When an id is present, that copy is filled from the view model's flow. Each text field
 * replaces the copy with a modified one. The save button sends the copy back through the view
 * model's insert or update call and then navigates up. Deletion goes through a confirmation dialog
 * and hands the view model a callback that navigates up.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvanex.bbl_w2_rl.R
import com.velvanex.bbl_w2_rl.model.models.Nota
import com.velvanex.bbl_w2_rl.viwemodel.NotasViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * A null notaID means create mode: no load runs, no delete button or dialog appears, and saving
 * inserts. A non-null notaID loads that note, and saving updates it. navigateUp runs from the back
 * icon and right after a save; for deletes it is passed to the view model as a callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotaCRUD(
    notaID: Int?,
    viewModel: NotasViewModel,
    navigateUp: () -> Unit
) {
    // The context is captured during composition because the Toast is shown later, from inside a
    // click lambda.
    val context = LocalContext.current
    // This string is resolved here because stringResource is composable and cannot be called from
    // the clickable lambda that shows the Toast.
    val mensaje =  stringResource(R.string.toast_Titulo_nota)

    // Controla si se muestra el diálogo de confirmación de borrado
    val mostrarDeleteDialogo = remember { mutableStateOf(false) }

    // Estado local para guardar los datos de la nota
    var nota by remember { mutableStateOf(Nota()) }

    // Starts empty, so in edit mode the title shows only the note text. In create mode it is set
    // to the label string on every recomposition.
    var modoAgregar by remember { mutableStateOf("") }
    // stringResource may only be called during composition, so the label is assigned here rather
    // than inside the remember initializer.
    if (notaID == null) {
        modoAgregar = stringResource(R.string.Nota)
    }
    // Carga la nota si se proporciona un ID
    LaunchedEffect(notaID) {
        // The effect is keyed on notaID, so a different id cancels the previous collection and
        // starts a new one. For a null id the effect does nothing, and the blank Nota() stays.
        if (notaID != null) {
            // collectLatest keeps collecting for as long as the effect lives. Each emitted value
            // replaces the whole local note, and a null emission resets it to a blank Nota().
            viewModel.obtenerNotaPorIdFlow(notaID).collectLatest { loadedNota ->
                nota = loadedNota ?: Nota()
            }
        }
    }

    // Helper para borrar
    val onDeleteConfirmed = {
        if (notaID != null) {
            // Only the id is sent, not the local copy. The lambda gives the view model a way to
            // leave the screen.
            viewModel.deleteNotaByIdAndNavigateUp(notaID) { navigateUp() }
        }
    }

    // Helper para insertar o actualizar
    val onSaveClicked = {
        if (notaID == null) {
            // In create mode the note starts as Nota() with its defaults, so only the three edited
            // fields differ from a fresh instance.
            viewModel.insertNota(nota)
        } else {
            // The local copy came from the loaded note through copy(), so every field the form
            // does not edit keeps its loaded value.
            viewModel.updateNota(nota)
        }
        navigateUp()
    }

    // The top bar shows a title built from the mode label and the current note text, plus a back
    // icon. The body holds the form.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp)
                            .offset(x = (-20).dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The two Text calls each add a space, so a create-mode title reads as the
                        // label, two spaces, then the note text. In edit mode it reads as a
                        // leading space plus the note text.
                        Row(modifier = Modifier.padding(vertical = 0.dp)) {
                            Text(
                                text = "$modoAgregar ",
                                style = MaterialTheme.typography.headlineMedium.copy(
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 20.sp,
                                    textAlign = TextAlign.Center
                                ),
                            )
                            // The title follows the text field live, because both read the same
                            // nota state.
                            Text(
                                text = " ${nota.nota ?: ""}",
                                style = MaterialTheme.typography.headlineMedium.copy(
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 20.sp,
                                    textAlign = TextAlign.Center
                                ),
                            )
                        }
                    }
                },
                navigationIcon = {
                    // Icono para volver atrás
                    Image(
                        painter = painterResource(R.drawable.volver),
                        contentDescription = stringResource(R.string.Icono_volver),
                        modifier = Modifier
                            .size(30.dp)
                            .clickable { navigateUp() },
                    )
                },
            )
        }
    ) { innerPadding ->

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
        ) {
            // The whole form is one item, so the LazyColumn scrolls it as a single block.
            item {

                // Editar nota
                OutlinedTextField(
                    value = nota.nota ?: "",
                    onValueChange = { nota = nota.copy(nota = it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Nota") }
                )

                // Each onValueChange replaces nota with a copy instead of changing it in place,
                // which is what triggers recomposition.
                Spacer(modifier = Modifier.height(16.dp))
                // Editar descripcion
                OutlinedTextField(
                    value = nota.descripcion ?: "",
                    onValueChange = { nota = nota.copy(descripcion = it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Descripción") }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Editar fecha
                OutlinedTextField(
                    value = nota.fecha ?: "",
                    onValueChange = { nota = nota.copy(fecha = it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Fecha") }
                )


                // Diálogo de confirmación de borrado
                if (notaID != null && mostrarDeleteDialogo.value) {
                    // The dialog sits inside the list item but is shown only when an id exists and
                    // the flag is set. The confirm button starts the delete and then clears the
                    // flag.
                    AlertDialog(
                        onDismissRequest = { mostrarDeleteDialogo.value = false },
                        confirmButton = {
                            //Botón confirmar para borrar la nota
                            TextButton(
                                onClick = {
                                    onDeleteConfirmed()
                                    mostrarDeleteDialogo.value = false
                                },
                                content = {
                                    Text(stringResource(R.string.Eliminar))
                                }
                            )
                        },
                        dismissButton = {
                            //Botón cancelar para cerrar el diálogo
                            TextButton(
                                onClick = { mostrarDeleteDialogo.value = false },
                                content = {
                                    Text(stringResource(R.string.CANCELAR))
                                }
                            )
                        },
                        title = { Text("Borrar nota") },
                        text = {
                            //Mensaje de confirmación de borrado
                            Box(
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // The elvis only covers null, so a note whose text is an empty
                                // string shows a blank line rather than the fallback string.
                                Text(
                                    text = nota.nota ?: stringResource(R.string.Item_no_disp),
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    )
                }

                // The delete button and the save image are laid out below the form.
                Spacer(modifier = Modifier.height(36.dp))

                // In create mode the Row holds only the save Box. The Box's fillMaxSize takes the
                // width left after the delete button.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // Botón eliminar (solo si notaID != null)
                    if (notaID != null) {
                        // This button only opens the confirmation dialog; the delete itself
                        // happens in the dialog's confirm button.
                        IconButton(
                            onClick = { mostrarDeleteDialogo.value = true },
                            modifier = Modifier.size(60.dp),
                            content = {
                                Text(stringResource(R.string.Eliminar), fontSize = 12.sp)
                            }
                        )

                    }

                    //Icono de guardar, actualizar nota o crear nueva (cuando noteId=null)
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // align(BottomEnd) overrides the Box's TopStart alignment for this image,
                        // so it sits at the end edge. Saving requires non-blank note text, so "
                        // " shows the Toast just as null does. Description and date are not
                        // checked.
                        Image(
                            painter = painterResource(R.drawable.aplicar),
                            contentDescription = stringResource(R.string.Icono_aplicar),
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .height(50.dp)
                                .width(50.dp)
                                .clickable {
                                    // Verificar si la nota no es nula y no está vacía
                                    if (!nota.nota.isNullOrBlank()) {
                                        // Ejecutar la acción para guardar o actualizar la nota
                                        onSaveClicked()
                                    } else {
                                        // Mostrar un Toast si la nota está vacía o es nula
                                        Toast.makeText(context, mensaje, Toast.LENGTH_SHORT).show()
                                    }
                                }
                        )
                    }
                }

            }
        }
    }
}
