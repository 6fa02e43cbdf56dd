/*
 * Runs each view model straight against the app's Room database, with no screen involved. Writes
 * finish later, so each step waits on a LiveData with awaitValue and a predicate. Single rows are
 * read back through the id flows. Lists come newest first, so index 1 of a two-row list is the
 * older row. Delete-and-navigate-up calls are checked by whether their callback runs. A write
 * queued afterwards is used to know when a delete has finished.
 */
package com.velvanex.bbl_w2_rl

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velvanex.bbl_w2_rl.TestSupport.await
import com.velvanex.bbl_w2_rl.TestSupport.awaitValue
import com.velvanex.bbl_w2_rl.model.models.Autor
import com.velvanex.bbl_w2_rl.model.models.Libro
import com.velvanex.bbl_w2_rl.model.models.Nota
import com.velvanex.bbl_w2_rl.viwemodel.AutoresViewModel
import com.velvanex.bbl_w2_rl.viwemodel.LibrosViewModel
import com.velvanex.bbl_w2_rl.viwemodel.NotasViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** Books, authors and notes stored through the app's own view models on a real Room database. */
@RunWith(AndroidJUnit4::class)
class DataLayerTest {
    /**
     * The context is cast to Application, which the view model constructors take.
     */
    private val app get() = TestSupport.context as Application

    @After
    fun tearDown() = TestSupport.finish()

    @Test
    fun librosInsertListSearchReadUpdateCountDelete() {
        val vm = LibrosViewModel(app)
        vm.insertarLibro(Libro(titulo = "El Quijote", autor = "Cervantes", wiki = "Don_Quijote"))
        vm.listaLibrosFiltrados.awaitValue { it.size == 1 }
        vm.insertarLibro(Libro(titulo = "La Regenta", autor = "Clarín"))
        val libros = vm.listaLibrosFiltrados.awaitValue { it.size == 2 }
        // La Regenta, inserted second, comes first.
        assertEquals(listOf("La Regenta", "El Quijote"), libros.map { it.titulo })

        // Upper-case "QUIJ" still finds "El Quijote", so the title search ignores case.
        vm.buscarLibros("QUIJ")
        assertEquals(listOf("El Quijote"), vm.listaLibrosFiltrados.awaitValue { it.size == 1 }.map { it.titulo })
        // "larí" matches inside "Clarín", accent included.
        vm.librosByAutor("larí")
        assertEquals(listOf("La Regenta"), vm.librosFiltradosByAutor.awaitValue { it.size == 1 }.map { it.titulo })

        // Index 1 is the older row, El Quijote.
        val id = libros[1].libroID
        assertEquals("Don_Quijote", runBlocking { vm.obtenerLibroPorIdFlow(id).first() }!!.wiki)
        vm.updateLibro(libros[1].copy(titulo = "Don Quijote"))
        // The search is cleared so that the renamed book can appear in the filtered list.
        vm.buscarLibros("")
        vm.listaLibrosFiltrados.awaitValue { list -> list.any { it.titulo == "Don Quijote" } }
        // A new view model reads the count again from the database, so the count does not rely on
        // the first model's state.
        assertEquals(2, LibrosViewModel(app).countLibros.awaitValue())

        var volvio = false
        vm.deleteLibroByIdAndNavigateUp(id) { volvio = true }
        // The callback runs only after the delete, so await polls until it has been called.
        await("navigate up") { volvio }
        assertEquals(listOf("La Regenta"), vm.listaLibrosFiltrados.awaitValue { it.size == 1 }.map { it.titulo })
    }

