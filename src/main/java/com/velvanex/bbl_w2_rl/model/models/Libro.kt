/*
 * Serializable book record with a default for every field, so an instance can be created empty and
 * filled in later.
 */
package com.velvanex.bbl_w2_rl.model.models

import com.velvanex.bbl_w2_rl.utils.Utiles
import java.io.Serializable

/**
 * autorID defaults to null rather than 0, and fechaLect calls Utiles.fechaHoy() for each new
 * instance.
 */
data class Libro(
    var libroID : Int = 0,
    var autorID : Int? = null,
    var titulo : String? = "",
    var autor: String? = "",
    var fechaEdic: String? = "",
    var fechaLect: String? = Utiles.fechaHoy(),
    var imagen:ByteArray? = null,
    var notas:String? = "",
    var wiki:String? = "",
    var paginas:String? = "",
    var valoracion:Float? = 3f
):Serializable
