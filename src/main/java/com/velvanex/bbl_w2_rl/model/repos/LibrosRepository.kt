/*
 * Sends book operations straight to the book DAO: live book lists as properties, a count, insert,
 * update, delete by id, and a Flow for one book by id. The suspend methods must be called from a
 * coroutine.
 */
package com.velvanex.bbl_w2_rl.model.repos

import androidx.lifecycle.LiveData
import com.velvanex.bbl_w2_rl.model.db.dao.LibrosDao
import com.velvanex.bbl_w2_rl.model.models.Libro
import kotlinx.coroutines.flow.Flow

class LibrosRepository (private val librosDao: LibrosDao) {
     /**
      * Both LiveData properties are fetched once, when the repository is constructed.
      */
     val getLibrosR: LiveData<List<Libro>> = librosDao.allLibrosD()
     val getLibrosByAutorR: LiveData<List<Libro>> = librosDao.allLibrosD()

    suspend fun insertLibroR(libro: Libro) = librosDao.insertLibroD(libro)
    suspend fun countLibrosR(): Int {
        return librosDao.countLibrosD()
    }

    suspend fun updateLibroR(libro: Libro) = librosDao.updateLibroD(libro)

    suspend fun deleteLibroByIdR(id: Int) = librosDao.deleteLibroByIdD(id)

    fun obtenerLibroPorIdFlowR(id: Int): Flow<Libro> {
        return librosDao.obtenerLibroPorIdFlowD(id)
    }
}
