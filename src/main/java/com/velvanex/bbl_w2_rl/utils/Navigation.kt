/*
 * Declares the app's navigation graph, which maps route strings to screens and opens on "Inicio".
 * List and info screens get the NavHostController and navigate on their own. The book, author and
 * note form screens get view models and a back callback instead. Each of those forms has two
 * routes: a bare one that passes a null id, and one that takes an integer id from the path. The
 * two settings screens share the SharedPreferences given by the caller.
 */
package com.velvanex.bbl_w2_rl.utils

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.velvanex.bbl_w2_rl.ui.views.Ajustes
import com.velvanex.bbl_w2_rl.ui.views.DarkModeSettings
import com.velvanex.bbl_w2_rl.ui.views.Inicio
import com.velvanex.bbl_w2_rl.ui.views.Instrucciones
import com.velvanex.bbl_w2_rl.ui.views.WikiWeb
import com.velvanex.bbl_w2_rl.ui.views.crud.AutorCRUD
import com.velvanex.bbl_w2_rl.ui.views.crud.LibroCRUD
import com.velvanex.bbl_w2_rl.ui.views.crud.NotaCRUD
import com.velvanex.bbl_w2_rl.ui.views.listados.ListaAutores
import com.velvanex.bbl_w2_rl.ui.views.listados.ListaLibros
import com.velvanex.bbl_w2_rl.ui.views.listados.ListaNotas
import com.velvanex.bbl_w2_rl.viwemodel.AutoresViewModel
import com.velvanex.bbl_w2_rl.viwemodel.LibrosViewModel
import com.velvanex.bbl_w2_rl.viwemodel.NotasViewModel

/**
 * Builds the app's navigation graph. Every route string used with navigate() elsewhere must match
 * one registered here exactly, including case, as with "Ajustes" (Rutas.AJUSTES).
 */
@Composable
fun Navegacion(navController: NavHostController, sharedPreferences: SharedPreferences) {
    // The NavHost shows "Inicio" first and makes it the bottom of the back stack, so navigateUp
    // from any screen opened from it returns there.
    NavHost(
        navController = navController,
        startDestination = "Inicio"
    ) {
        // Pantalla de Inicio
        composable("Inicio") {
            Inicio(navController)
        }

        // Subsecciones de libros
        composable("LibrosLista") {
            ListaLibros(navController)
        }
        // The bare route passes libroID = null. Callers that have a book id must use
        // "LibroCRUD/{libroID}" instead.
        composable("LibroCRUD") {
            // Inside a NavHost destination, viewModel() is scoped to that back stack entry. Each
            // visit to this route gets its own instances, which are cleared when the entry is
            // popped.
            val librosViewModel: LibrosViewModel = viewModel()
            val autoresViewModel: AutoresViewModel = viewModel()
            // remember keyed on navController keeps the same lambda across recompositions. A new
            // one is built only if the controller changes.
            val onGoBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
            LibroCRUD(
                libroID = null,
                librosViewModel = librosViewModel,
                autoresViewModel = autoresViewModel,
                navigateUp = onGoBack
            )
        }
        // With IntType, a route such as "LibroCRUD/7" matches and gives 7. A segment that is not
        // an integer does not match this destination.
        composable(
            "LibroCRUD/{libroID}",
            arguments = listOf(navArgument("libroID") { type = NavType.IntType })
        ) { backStackEntry ->
            val librosViewModel: LibrosViewModel = viewModel()
            val autoresViewModel: AutoresViewModel = viewModel()
            // The value is null only when the arguments bundle is null. Otherwise getInt reads the
            // parsed path value, for example 7.
            val libroID = backStackEntry.arguments?.getInt("libroID")
            val onGoBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
            LibroCRUD(
                libroID = libroID,
                librosViewModel = librosViewModel,
                autoresViewModel = autoresViewModel,
                navigateUp = onGoBack
            )
        }

        // Subsección de autores
        composable("AutoresLista") {
            ListaAutores(navController)
        }

        // Subsección de notas
        composable("NotasLista") {
            ListaNotas(navController)
        }

        // Subsección de instrucciones
        composable("Instrucciones") {
            Instrucciones(navController)
        }

        // CRUD de autores
        composable("AutorCRUD") {
            val autoresViewModel: AutoresViewModel = viewModel()
            val onGoBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
            AutorCRUD(
                autorID = null,
                viewModel = autoresViewModel,
                navigateUp = onGoBack
            )
        }
        // Mirrors the book pair: "AutorCRUD/3" gives autorID = 3, while the bare "AutorCRUD" route
        // passes null.
        composable(
            "AutorCRUD/{autorID}",
            arguments = listOf(navArgument("autorID") { type = NavType.IntType })
        ) { backStackEntry ->
            val autoresViewModel: AutoresViewModel = viewModel()
            // Read from the typed argument, so the value is an Int unless the bundle itself is
            // missing.
            val autorID = backStackEntry.arguments?.getInt("autorID")
            val onGoBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
            AutorCRUD(
                autorID = autorID,
                viewModel = autoresViewModel,
                navigateUp = onGoBack
            )
        }

        // CRUD de notas
        composable("NotaCRUD") {
            val notasViewModel: NotasViewModel = viewModel()
            val onGoBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
            NotaCRUD(
                notaID = null,
                viewModel = notasViewModel,
                navigateUp = onGoBack
            )
        }
        // Same two-route pattern for notes: "NotaCRUD/5" gives notaID = 5, while the bare route
        // passes null.
        composable(
            "NotaCRUD/{notaID}",
            arguments = listOf(navArgument("notaID") { type = NavType.IntType })
        ) { backStackEntry ->
            val notasViewModel: NotasViewModel = viewModel()
            val notaID = backStackEntry.arguments?.getInt("notaID")
            val onGoBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
            NotaCRUD(
                notaID = notaID,
                viewModel = notasViewModel,
                navigateUp = onGoBack
            )
        }

        // Subsección de WikiWeb
        composable(
            "WikiWeb/{wiki}",
            arguments = listOf(navArgument("wiki") { type = NavType.StringType })
        ) { backStackEntry ->
            val wikiTerm = backStackEntry.arguments?.getString("wiki")
            // The term is appended to the Spanish Wikipedia article path exactly as received, with
            // no encoding. A missing term yields the bare path with nothing after it.
            val wikiUrl = "https://es.wikipedia.org/wiki/" + (wikiTerm ?: "")
            WikiWeb(navController, wikiUrl)
        }

        // Subsección de ajustes
        composable("Ajustes") {
            // Ajustes and DarkModeSettings receive the same SharedPreferences instance passed into
            // Navegacion.
            Ajustes(navController, sharedPreferences)
        }

        // Subsección de personalización del modo oscuro
        composable("dark_mode_settings") {
            // This route string is lowercase with an underscore, unlike the others. Callers must
            // match it exactly.
            DarkModeSettings(navController, sharedPreferences)
        }
    }
}