    @Test
    fun autoresInsertListSearchReadUpdateCountDelete() {
        val vm = AutoresViewModel(app)
        vm.insertAutor(Autor(autor = "Emilia Pardo Bazán", ciudad = "A Coruña"))
        vm.listaAutoresFiltrados.awaitValue { it.size == 1 }
        vm.insertAutor(Autor(autor = "Benito Pérez Galdós"))
        val autores = vm.listaAutoresFiltrados.awaitValue { it.size == 2 }
        // Newest first: Benito, inserted second, leads.
        assertEquals(listOf("Benito Pérez Galdós", "Emilia Pardo Bazán"), autores.map { it.autor })

        // Lower-case "pardo" matches "Pardo", so the author search ignores case.
        vm.buscarAutores("pardo")
        assertEquals(listOf("Emilia Pardo Bazán"), vm.listaAutoresFiltrados.awaitValue { it.size == 1 }.map { it.autor })
        // The author search of the book form (SQL LIKE through the repository)
        vm.setBusqueda("Benito")
        assertEquals(listOf("Benito Pérez Galdós"), vm.autoresFiltrados.awaitValue { it.size == 1 }.map { it.autor })

        val id = autores[1].autorID
        // Index 1 is Emilia, the only author stored with a city.
        assertEquals("A Coruña", runBlocking { vm.obtenerAutorPorIdFlow(id).first() }.ciudad)
        vm.updateAutor(autores[1].copy(ciudad = "Madrid"))
        // The update is written later, so the flow is read again until the new city shows.
        await("update") { runBlocking { vm.obtenerAutorPorIdFlow(id).first() }.ciudad == "Madrid" }
        assertEquals(2, AutoresViewModel(app).countAutores.awaitValue())

        var volvio = false
        vm.deleteAutorByIdAndNavigateUp(id) { volvio = true }
        await("navigate up") { volvio }
        // The list is still filtered by "pardo" and would be empty once Emilia is deleted, so the
        // search is cleared first.
        vm.buscarAutores("")
        assertEquals(listOf("Benito Pérez Galdós"), vm.listaAutoresFiltrados.awaitValue { it.size == 1 }.map { it.autor })
    }

    @Test
    fun notasInsertListSearchReadUpdateCountDelete() {
        val vm = NotasViewModel(app)
        vm.insertNota(Nota(nota = "Comprar Rayuela", descripcion = "librería"))
        vm.listaNotasFiltradas.awaitValue { it.size == 1 }
        vm.insertNota(Nota(nota = "Devolver el préstamo"))
        val notas = vm.listaNotasFiltradas.awaitValue { it.size == 2 }
        // Newest first, as for books and authors.
        assertEquals(listOf("Devolver el préstamo", "Comprar Rayuela"), notas.map { it.nota })

        vm.buscarNotas("rayu")
        assertEquals(listOf("Comprar Rayuela"), vm.listaNotasFiltradas.awaitValue { it.size == 1 }.map { it.nota })

        val id = notas[1].notaID
        assertEquals("librería", runBlocking { vm.obtenerNotaPorIdFlow(id).first() }!!.descripcion)
        vm.updateNota(notas[1].copy(nota = "Comprar Rayuela usada"))
        await("update") { runBlocking { vm.obtenerNotaPorIdFlow(id).first() }!!.nota == "Comprar Rayuela usada" }
        assertEquals(2, NotasViewModel(app).countNotas.awaitValue())

        var volvio = false
        vm.deleteNotaByIdAndNavigateUp(id) { volvio = true }
        await("navigate up") { volvio }
        // Once the note is deleted, its id flow gives null.
        assertNull(runBlocking { vm.obtenerNotaPorIdFlow(id).first() })
    }

    @Test
    fun searchRules() {
        val libros = LibrosViewModel(app)
        libros.insertarLibro(Libro(titulo = "Sin autor", autor = null))
        libros.insertarLibro(Libro(titulo = "Niebla", autor = "Unamuno"))
        libros.listaLibrosFiltrados.awaitValue { it.size == 2 }
        // A book with no author is not found by an author search, even by an empty-ish pattern.
        libros.librosByAutor("a")
        assertEquals(listOf("Niebla"), libros.librosFiltradosByAutor.awaitValue { it.size == 1 }.map { it.titulo })
        // A title search matches inside the text, whatever the case; an empty one gives all.
        libros.buscarLibros("IEBL")
        assertEquals(listOf("Niebla"), libros.listaLibrosFiltrados.awaitValue { it.size == 1 }.map { it.titulo })
        libros.buscarLibros("")
        // An empty search returns both books.
        assertEquals(2, libros.listaLibrosFiltrados.awaitValue { it.size == 2 }.size)
        libros.buscarLibros("zzz")
        // A pattern that matches nothing gives an empty list, which is awaited as such.
        assertEquals(0, libros.listaLibrosFiltrados.awaitValue { it.isEmpty() }.size)
    }

    @Test
    fun deleteOfMissingIdNavigatesNowhere() {
        val libros = LibrosViewModel(app)
        val notas = NotasViewModel(app)
        var navegado = false
        // No row has id 999, so neither callback may run.
        libros.deleteLibroByIdAndNavigateUp(999) { navegado = true }
        notas.deleteNotaByIdAndNavigateUp(999) { navegado = true }
        // Both deletes have run once a write queued after them shows in the list.
        libros.insertarLibro(Libro(titulo = "Marca"))
        libros.listaLibrosFiltrados.awaitValue { it.size == 1 }
        // By the time the marker book shows, both deletes have finished without navigating.
        assertFalse(navegado)
    }
}
