/*
 * Shows a Compose screen that creates, edits or deletes one book. A null libroID starts from an
 * empty Libro; otherwise a LaunchedEffect collects that book from LibrosViewModel into the shared
 * state holders libro, imagen and selectedAutorId. The author picker, the image launcher and
 * LibroCRUDItemContent all receive these same holders, so their changes land in one book. The save
 * lambda then inserts or updates that book and navigates up, while deletion first raises a dialog
 * flag and later asks the view model to delete and navigate up.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvanex.bbl_w2_rl.R
import com.velvanex.bbl_w2_rl.model.models.Autor
import com.velvanex.bbl_w2_rl.model.models.Libro
import com.velvanex.bbl_w2_rl.utils.Utiles
import com.velvanex.bbl_w2_rl.viwemodel.AutoresViewModel
import com.velvanex.bbl_w2_rl.viwemodel.LibrosViewModel
import kotlinx.coroutines.flow.collectLatest
import java.io.ByteArrayOutputStream

/**
 * A null libroID means create mode; any other value selects the stored book to edit or delete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun LibroCRUD(
    libroID: Int?,
    librosViewModel: LibrosViewModel,
    autoresViewModel: AutoresViewModel,
    navigateUp: () -> Unit
) {
    val context = LocalContext.current
    val toastTitulo = stringResource(R.string.toast_Titulo_libro_necesario)
    // Plain remember keeps the book across recompositions but not across activity recreation,
    // unlike the rememberSaveable author fields below.
    val libro = remember { mutableStateOf(Libro()) }
    val imagen = remember { mutableStateOf<ImageBitmap?>(null) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    var selectedAutor by rememberSaveable { mutableStateOf<Autor?>(null) }
    var selectedAutorId by rememberSaveable { mutableStateOf<Int?>(null) }
    // This assignment runs during composition, so it repeats on every recomposition while libroID
    // is null; in edit mode nothing here sets mode.
    val mode = remember { mutableStateOf("") }
    if (libroID == null) {
        mode.value = stringResource(R.string.Titulo)
    }

    // Opens the system content picker; a cancelled pick returns a null uri and changes nothing.
    val pickImageLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            // use closes the stream even if decoding or resizing throws. A file that decodes to
            // no picture leaves the book as it was.
            context.contentResolver.openInputStream(it).use { inputStream ->
                val originalBitmap = BitmapFactory.decodeStream(inputStream) ?: return@use
                // The same resized bitmap is both encoded for storage and shown as the preview, so
                // what the user sees matches the saved bytes.
                val resizedBitmap = Utiles.resizeBitmap(originalBitmap, 100, 150)
                val bos = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                // This writes into the current Libro object in place instead of copying it, so the
                // update to imagen.value on the next line is what refreshes the preview.
                libro.value.imagen = bos.toByteArray()
                imagen.value = resizedBitmap.asImageBitmap()
            }
        }
    }

    // Keyed on libroID, so the collection restarts if the id changes. Each emission replaces the
    // whole book, and a null emission resets it to an empty Libro and clears the author id and the
    // image.
    LaunchedEffect(libroID) {
        libroID?.let {
            librosViewModel.obtenerLibroPorIdFlow(it).collectLatest { libroEntity ->
                libro.value = libroEntity ?: Libro()
                selectedAutorId = libroEntity?.autorID
                imagen.value = libroEntity?.imagen?.let { img -> with(Utiles) { img.toImageBitmap() } }
            }
        }
    }

    // Inserts a new book or updates the existing one, then leaves the screen
    val guardarLibro = {
        if (libroID == null) {
            // With no id the book is new, so it is inserted; an existing id means an update of
            // that row.
            librosViewModel.insertarLibro(libro.value)
        } else {
            librosViewModel.updateLibro(libro.value)
        }
        navigateUp()
    }
    // Only raises the flag; the dialog itself is driven from LibroCRUDItemContent, which receives
    // showDeleteDialog.
    val mostrarDialogo = { showDeleteDialog.value = true }
    // Does nothing in create mode. Navigation is handed to the view model as a callback rather
    // than called here directly.
    val eliminarLibro: () -> Unit = {
        libroID?.let { id ->
            librosViewModel.deleteLibroByIdAndNavigateUp(id) {
                navigateUp()
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { TitleHeaderContent(mode, libro)() },
                navigationIcon = {
                    IconButton(onClick = navigateUp) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                }
            )
        },
        content = { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // A chosen author goes into the book by id and by name.
                Utiles.SeleccionarAutor(autoresViewModel) { autor ->
                    selectedAutor = autor
                    selectedAutorId = autor.autorID
                    // copy builds a new Libro, so the state change triggers recomposition, and
                    // both the author id and the name stay consistent.
                    libro.value = libro.value.copy(autorID = autor.autorID, autor = autor.autor)
                }
                // weight(1f) gives the list the remaining height below the author selector.
                LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
                    item {
                        // The whole form is a single list item. The state holders are passed by
                        // reference, so writes made inside it reach this screen's state.
                        with(LibroCRUDItemContent(showDeleteDialog, libro, libroID, pickImageLauncher, context,
                            toastTitulo, guardarLibro, mostrarDialogo, imagen, eliminarLibro)) { Content() }
                    }
                }
            }
        }
    )
}
