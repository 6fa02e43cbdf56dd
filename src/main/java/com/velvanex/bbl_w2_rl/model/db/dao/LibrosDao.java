/*
 * Declares data access for Libro records. The write and count methods take a Continuation and
 * return Object, so Kotlin callers use them as suspend functions; deleteLibroByIdD and
 * countLibrosD resume with an Integer. The read methods return LiveData or Flow for callers to
 * observe.
 */
package com.velvanex.bbl_w2_rl.model.db.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.LiveData;

import com.velvanex.bbl_w2_rl.model.models.Libro;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface LibrosDao {

    Object insertLibroD(Libro libro, Continuation<? super Unit> continuation);

    Object updateLibroD(Libro libro, Continuation<? super Unit> continuation);

    Object deleteLibroD(Libro libro, Continuation<? super Unit> continuation);

    Object deleteLibroByIdD(int libroID, Continuation<? super Integer> continuation);

    LiveData<List<Libro>> allLibrosD();

    LiveData<List<Libro>> librosByAutorD(String autor);

    LiveData<List<Libro>> buscarLibrosD(String texto);

    Flow<Libro> obtenerLibroPorIdFlowD(int libroID);

    Object countLibrosD(Continuation<? super Integer> continuation);
}
