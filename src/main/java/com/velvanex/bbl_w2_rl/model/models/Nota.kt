/*
 * Serializable note record whose fecha, if not passed, comes from Utiles.fechaHoy() at
 * construction.
 */
package com.velvanex.bbl_w2_rl.model.models

import com.velvanex.bbl_w2_rl.utils.Utiles
import java.io.Serializable

data class Nota(
    var notaID: Int = 0,
    var nota: String? = "",
    var descripcion: String? = "",
    var fecha: String? = Utiles.fechaHoy()
) : Serializable
