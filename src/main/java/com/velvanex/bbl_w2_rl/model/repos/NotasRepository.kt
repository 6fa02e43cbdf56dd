/*
 * Forwards note operations to the note DAO without changing them. It exposes a LiveData of all
 * notes and a Flow for one note by id. Insert, update, count and delete by id are suspend calls.
 */
package com.velvanex.bbl_w2_rl.model.repos

import androidx.lifecycle.LiveData
import com.velvanex.bbl_w2_rl.model.db.dao.NotasDao
import com.velvanex.bbl_w2_rl.model.models.Nota
import kotlinx.coroutines.flow.Flow

class NotasRepository (private val notasDao: NotasDao){
    /**
     * Fetched once at construction and shared by all observers.
     */
    val getNotasR: LiveData<List<Nota>> = notasDao.allNotasD()


    suspend fun insertNotaR(nota: Nota) = notasDao.insertNotaD(nota)

    suspend fun updateNotaR(nota: Nota) = notasDao.updateNotaD(nota)

    suspend fun countNotasR(): Int {
        return notasDao.countNotasD()
    }
    suspend fun deleteNotaByIdR(id: Int) = notasDao.deleteNotaByIdD(id)

    fun obtenerNotaPorIdFlowR(id: Int): Flow<Nota> {
        return notasDao.obtenerNotaPorIdFlowD(id)
    }
}
