package com.velvanex.bbl_w2_rl.model.db.dao;

import F0.h_2;

import androidx.lifecycle.K_2;

import com.velvanex.bbl_w2_rl.model.models.Libro;

import h0.d_2;

/**
 * Write and count methods take a trailing continuation and return Object. List and lookup queries
 * return their result type directly.
 */
public interface LibrosDao {

    Object insertLibroD(Libro libro, d_2 continuation);

    Object updateLibroD(Libro libro, d_2 continuation);

    Object deleteLibroD(Libro libro, d_2 continuation);

    Object deleteLibroByIdD(int libroID, d_2 continuation);

    K_2 allLibrosD();

    K_2 librosByAutorD(String autor);

    K_2 buscarLibrosD(String texto);

    h_2 obtenerLibroPorIdFlowD(int libroID);

    Object countLibrosD(d_2 continuation);
}
