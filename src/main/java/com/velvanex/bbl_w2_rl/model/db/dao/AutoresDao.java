/*
 * Room DAO for the autores table: each method only declares a query or an entity operation, and
 * Room supplies the body. The four write methods and the count are suspend-shaped and run off the
 * caller's thread, while the read methods return LiveData or Flow that update whenever autores
 * changes.
 */
package com.velvanex.bbl_w2_rl.model.db.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.velvanex.bbl_w2_rl.model.models.Autor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Methods that take a continuation last and return Object have the shape Kotlin gives suspend
 * functions.
 */
@Dao
public interface AutoresDao {
    @Insert
    Object insertAutorD(Autor autor, Continuation<? super Unit> continuation);

    @Update
    Object updateAutorD(Autor autor, Continuation<? super Unit> continuation);

    @Delete
    Object deleteAutorD(Autor autor, Continuation<? super Unit> continuation);

    /**
     * The Integer result is the number of rows deleted, 1 when the id existed and 0 otherwise.
     */
    @Query("DELETE FROM autores WHERE autorID = :autorID")
    Object deleteAutorByIdD(int autorID, Continuation<? super Integer> continuation);

    @Query("SELECT * FROM autores ORDER BY autorID DESC ")
    LiveData<List<Autor>> allAutoresD();

    /**
     * The same texto is bound to both LIKE tests and no wildcards are added here, so a partial
     * match needs % in the argument itself.
     */
    @Query("SELECT * FROM autores WHERE autor LIKE :texto OR wiki LIKE :texto")
    LiveData<List<Autor>> buscarAutoresD(String texto);

    @Query("SELECT * FROM autores WHERE autorID = :autorID")
    Flow<Autor> obtenerAutorPorIdD(int autorID);

    /**
     * The list holds at most one id, the largest, and is empty when the table has no rows.
     */
    @Query("SELECT AutorID FROM autores ORDER BY AutorID DESC LIMIT 1")
    LiveData<List<Integer>> getLastAutorIDD();

    @Query("SELECT * FROM autores WHERE autor LIKE :texto")
    Flow<List<Autor>> buscarAutoresPorAutorD(String texto);

    /**
     * Only autorID and autor are read from each row, so no other Autor field is filled from the
     * table.
     */
    @Query("SELECT autorID, autor FROM autores WHERE autor LIKE :texto")
    Flow<List<Autor>> buscarAutoresFlowD(String texto);

    @Query("SELECT * FROM autores WHERE autor LIKE :texto")
    Flow<List<Autor>> buscarAutoresPorNombreD(String texto);

    @Query("SELECT COUNT(*) FROM autores")
    Object countAutoresD(Continuation<? super Integer> continuation);
}
