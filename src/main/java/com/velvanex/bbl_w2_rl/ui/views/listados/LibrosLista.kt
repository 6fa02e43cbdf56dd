/*
 * Shows the library's books in a scrolling list of cards with a search box in the top bar, and
 * hands off to other screens for adding, editing and reading about a book. The typed text and a
 * title-or-author mode flag are local Compose state; each change to either is sent to
 * LibrosViewModel, and the screen then shows whichever filtered LiveData matches the current mode.
 * Each card shows the book's title, cover, author, dates, rating and page count, and can expand to
 * show its notes. Tapping the title opens the wiki route, tapping the cover opens the edit route,
 * and the floating button opens the bare add route.
 */
package com.velvanex.bbl_w2_rl.ui.views.listados

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavController
import com.velvanex.bbl_w2_rl.R
import com.velvanex.bbl_w2_rl.model.models.Libro
import com.velvanex.bbl_w2_rl.utils.Utiles
import com.velvanex.bbl_w2_rl.viwemodel.LibrosViewModel

/**
 * The list below takes the Scaffold's inner padding, so its first row starts below the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun ListaLibros(navController: NavController, model: LibrosViewModel = viewModel()) {
    // The context is read here during composition because the Toast calls below run inside click
    // lambdas, where composition locals cannot be read.
    val context = LocalContext.current

    // The query is kept with remember, so it lasts only while this composable stays in the
    // composition. It starts empty, which makes the first effect run an empty search.
    val textoBuscar = remember { mutableStateOf("") }
    // Both lists start as empty lists until the ViewModel's LiveData delivers a value, so the
    // first frame can show no cards.
    val listaLibros = model.listaLibrosFiltrados.observeAsState(emptyList<Libro>())
    val listaByAutor = model.librosFiltradosByAutor.observeAsState(emptyList())
    // Mode flag: false searches by title via buscarLibros, true searches by author via
    // librosByAutor. The author icon in the top bar flips it.
    val buscarPorAutor = remember { mutableStateOf(false) }

    // The record count is 0 until countLibros emits, so a tap on the count icon before then shows
    // the message followed by 0.
    val numReg = model.countLibros.observeAsState(0)
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the Toast's onClick lambda.
    val mensajeToast = stringResource(R.string.toast_Num_reg)

    // lista según flag
    val listaItems by remember(buscarPorAutor.value) {
        // derivedStateOf reads both observed States, so the result updates when the list for the
        // current mode gets a new value. The remember key rebuilds it when the mode flips.
        derivedStateOf {
            if (buscarPorAutor.value) {
                listaByAutor.value
            } else {
                listaLibros.value
            }
        }
    }
    // search reactivo al swt y texto
    LaunchedEffect(buscarPorAutor.value, textoBuscar.value) {
        // The effect restarts whenever the mode or the text changes. An empty query is run like
        // any other, so clearing the box shows the whole list again.
        // Switching mode with text present runs the same query against the other search.
        if (buscarPorAutor.value) {
            // Author mode passes the raw query text, including an empty string, to the ViewModel's
            // author search.
            model.librosByAutor(textoBuscar.value)
        } else {
            // Title mode passes the same text to buscarLibros. The screen only shows what the
            // ViewModel then publishes on listaLibrosFiltrados.
            model.buscarLibros(textoBuscar.value)
        }
    }
    // The top bar holds the search row and a back icon that pops the back stack. The floating
    // button leads to the add screen.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each keystroke writes textoBuscar, which recomposes and restarts the
                        // LaunchedEffect above, so every edit triggers a new search call.
                        TextField(
                            value = textoBuscar.value,
                            onValueChange = { textoBuscar.value = it },
                            modifier = Modifier
                                .weight(1f)
                                .height(56.dp)
                                .padding(horizontal = 8.dp),
                            placeholder = {
                                Text(
                                    if (buscarPorAutor.value)
                                        stringResource(R.string.Buscar_autor) else
                                        stringResource(R.string.Buscar_libro)
                                )
                            },
                            leadingIcon = {
                                Icon(Icons.Filled.Search, contentDescription = null)
                            },
                            singleLine = true,
                        )
                        // by autor
                        IconButton(onClick = {
                            buscarPorAutor.value = !buscarPorAutor.value
                        }) {
                            // This icon only flips the mode flag. The placeholder text and the
                            // effect's choice of search both follow from that.
                            Image(
                                painter = painterResource(R.drawable.person),
                                contentDescription = stringResource(R.string.Icono_autor),
                                modifier = Modifier.size(30.dp)
                            )
                        }

                        // The toast reads numReg at tap time, so it shows the latest count the
                        // ViewModel has published, for example the message followed by 12.
                        IconButton(onClick = {
                            Toast.makeText(
                                context,
                                mensajeToast + " " + numReg.value.toString(),
                                Toast.LENGTH_SHORT
                            ).show()
                        }) {
                            Image(
                                painter = painterResource(R.drawable.numreg),
                                contentDescription = stringResource(R.string.Icono_regs),
                                modifier = Modifier.size(30.dp)
                            )
                        }
                    }
                },
                navigationIcon =
                {
                    Image(
                        painter = painterResource(R.drawable.volver),
                        contentDescription = stringResource(R.string.Icono_volver),
                        modifier = Modifier
                            .size(30.dp).clickable { navController.popBackStack() }
                    )
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = {
                navController.navigate("LibroCRUD")
            }) {
                // The route here has no book id, unlike the cover tap below, which appends libroID
                // to the same route name.
                Image(
                    painter = painterResource(R.drawable.add),
                    contentDescription = stringResource(R.string.Icono_Add_Libro),
                    modifier = Modifier.size(30.dp)
                )
            }
        }
    ) { innerPadding ->
        LazyColumn (modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)){
            // This spacer is the list's first item, so a book's index in listaItems is one less
            // than its position in the LazyColumn.
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
            // Keys come from libroID, so ids must be unique within the shown list, because
            // LazyColumn rejects duplicate keys. The item count and each lookup both read
            // listaItems, so they use the same list snapshot.
            items(listaItems.size, key = { listaItems[it].libroID }) { index ->
                val libro = listaItems[index]
                // Items are keyed by the book's id, so this flag follows the book when the list is
                // refiltered.
                var expanded by remember { mutableStateOf(false) }
                // Each card stacks three parts: the title row, a row with the cover, text details
                // and expand toggle, and then the notes that can be hidden.
                Card(
                    modifier = Modifier.fillMaxWidth().padding(8.dp)
                ) {
                    Column (
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null title shows as an empty line, but the line stays clickable.
                        Text(
                            libro.titulo?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp).clickable{
                                    // Elvis binds tighter than !=, so this reads (wiki ?: "") !=
                                    // "". A null wiki becomes "" and shows the "no wiki" toast,
                                    // and only a non-empty wiki value navigates.
                                    if (libro.wiki?: "" != "")
                                        // The wiki value is put into the route text as it is,
                                        // after "WikiWeb/".
                                        navController.navigate("WikiWeb/${libro.wiki}")
                                    else
                                        Toast.makeText(context, "no wiki", Toast.LENGTH_SHORT).show()
                                },
                            style = MaterialTheme.typography.headlineMedium.copy(
                                fontWeight = FontWeight.Bold,
                                fontSize = 20.sp,
                                textAlign = TextAlign.Center
                            )
                        )
                        // The cover sits at the start, the details column takes the remaining
                        // width through weight(1f), and the toggle column comes last.
                        Row (
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The cover gets the book's image bytes, a click that opens the edit
                            // route with this book's id, and a description built from
                            // Imagen_Libro. When the title is null, the no_disponible text takes
                            // its place.
                            Utiles.ByteArrayImage(
                                libro.imagen,
                                onClick = {
                                    navController.navigate ("LibroCRUD/${libro.libroID}")
                                },
                                stringResource(
                                    R.string.Imagen_Libro,
                                    libro.titulo?: stringResource(R.string.no_disponible)
                                )
                            )

                            // weight(1f) lets this column take the space left between the cover
                            // and the toggle, so long text wraps instead of pushing the toggle off
                            // the card.
                            Column (
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // autor
                                if (libro.autor != null) Text(
                                    libro.autor.orEmpty(),
                                    style = MaterialTheme.typography.headlineMedium.copy(
                                        fontWeight = FontWeight.Bold,
                                        fontSize = 16.sp,
                                        textAlign = TextAlign.Center
                                    )
                                )
                                // info
                                Row (
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // With SpaceBetween, the edition date goes to the left and the
                                    // rating to the right. If only one of them exists, it sits at
                                    // the start.
                                    if (libro.fechaEdic != null)
                                        Text(libro.fechaEdic.orEmpty())

                                    if (libro.valoracion != null)
                                        // The rating is passed with an empty callback, so any
                                        // change the bar reports from here is ignored.
                                        Utiles.RatingBar(Modifier, libro.valoracion ?: 0f, { })
                                }

                                // Unlike the other fields, fechaLect is not null-checked and is
                                // always put into this text after a leading space.
                                Text(" ${libro.fechaLect}")
                                // The page count is shown only when it exists, for example 320
                                // becomes " 320 pags.".
                                if (libro.paginas != null)
                                    Text(" ${libro.paginas} pags.")
                            }
                            // expand toggle
                            Column (
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .align(Alignment.Bottom)
                            ) {
                                // The icon and its content description both switch with expanded,
                                // so screen readers announce the action the next tap will do.
                                Image(
                                    painter = painterResource(
                                        if (expanded)
                                            R.drawable.expandless
                                        else
                                            R.drawable.expandmore
                                    ),
                                    contentDescription = stringResource(
                                        if (expanded)
                                            R.string.Icono_colapsar
                                        else
                                            R.string.Icono_expandir
                                    ),
                                    modifier = Modifier
                                        .clickable { expanded = !expanded }
                                        .padding(top = 4.dp)
                                )
                            }
                        }
                        // detail
                        AnimatedVisibility(visible = expanded, enter = fadeIn(), exit = fadeOut()) {
                            // SelectionContainer lets the user select and copy the notes text.
                            SelectionContainer {
                                // Null notes show as empty text, so expanding a card without notes
                                // only adds blank padding.
                                Text(
                                    text = libro.notas ?: "",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp, 8.dp)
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
