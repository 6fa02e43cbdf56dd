/*
 * Lays out an Autor edit screen: an instance keeps the screen's state holders and callbacks, and
 * invoking it as a composable draws a padded Column around a LazyColumn. The lazy list's scope
 * goes to the companion's populateLazyColumn, which hands every value unchanged to populateItems.
 * populateItems adds exactly one list item, which renders AutorCRUDItemContent. The MutableState
 * arguments are the caller's own objects, so writes through them on either side recompose whatever
 * reads them.
 */
package com.velvanex.bbl_w2_rl.ui.views.crud

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import com.velvanex.bbl_w2_rl.model.models.Autor

/**
 * No field is read here except to forward it, and autorID, including null, is passed on as is.
 */
class AutorCRUDLazyContent(
    private val autorID: Int?,
    private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val context: Context,
    private val mensaje: String,
    private val onSaveClicked: () -> Unit,
    private val onDeleteConfirmed: () -> Unit,
    private val mostrarDeleteDialogo: MutableState<Boolean>,
    private val autorState: MutableState<Autor>,
    private val onDeleteClicked: () -> Unit,
    private val imgBitmapSeleccionadaState: MutableState<ImageBitmap?>
) {
    /**
     * As an operator, an instance is called like a function, for example content(innerPadding),
     * inside a Scaffold body.
     */
    @Composable
    operator fun invoke(
        innerPadding: PaddingValues
    ) {
        // innerPadding is applied before the fixed 16dp, so the margin is added inside the
        // scaffold's insets. With zero innerPadding and the LazyColumn's own 16dp content padding,
        // the item starts 32dp from the left edge.
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // contentPadding scrolls with the item instead of clipping it at a fixed border.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp)
            ) {
                // The receiver is passed explicitly as scope because the companion functions are
                // plain functions, not LazyListScope extensions.
                populateLazyColumn(
                    mostrarDeleteDialogo = mostrarDeleteDialogo,
                    autorState = autorState,
                    autorID = autorID,
                    onDeleteClicked = onDeleteClicked,
                    galleryLauncher = galleryLauncher,
                    context = context,
                    mensaje = mensaje,
                    onSaveClicked = onSaveClicked,
                    imgBitmapSeleccionadaState = imgBitmapSeleccionadaState,
                    onDeleteConfirmed = onDeleteConfirmed,
                    scope = this
                )
            }
        }
    }
    companion object {
        /**
         * Named arguments keep each value matched even though the parameter order differs from the
         * constructor's.
         */
        fun populateLazyColumn(
            mostrarDeleteDialogo: MutableState<Boolean>,
            autorState: MutableState<Autor>,
            autorID: Int?,
            galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
            context: Context,
            mensaje: String,
            onSaveClicked: () -> Unit,
            onDeleteClicked: () -> Unit,
            imgBitmapSeleccionadaState: MutableState<ImageBitmap?>,
            onDeleteConfirmed: () -> Unit,
            scope: LazyListScope
        ) {
            populateItems(
                mostrarDeleteDialogo = mostrarDeleteDialogo,
                autorState = autorState,
                autorID = autorID,
                galleryLauncher = galleryLauncher,
                context = context,
                mensaje = mensaje,
                onSaveClicked = onSaveClicked,
                onDeleteClicked = onDeleteClicked,
                imgBitmapSeleccionadaState = imgBitmapSeleccionadaState,
                onDeleteConfirmed = onDeleteConfirmed,
                scope = scope
            )
        }
        /**
         * The result depends only on the arguments; the companion holds no state.
         */
        private fun populateItems(
            mostrarDeleteDialogo: MutableState<Boolean>,
            autorState: MutableState<Autor>,
            autorID: Int?,
            galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
            context: Context,
            mensaje: String,
            onSaveClicked: () -> Unit,
            onDeleteClicked: () -> Unit,
            imgBitmapSeleccionadaState: MutableState<ImageBitmap?>,
            onDeleteConfirmed: () -> Unit,
            scope: LazyListScope
        ) {
            // The whole form is one lazy item, so it is composed as a single unit while the list
            // still scrolls when it is taller than the screen.
            scope.item {
                // imgBitmapSeleccionada and showDeleteDialog receive the state holders themselves,
                // not their current values.
                AutorCRUDItemContent(
                    showDeleteDialog = mostrarDeleteDialogo,
                    autorState = autorState,
                    autorId = autorID,
                    galleryLauncher = galleryLauncher,
                    context = context,
                    mensaje = mensaje,
                    onSaveClicked = onSaveClicked,
                    onDeleteClicked = onDeleteClicked,
                    imgBitmapSeleccionada = imgBitmapSeleccionadaState,
                    onDeleteConfirmed = onDeleteConfirmed
                )
            }
        }
    }
}
