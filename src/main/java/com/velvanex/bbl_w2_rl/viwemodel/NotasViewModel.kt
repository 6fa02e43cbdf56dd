/*
 * Keeps a note list filtered by a search text, plus a note count, for the UI, and sends note
 * writes to the repository. Both mediators listen to the repository's stored-note LiveData. The
 * filtered list also listens to the search text and then filters the latest stored list. Insert,
 * update and delete run in viewModelScope. Delete calls the navigation callback on the main thread
 * only when a row was removed.
 */
package com.velvanex.bbl_w2_rl.viwemodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvanex.bbl_w2_rl.model.db.AppDatabase
import com.velvanex.bbl_w2_rl.model.models.Nota
import com.velvanex.bbl_w2_rl.model.repos.NotasRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotasViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: NotasRepository
    private val _textoDeBusqueda = MutableLiveData<String>()
    val listaNotasFiltradas = MediatorLiveData<List<Nota>>()
    val countNotas = MediatorLiveData<Int>()

    init {
        val notasDao = AppDatabase.getDatabase(application, viewModelScope).notasDao()
        // Must be assigned before the addSource calls below, which read repository.getNotasR.
        repository = NotasRepository(notasDao)

        // Fuente 1: notas desde la DB; filtrar cuando cambian las notas
        listaNotasFiltradas.addSource(repository.getNotasR) { lista ->
            filtrarNotas(lista, _textoDeBusqueda.value.orEmpty())
        }

        // Fuente 2: texto de búsqueda; filtrar cuando cambia el texto
        listaNotasFiltradas.addSource(_textoDeBusqueda) { texto ->
            val listaActual = repository.getNotasR.value.orEmpty()
            // Before the stored list first emits, orEmpty yields an empty list, so an early search
            // shows nothing until source 1 fires.
            filtrarNotas(listaActual, texto)
        }

        // Obtener cuántas notas hay
        countNotas.addSource(repository.getNotasR) {
            viewModelScope.launch {
                // Read again each time the stored list emits, so inserts and deletes refresh it; a
                // failure keeps the last value.
                runCatching { repository.countNotasR() }
                    .onSuccess { countNotas.value = it }
            }
        }
    }

    /**
     * Case-insensitive match: "compra" keeps a note "Lista de COMPRAS". Notes with null nota are
     * dropped for non-empty text. Empty text passes the list through unchanged.
     */
    private fun filtrarNotas(lista: List<Nota>, texto: String) {
        val filtrada = if (texto.isNotEmpty()) {
            lista.filter { it.nota?.contains(texto, ignoreCase = true) == true }
        } else {
            lista
        }
        listaNotasFiltradas.value = filtrada
    }

    fun buscarNotas(textoDeBusqueda: String) {
        // Setting value triggers source 2 synchronously, so this must be called on the main
        // thread.
        _textoDeBusqueda.value = textoDeBusqueda
    }

    fun deleteNotaByIdAndNavigateUp(notaID: Int, navigateUp: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val rowsAffected = repository.deleteNotaByIdR(notaID)
            // Zero rows means no note had that id, and navigateUp is never called.
            if (rowsAffected > 0) {
                withContext(Dispatchers.Main) {
                    navigateUp()
                }
            }
        }
    }

    /**
     * The returned Job lets a caller wait until the insert finishes.
     */
    fun insertNota(nota: Nota): Job {
        return viewModelScope.launch {
            repository.insertNotaR(nota)
        }
    }

    fun obtenerNotaPorIdFlow(id: Int): Flow<Nota?> {
        return repository.obtenerNotaPorIdFlowR(id)
    }

    fun updateNota(nota: Nota) {
        viewModelScope.launch {
            repository.updateNotaR(nota)
        }
    }
}
