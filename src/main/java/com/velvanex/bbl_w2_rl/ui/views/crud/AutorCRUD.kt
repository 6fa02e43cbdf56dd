/*
 * A Compose screen that adds an author when no id is given, or edits and deletes an existing one.
 * It keeps the author, its preview image, the delete-dialog flag and the header text in remembered
 * state. For an existing id, it loads the author from the view model's flow. It then passes that
 * state and the save, delete and dialog actions to a lazy column builder. A picked gallery image
 * is scaled, stored as PNG bytes on the author and shown as the preview.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.velvanex.bbl_w2_rl.R
import com.velvanex.bbl_w2_rl.model.models.Autor
import com.velvanex.bbl_w2_rl.utils.Utiles
import com.velvanex.bbl_w2_rl.viwemodel.AutoresViewModel
import kotlinx.coroutines.flow.collectLatest
import java.io.ByteArrayOutputStream

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutorCRUD(autorID: Int?, viewModel: AutoresViewModel, navigateUp: () -> Unit) {
    val context = LocalContext.current
    // The text is read here, during composition, because stringResource is composable and cannot
    // be called from the click lambdas that show the message.
    val toastMessage = stringResource(R.string.toast_autor_necesario)

    // State variables
    val autor = remember { mutableStateOf(Autor()) }
    val imgBitmapSeleccionada = remember { mutableStateOf<ImageBitmap?>(null) }
    val mostrarDeleteDialogo = remember { mutableStateOf(false) }
    // Only the add case sets this header text; when editing, it keeps its initial value.
    val modoAgregar = remember { mutableStateOf("") }

    if (autorID == null) {
        modoAgregar.value = stringResource(R.string.Autor)
    }

    // Imagen launcher
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            pickAndResizeImage(context, autor, imgBitmapSeleccionada, uri)
        }

    // Keyed on autorID, so collection restarts if the id changes; collectLatest drops work on an
    // older emission when a newer one arrives.
    LaunchedEffect(autorID) {
        autorID?.let {
            viewModel.obtenerAutorPorIdFlow(it).collectLatest { a ->
                autor.value = a ?: Autor()
                // The preview is rebuilt from the stored image bytes, so a loaded author shows its
                // saved picture.
                imgBitmapSeleccionada.value = a?.imagen?.let { imagen -> with(Utiles) { imagen.toImageBitmap() } }
            }
        }
    }

    // Actions
    val saveAction: () -> Unit = { saveAutor(autorID, viewModel, navigateUp, autor) }
    val showDialogAction: () -> Unit = { showDeleteDialog(mostrarDeleteDialogo) }
    val deleteAction: () -> Unit = {
        deleteAutorAndNavigateUp(autorID, viewModel, navigateUp)
    }

    // Scaffold
    Scaffold(
        topBar = {
            TopAppBar(
                title = { AutorCRUDHeaderContent(modoAgregar, autor) },
                navigationIcon = {
                    IconButton(onClick = navigateUp) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                })
        },
        content = { padding ->
            LazyColumn(modifier = Modifier.padding(padding)) {
                // populateLazyColumn adds items to this LazyListScope, which is passed in as
                // scope.
                AutorCRUDLazyContent.populateLazyColumn(
                    autorID = autorID,
                    galleryLauncher = launcher,
                    context = context,
                    mensaje = toastMessage,
                    onSaveClicked = saveAction,
                    onDeleteConfirmed = deleteAction,
                    mostrarDeleteDialogo = mostrarDeleteDialogo,
                    autorState = autor,
                    onDeleteClicked = showDialogAction,
                    imgBitmapSeleccionadaState = imgBitmapSeleccionada,
                    scope = this
                )
            }
        }
    )
}

/**
 * In add mode there is no id, so this does nothing and the screen stays open.
 */
private fun deleteAutorAndNavigateUp(
    autorId: Int?,
    viewModel: AutoresViewModel,
    navigateUp: () -> Unit
) {
    autorId?.let {
        viewModel.deleteAutorByIdAndNavigateUp(it) {
            navigateUp()
        }
    }
}

private fun showDeleteDialog(mostrarDeleteDialogo: MutableState<Boolean>) {
    mostrarDeleteDialogo.value = true
}

/**
 * Handles the picker result; a null uri, as when the user cancels, leaves everything unchanged.
 */
private fun pickAndResizeImage(
    context: Context,
    autor: MutableState<Autor>,
    imgBitmapSeleccionada: MutableState<ImageBitmap?>,
    uri: Uri?
) {
    uri?.let {
        context.contentResolver.openInputStream(it).use { stream ->
            // A file that decodes to no picture leaves the author as it was.
            val originalBitmap = BitmapFactory.decodeStream(stream) ?: return@use
            // The decoded bitmap is scaled through Utiles.resizeBitmap with 100 and 150 before it
            // is stored.
            val resizedBitmap =
                Utiles.resizeBitmap(
                    originalBitmap,
                    100,
                    150
                )
            val outputStream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect.
            resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            // This sets the bytes on the current Autor object instead of assigning a new one, so
            // the preview update below is what redraws the image, and a later save still sends
            // these bytes.
            autor.value.imagen = outputStream.toByteArray()
            imgBitmapSeleccionada.value = resizedBitmap.asImageBitmap()
        }
    }
}

private fun saveAutor(
    autorId: Int?,
    viewModel: AutoresViewModel,
    navigateUp: () -> Unit,
    autor: MutableState<Autor>
) {
    // A null id means add mode, so the author is inserted; otherwise it is updated.
    if (autorId == null) {
        viewModel.insertAutor(autor.value)
    } else {
        viewModel.updateAutor(autor.value)
    }
    // The screen navigates back right after the insert or update is requested.
    navigateUp()
}
