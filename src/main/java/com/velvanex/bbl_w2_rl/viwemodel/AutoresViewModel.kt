package com.velvanex.bbl_w2_rl.viwemodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.velvanex.bbl_w2_rl.model.db.AppDatabase
import com.velvanex.bbl_w2_rl.model.models.Autor
import com.velvanex.bbl_w2_rl.model.repos.AutoresRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * ViewModel reactivo para gestionar el estado de la lista de autores y su persistencia.
 *
 * @property repository El repositorio que nos servirá para interactuar con la fuente de datos.
 * @property autoresFiltrados LiveData principal. Emite la lista de autores que coinciden con el texto de búsqueda.
 * @property autor LiveData que contiene el objeto autor seleccionado.
 * @property listaAutoresFiltrados MediatorLiveData que aplica capas de lógica (como el filtrado de texto)
 * sobre la lista original sin afectar a la fuente de datos.
 * @property countAutores Contador de autores en la base de datos.
 *
 */

class AutoresViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Assigned in init. The flatMapLatest lambda only reads it once the LiveData is observed,
     * which is after construction.
     */
    lateinit var repository: AutoresRepository

    // FLOW PARA BÚSQUEDA
    private val textoFiltrarAutor = MutableStateFlow("")
    @OptIn(ExperimentalCoroutinesApi::class)
    val autoresFiltrados: LiveData<List<Autor>> =
        textoFiltrarAutor
            .flatMapLatest { texto -> repository.buscarAutoresFlowR(texto) }
            .asLiveData(viewModelScope.coroutineContext)

    // Flow para autor
    private val _autor = MutableStateFlow<Autor?>(null)
    val autor: LiveData<Autor?> = _autor.asLiveData()

    // LiveData Autores
    private val _textoDeBusqueda = MutableLiveData<String>()
    val listaAutoresFiltrados = MediatorLiveData<List<Autor>>()

    /**
     * Empty text returns the whole list. Otherwise authors whose name is null never match.
     */
    private fun filtrarAutores(autores: List<Autor>,texto: String){
        val autoresFiltrados =
            if (texto.isEmpty()) {
                autores
            } else {
                autores.filter { it.autor?.contains(texto, ignoreCase = true) == true}
            }
            listaAutoresFiltrados.value = autoresFiltrados
        }

    val countAutores = MediatorLiveData<Int>()

    init {
        val dao = AppDatabase.getDatabase(application, viewModelScope).autoresDao()
        repository = AutoresRepository(dao)
        // Each source recomputes with the latest value of the other. Before any search, the null
        // text becomes "", so the full list shows.
        listaAutoresFiltrados.addSource(repository.getAutoresR) { autores ->
            val texto = _textoDeBusqueda.value.orEmpty()
            filtrarAutores(autores, texto)
        }
        // If text arrives before the authors load, the missing list becomes an empty one and
        // nothing shows until the first load.
        listaAutoresFiltrados.addSource(_textoDeBusqueda) { query ->
            val autores = repository.getAutoresR.value.orEmpty()
            filtrarAutores(autores, query)
        }

        // Read again each time the stored list emits, so inserts and deletes update it.
        countAutores.addSource(repository.getAutoresR) {
            viewModelScope.launch {
                // On failure countAutores keeps its last value (none before the first read).
                val count = runCatching { repository.countAutoresR() }.getOrElse {
                    return@launch
                }
                countAutores.value = count
            }
        }
    }

    fun buscarAutores(textoDeBusqueda: String) {
        _textoDeBusqueda.value = textoDeBusqueda
    }

    fun setBusqueda(texto: String) {
        // Esto disparará automáticamente el flatMapLatest del buscador
        textoFiltrarAutor.value = texto
    }

    /**
     * La lógica se mantiene dentro del ViewModel, pero la navegación se delega
     * a través de la función onFinished.
     * @param autorId El ID del autor a borrar.
     * @param onFinished Lambda que se ejecutará solo tras el éxito para navegar.
     */

    fun deleteAutorByIdAndNavigateUp(autorId: Int, onFinished: () -> Unit) {
        // onFinished runs only if the delete returned without throwing. A failed delete leaves the
        // screen where it is.
        var deletedSuccessfully = false
        viewModelScope.launch {
            try {
                repository.deleteAutorByIdR(autorId)
                deletedSuccessfully = true
            } catch (e: Exception) {
                // Si el borrado falla no se navega
            }
            if (deletedSuccessfully) {
                onFinished()
            }
        }
    }

    /**
     * Lanza la inserción de un nuevo autor en la base de datos.
     * @param autor El objeto [Autor] que se desea persistir.
     * @return [Job] La operación en segundo plano.
     */
    fun insertAutor(autor: Autor) = viewModelScope.launch {
        repository.insertAutorR(autor)
    }

    /**
     * Returns the repository flow as is, with nothing cached in this ViewModel.
     */
    fun obtenerAutorPorIdFlow(autorId: Int) = repository.obtenerAutorPorIdFlow(autorId)

    /**
     * Lanza la actualización de una autor existente en la base de datos.
     * Reemplazamos el [Autor] actual que tiene el id indicado con los nuevos valores.
     * @param autor El [Autor] que se desea actualizar.
     * @return [Job] La operación en segundo plano.
     */
    fun updateAutor(autor: Autor) = viewModelScope.launch {
        repository.updateAutorR(autor)
    }
}
