/*
 * Shows a searchable, scrollable list of authors taken from AutoresViewModel. The top-bar search
 * field keeps the typed text and passes each change to model.buscarAutores. The list redraws from
 * the listaAutoresFiltrados LiveData it observes. Each author is drawn as a card with name, image,
 * places, dates, an optional read-only rating and notes that expand on tap. Taps lead to the
 * WikiWeb, AutorCRUD and back-stack routes, and a top-bar button toasts the count read from
 * countAutores.
 */
package com.velvanex.bbl_w2_rl.ui.views.listados

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.velvanex.bbl_w2_rl.R
import com.velvanex.bbl_w2_rl.utils.Utiles
import com.velvanex.bbl_w2_rl.viwemodel.AutoresViewModel

/**
 * The list takes the Scaffold content's padding, so it is laid out below the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun ListaAutores(
    navController: NavController,
    model: AutoresViewModel = viewModel()
) {
    // The context is read here during composition because the Toast in the button's onClick lambda
    // runs outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // Held with plain remember, so the text survives recomposition but not a configuration change,
    // and it starts empty.
    var textoBusqueda by remember { mutableStateOf("") }
    // The emptyList initial value means listaAutores.size is 0 before the LiveData first emits, so
    // no cards are drawn instead of failing on null.
    val listaAutores by model.listaAutoresFiltrados.observeAsState(emptyList())
    // With no initial value given, numReg is null until countAutores emits.
    val numReg by model.countAutores.observeAsState()
    // stringResource is a composable call, so it is resolved here and captured by the toast's
    // onClick lambda, which cannot call it.
    val mensajeToast = stringResource(id = R.string.toast_Num_reg)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // State is updated before the model is called, and every keystroke
                        // triggers a call: typing "Ana" calls buscarAutores with "A", then "An",
                        // then "Ana".
                        TextField(
                            value = textoBusqueda,
                            onValueChange = { newValor ->
                                textoBusqueda = newValor
                                model.buscarAutores(textoBusqueda)
                            },
                            modifier = Modifier
                                .weight(1f)
                                .height(56.dp)
                                .padding(horizontal = 8.dp),
                            placeholder = { Text("Buscar") },
                            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                            singleLine = true
                        )
                        // The toast joins the resource text and numReg with a space, so a count of
                        // 12 shows the message followed by " 12".
                        IconButton(
                            onClick = {
                                Toast.makeText(context, "$mensajeToast $numReg", Toast.LENGTH_SHORT).show()
                            }
                        ) {
                            // Reuses the same drawable as the back image, with no content
                            // description.
                            Icon(painterResource(R.drawable.volver), null)
                        }
                    }
                },
                navigationIcon = {
                    Image(
                        painter = painterResource(R.drawable.volver),
                        contentDescription = stringResource(id = R.string.Icono_volver),
                        modifier = Modifier
                            .size(30.dp)
                            .clickable { navController.popBackStack() }
                    )
                }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { navController.navigate("AutorCRUD") }) { Text(stringResource(R.string.Nuevo)) }
        }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // A leading 8 dp spacer item that scrolls away with the cards.
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Items are keyed by the author's id, so each remembered expanded flag follows its
            // author after a new search.
            items(listaAutores.size, key = { listaAutores[it].autorID }) { index ->
                val autor = listaAutores[index]
                // Each card gets its own flag, starting at false, so every card first appears
                // collapsed.
                var expanded by remember { mutableStateOf(false) }
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null name is shown as an empty string. Tapping the name navigates to
                        // the WikiWeb route with the author's wiki value appended as the path
                        // segment.
                        Text(
                            text = autor.autor ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp)
                                .clickable {
                                    navController.navigate("WikiWeb/${autor.wiki}")
                                },
                            style = MaterialTheme.typography.headlineMedium.copy(
                                fontWeight = FontWeight.Bold,
                                fontSize = 20.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                        // The row holds the image and then two columns of equal weight that split
                        // the remaining width.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Tapping the image opens AutorCRUD with the author's id, unlike the
                            // floating button, which opens AutorCRUD with no id. When the name is
                            // null, the no_disponible text is placed into the Imagen_Autor
                            // description instead.
                            Utiles.ByteArrayImage(
                                image = autor.imagen,
                                onClick = { navController.navigate("AutorCRUD/${autor.autorID}") },
                                description = stringResource(
                                    id = R.string.Imagen_Autor,
                                    autor.autor ?: stringResource(id = R.string.no_disponible)
                                )
                            )
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 8.dp)
                            ) {
                                // These string templates take nullable fields without a check, so
                                // a null value is shown as the text null.
                                Text(text = "${autor.ciudad}")
                                Text(text = "${autor.fechaNac}")
                                Text(text = "${autor.pais}")
                            }
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 1.dp)
                            ) {
                                // The empty line pushes fechaDef down to the second row, level
                                // with fechaNac in the left column.
                                Text(text = "")
                                Text(text = "${autor.fechaDef}")
                                // The rating is drawn only when valoracion is not null. It is
                                // display-only, with clickable false and an empty callback, and it
                                // is shifted 10 dp left.
                                autor.valoracion?.let { valoracion ->
                                    Utiles.RatingBar(
                                        modifier = Modifier.offset(x = (-10).dp),
                                        rating = valoracion,
                                        onRatingChanged = { },
                                        clickable = false
                                    )
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // Aligns the toggle icon to the right edge. Both the drawable and its
                        // description switch with the card's expanded flag.
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            Image(
                                painter = painterResource(
                                    if (expanded) R.drawable.expandless else R.drawable.expandmore
                                ),
                                contentDescription = stringResource(
                                    if (expanded) R.string.Icono_colapsar else R.string.Icono_expandir
                                ),
                                modifier = Modifier
                                    .clickable { expanded = !expanded }
                                    .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                            )
                        }
                        // The notes fade in and out with expanded. Once collapsed,
                        // AnimatedVisibility drops the notes after the fade, so the card shrinks
                        // back.
                        AnimatedVisibility(
                            visible = expanded,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            // Makes the notes selectable so they can be copied. Null notes show as
                            // an empty string.
                            SelectionContainer {
                                Text(
                                    text = autor.notas ?: "",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp, vertical = 8.dp)
                                        .background(Color.Unspecified),
                                    fontSize = 18.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
