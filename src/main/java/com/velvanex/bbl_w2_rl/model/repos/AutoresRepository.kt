/*
 * Wraps the author DAO and hands each call straight through. It exposes a live list of all
 * authors, a text search, a lookup by id and a count. Insert, update and delete by id are suspend
 * calls.
 */
package com.velvanex.bbl_w2_rl.model.repos

import androidx.lifecycle.LiveData
import com.velvanex.bbl_w2_rl.model.db.dao.AutoresDao
import com.velvanex.bbl_w2_rl.model.models.Autor
import kotlinx.coroutines.flow.Flow

class AutoresRepository (private val autoresDao: AutoresDao){
    /**
     * Read once when the repository is built, so every observer shares this same LiveData.
     */
    val getAutoresR: LiveData<List<Autor>> = autoresDao.allAutoresD()

    fun buscarAutoresFlowR(textoDeBusquedaAut: String): Flow<List<Autor>> {
        // Puts a % wildcard on both sides of the search text before handing it to the DAO, so
        // "ana" becomes "%ana%".
        return autoresDao.buscarAutoresFlowD("%$textoDeBusquedaAut%")
    }
    suspend fun insertAutorR(autor: Autor) = autoresDao.insertAutorD(autor)

    suspend fun updateAutorR(autor: Autor) = autoresDao.updateAutorD(autor)

    suspend fun deleteAutorByIdR(id: Int) = autoresDao.deleteAutorByIdD(id)

    fun obtenerAutorPorIdFlow(id: Int): Flow<Autor> {
        return autoresDao.obtenerAutorPorIdD(id)
    }
    suspend fun countAutoresR(): Int {
        return autoresDao.countAutoresD()
    }
}
