/*
 * Builds a home screen whose menu entries each pair an image with a label, centred in a
 * full-screen scrolling column. Inicio holds the entries, and for each one calls MenuItemView with
 * the shared NavHostController, so tapping an image navigates to that entry's route.
 */
package com.velvanex.bbl_w2_rl.ui.views

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velvanex.bbl_w2_rl.R

/**
 * The Scaffold's content padding is never applied, so the column spans the full screen.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun Inicio(navController: NavHostController) {
    // remember keeps this list across recompositions, and as a snapshot list any change to it
    // recomposes the column.
    val menuItems = remember {
        mutableStateListOf(
            MenuItem(R.mipmap.libros, R.string.Lista_libros, "LibrosLista"),
            MenuItem(R.mipmap.autores, R.string.Lista_autores, "AutoresLista"),
            MenuItem(R.mipmap.notas, R.string.Lista_notas, "NotasLista"),
            MenuItem(R.mipmap.ajustes, R.string.Ajustes, "Ajustes"),
            MenuItem(R.mipmap.ejemploinstrucciones, R.string.Instrucciones_inicio, "Instrucciones"),
        )

    }
    Scaffold(
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows are keyed by their position in the list.
            items(count = menuItems.size) { index ->
                MenuItemView(menuItems[index],navController)
            }
        }
    }
}
/**
 * remember keyed on item and navController rebuilds the click lambda only when either one changes.
 */
@Composable
fun MenuItemView(item: MenuItem,navController: NavHostController) {
    // Navigates to the item's route when the image is clicked
    val onClick: () -> Unit = remember(item,navController) {
        {
            // The item's ruta string is passed to navigate as is.
            navController.navigate(item.ruta)
        }
    }
    // Only the 75dp image is clickable; its content description reuses the label string so
    // accessibility services announce the entry.
    Image(
        painter = painterResource(id = item.imagenId),
        contentDescription = stringResource(item.textoId),
        modifier = Modifier
            .size(75.dp)
            .clickable(onClick = onClick)
    )
    // The label is not clickable, so tapping the text does nothing.
    Text(text = stringResource(id = item.textoId))
}
