/*
 * Exposes the stored books to the UI as LiveData filtered by one shared search string, along with
 * a book count, and passes writes on to a repository built from the app database. Each
 * MediatorLiveData recomputes whenever its repository source or the search text emits, so both a
 * new query and a data change refresh the lists. The title list and the author list read the same
 * search text, so either setter updates both. Writes run in viewModelScope and are cancelled when
 * the ViewModel is cleared.
 */
package com.velvanex.bbl_w2_rl.viwemodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvanex.bbl_w2_rl.model.db.AppDatabase
import com.velvanex.bbl_w2_rl.model.models.Libro
import com.velvanex.bbl_w2_rl.model.repos.LibrosRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class LibrosViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: LibrosRepository

    /**
     * It starts with no value, so readers use orEmpty, and until a query is set the lists are not
     * filtered.
     */
    private val _textoDeBusqueda = MutableLiveData<String>()

    // LiveData final que contendrá la lista de libros que se mostrará en la UI.
    // MediatorLiveData escucha a múltiples fuentes y reacciona a sus cambios.
    val listaLibrosFiltrados = MediatorLiveData<List<Libro>>()

    val librosFiltradosByAutor = MediatorLiveData<List<Libro>>()

    val countLibros = MediatorLiveData<Int>()

    init {
        val libroDao = AppDatabase.getDatabase(application, viewModelScope).librosDao()
        repository = LibrosRepository(libroDao)

        listaLibrosFiltrados.addSource(repository.getLibrosR) { libros ->
            val busqueda = _textoDeBusqueda.value.orEmpty()
            filtrarLibros(libros, busqueda)
        }

        listaLibrosFiltrados.addSource(_textoDeBusqueda) { busqueda ->
            val libros = repository.getLibrosR.value.orEmpty()
            filtrarLibros(libros, busqueda)
        }

        // Same pairing as the title list, but on the repository's by-author source, matching
        // against autor instead of titulo.
        librosFiltradosByAutor.addSource(repository.getLibrosByAutorR){ libros ->
            val busqueda = _textoDeBusqueda.value.orEmpty()
            filtrarLibrosPorAutor(libros, busqueda)
        }

        librosFiltradosByAutor.addSource(_textoDeBusqueda){ busqueda ->
            val libros = repository.getLibrosByAutorR.value.orEmpty()
            filtrarLibrosPorAutor(libros, busqueda)
        }

        // The count is read again each time the stored list emits, so inserts and deletes update
        // it; on failure it keeps its last value.
        countLibros.addSource(repository.getLibrosR) {
            // viewModelScope runs on the main dispatcher, so assigning countLibros.value here is
            // allowed.
            viewModelScope.launch {
                runCatching { repository.countLibrosR() }
                    .onSuccess { countLibros.value = it }
                    .onFailure { /* el error se ignora */ }
            }
        }

    }

    fun obtenerLibroPorIdFlow(id: Int): Flow<Libro?> {

        return repository.obtenerLibroPorIdFlowR(id)
    }

    private fun filtrarLibros(listaAllibros: List<Libro>, busqueda: String) {
        // For example, busqueda "sol" keeps a book titled "El Sol" because case is ignored, while
        // a null titulo never matches.
        val listaFiltradaYordeanada=if (busqueda.isEmpty()) {
            listaAllibros
        } else {
            listaAllibros.filter { libro ->
                libro.titulo?.contains(busqueda, ignoreCase = true) == true
            }
        }
        listaLibrosFiltrados.value = listaFiltradaYordeanada
    }

    private fun filtrarLibrosPorAutor(listaAllibrosByAutor: List<Libro>, busqueda: String){
        val listaFiltradaYordeanadaByAutor = if (busqueda.isEmpty()) {
            listaAllibrosByAutor
        } else {
            listaAllibrosByAutor.filter { libro ->
                libro.autor?.contains(busqueda, ignoreCase = true) == true
            }
        }
        librosFiltradosByAutor.value = listaFiltradaYordeanadaByAutor
    }

    /**
     * This sets the same value as librosByAutor, so either call refilters both the title list and
     * the author list.
     */
    fun buscarLibros(textoDeBusqueda: String) {
        _textoDeBusqueda.value = textoDeBusqueda
    }

    /**
     * Returns the launched Job, so a caller can wait for the insert or cancel it.
     */
    fun insertarLibro(libro: Libro)= viewModelScope.launch {
            repository.insertLibroR(libro)

    }

    fun deleteLibroByIdAndNavigateUp(libroID: Int, navigateUp:()->Unit){
        // The delete runs on IO, and navigation switches back to Main; an id that matches no row
        // leaves the screen where it is.
        viewModelScope.launch (Dispatchers.IO){
            val filasAfectadas= repository.deleteLibroByIdR(libroID)
            if (filasAfectadas > 0) { // Solo si el borrado fue OK
                withContext(Dispatchers.Main){
                    navigateUp()
                }
            }
        }
    }

    fun updateLibro(libro: Libro)= viewModelScope.launch  {
        repository.updateLibroR(libro)
    }

    fun librosByAutor(textoDeBusqueda: String) {
        _textoDeBusqueda.value = textoDeBusqueda
    }

}
