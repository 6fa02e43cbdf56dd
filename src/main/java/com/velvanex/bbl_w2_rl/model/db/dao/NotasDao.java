package com.velvanex.bbl_w2_rl.model.db.dao;

import F0.h_2;

import androidx.lifecycle.K_2;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.velvanex.bbl_w2_rl.model.models.Nota;

import d0.w_2;

import h0.d_2;

import java.util.List;

/**
 * Methods that take a continuation last and return Object have the shape Kotlin gives suspend
 * functions.
 */
@Dao
public interface NotasDao {
    @Insert
    Object insertNotaD(Nota nota, d_2<? super w_2> continuation);

    @Delete
    Object deleteNotaD(Nota nota, d_2<? super w_2> continuation);

    /**
     * Deletes by id alone, for callers that hold no Nota. An id that matches no row deletes
     * nothing.
     */
    @Query("DELETE FROM notas WHERE notaID = :notaID")
    Object deleteNotaByIdD(int notaID, d_2<? super Integer> continuation);

    @Update
    Object updateNotaD(Nota nota, d_2<? super w_2> continuation);

    @Query("SELECT * FROM notas ORDER BY notaID DESC")
    K_2<List<Nota>> allNotasD();

    /**
     * The same nombre pattern is tested against both nombre and texto. The caller supplies any %
     * wildcards.
     */
    @Query("SELECT * FROM notas WHERE nombre LIKE :nombre OR texto LIKE :nombre")
    K_2<List<Nota>> buscarNotasD(String nombre);

    @Query("SELECT * FROM notas WHERE notaID = :notaID")
    h_2<Nota> obtenerNotaPorIdFlowD(int notaID);

    @Query("SELECT COUNT (*) FROM notas")
    Object countNotasD(d_2<? super Integer> continuation);

    // id of the last row in the table
    @Query("SELECT notaID FROM notas LIMIT 1 OFFSET(SELECT COUNT(*) - 1 FROM notas)")
    K_2<Integer> getLastNotaIDD();
}
