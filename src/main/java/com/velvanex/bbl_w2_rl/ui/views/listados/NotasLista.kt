/*
 * Builds the notes list screen on top of NotasViewModel. Typed search text is kept in local state
 * and also sent to the view model, which publishes the filtered notes through listaNotasFiltradas.
 * The screen observes that list and renders it as expandable cards. The top bar also offers a
 * toast with the record count from countNotas and a back control. The add button and each card's
 * title row navigate to the "NotaCRUD" route, the title row appending the note's id.
 */
package com.velvanex.bbl_w2_rl.ui.views.listados

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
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
import com.velvanex.bbl_w2_rl.model.models.Nota
import com.velvanex.bbl_w2_rl.viwemodel.NotasViewModel

/**
 * Entry composable for the list. The view model defaults to viewModel(), so it is scoped to the
 * current ViewModelStoreOwner and outlives recompositions of this screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun ListaNotas(navController: NavController, model: NotasViewModel= viewModel()){
    // Captured during composition because LocalContext can only be read inside a composable, while
    // the Toast is built later inside a click lambda.
    val context= LocalContext.current
    // Kept with remember (not rememberSaveable), so the typed text survives recomposition but is
    // not restored after the composable leaves the composition.
    val textoBusqueda= remember { mutableStateOf("") }
    // The emptyList() initial value means the empty-state message shows until the LiveData first
    // emits.
    val listaNotasFiltradas = model.listaNotasFiltradas.observeAsState(emptyList())
    // No initial value is given, so numReg.value stays null until countNotas emits.
    val numReg= model.countNotas.observeAsState()
    // Resolved here because stringResource is composable and cannot be called from the onClick
    // callback.
    val toastMsg= stringResource(R.string.toast_Num_reg)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Every keystroke goes through onBusquedaChanged, which both updates this
                        // field and triggers a new filter in the view model.
                        TextField(
                            value = textoBusqueda.value,
                            onValueChange = { newValor-> onBusquedaChanged(model,textoBusqueda,newValor) },
                            modifier = Modifier.weight(1f).height(56.dp).padding(horizontal = 8.dp),
                            placeholder = { Text(text = "Buscar") },
                            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                            singleLine = true
                        )
                        // Shows the current record count as a short toast.
                        IconButton(onClick = { showCountToast(context,toastMsg,numReg) }) {
                            Icon(Icons.Filled.List, contentDescription = null)
                        }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { navigateUp(navController) }) {
                        // The image has its own clickable, so taps on the image itself run
                        // popBackStack, while taps on the rest of the IconButton area run
                        // navigateUp.
                        Image(
                            painter = painterResource(id = R.drawable.volver),
                            contentDescription = stringResource(R.string.Icono_volver),
                            modifier = Modifier
                                .size(30.dp).clickable { navigateBack(navController) }
                        )
                    }
                }
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { navigateToNotaCrud(navController) }) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        content = { innerPadding ->
            if (listaNotasFiltradas.value.isEmpty()) {
            // Shown whenever the filtered list is empty: before the first emission, when there are
            // no notes, or when the search matches nothing.
            Text(
                text = stringResource(R.string.No_hay_ningun_reg),
                modifier = Modifier.padding(innerPadding).fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        } else {
            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)) {
                // Passes the State object plus this LazyListScope, so defineNotaItems reads the
                // current list value while building the items.
                defineNotaItems(listaNotas = listaNotasFiltradas, navController = navController, this)
            }
        }
        }
    )
}

/**
 * The local state is updated before filtering, so the TextField shows the new text. The filtered
 * list comes back asynchronously through listaNotasFiltradas.
 */
private fun onBusquedaChanged(
    model: NotasViewModel,
    textoBusqueda: MutableState<String>,
    newValor: String
){
    textoBusqueda.value=newValor
    model.buscarNotas(textoBusqueda.value)
}

private fun showCountToast(
    context: Context,
    toastMsg: String,
    numReg: State<Int?>
) {
    // The message is the resource text, a space, and the count; e.g. a label "Registros:" with
    // count 3 gives "Registros: 3".
    Toast.makeText(context,toastMsg+" "+numReg.value.toString(), Toast.LENGTH_SHORT).show()
}

private fun navigateUp(navController: NavController) {
    // Moves up through the navigation hierarchy, used by the surrounding back button.
    navController.navigateUp()
}

private fun navigateBack(navController: NavController) {
    // Pops the top back-stack entry, used by the back image's own click handler.
    navController.popBackStack()
}

private fun navigateToNotaCrud(navController: NavController) {
    // Route without an id, opened by the Add button. Card rows use the same route with "/" plus
    // the note id.
    navController.navigate("NotaCRUD")
}

/**
 * Emits one expandable Card per note into the given LazyListScope. Each card holds its own
 * remembered expanded flag.
 */
private fun defineNotaItems(
    listaNotas: State<List<Nota>>,
    navController: NavController,
    lazyListScope: LazyListScope
) {
    // Items are keyed by the note's id, so each row's remembered expanded flag follows its note
    // when the filter changes or a new note moves the rows.
    lazyListScope.items(listaNotas.value, key = { it.notaID }) { nota ->
        val estadoExpandido = remember { mutableStateOf(false) }

        // One card per note with 8dp outer padding so adjacent cards are separated.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Tapping anywhere on the row outside the expand icon opens the note by id. The
                // icon has its own clickable, which toggles expansion instead.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Builds a path such as "NotaCRUD/5" for a note whose notaID is 5.
                            navController.navigate("NotaCRUD/" + nota.notaID)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null title renders as empty text. The weight(1f) lets the title take all
                    // width left over by the icon.
                    Text(
                        text = nota.nota ?: "",
                        modifier = Modifier
                            .weight(1f)
                            .padding(18.dp),
                        style = MaterialTheme.typography.headlineMedium.copy(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    )

                    // The icon and its content description switch together with the expanded flag,
                    // so accessibility text matches the visible state.
                    Image(
                        painter = painterResource(
                            id = if (estadoExpandido.value) R.drawable.expandless else R.drawable.expandmore
                        ),
                        contentDescription = stringResource(
                            if (estadoExpandido.value) R.string.Icono_colapsar else R.string.Icono_expandir
                        ),
                        modifier = Modifier.clickable {
                            // Only this row's flag flips. Other cards keep their own remembered
                            // state.
                            estadoExpandido.value = !estadoExpandido.value
                        }
                    )
                }

                // The description is hidden until expanded, and its appearance and disappearance
                // are animated.
                AnimatedVisibility(visible = estadoExpandido.value) {
                    // Lets the user select and copy the description text.
                    SelectionContainer {
                        // A null description renders as an empty string.
                        Text(
                            text = nota.descripcion ?: "",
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
