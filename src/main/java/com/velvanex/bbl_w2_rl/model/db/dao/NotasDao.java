/*
 * Declares Room queries for the `notas` table in the same shape as the book DAO: suspend-style
 * writes that take a Continuation, LiveData lists, a Flow for one note by id and a one-shot count.
 */
package com.velvanex.bbl_w2_rl.model.db.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.velvanex.bbl_w2_rl.model.models.Nota;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface NotasDao {
    @Insert
    Object insertNotaD(Nota nota, Continuation<? super Unit> continuation);

    @Delete
    Object deleteNotaD(Nota nota, Continuation<? super Unit> continuation);

    @Query("DELETE FROM notas WHERE notaID = :notaID")
    Object deleteNotaByIdD(int notaID, Continuation<? super Integer> continuation);

    @Update
    Object updateNotaD(Nota nota, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM notas ORDER BY notaID DESC")
    LiveData<List<Nota>> allNotasD();

    /**
     * :nombre appears twice, so one LIKE pattern is matched against both nombre and texto:
     * "%compra%" finds notes with that text in either column.
     */
    @Query("SELECT * FROM notas WHERE nombre LIKE :nombre OR texto LIKE :nombre")
    LiveData<List<Nota>> buscarNotasD(String nombre);

    @Query("SELECT * FROM notas WHERE notaID = :notaID")
    Flow<Nota> obtenerNotaPorIdFlowD(int notaID);

    @Query("SELECT COUNT (*) FROM notas")
    Object countNotasD(Continuation<? super Integer> continuation);

    // id of the last row in the table
    @Query("SELECT notaID FROM notas LIMIT 1 OFFSET(SELECT COUNT(*) - 1 FROM notas)")
    LiveData<Integer> getLastNotaIDD();
}
