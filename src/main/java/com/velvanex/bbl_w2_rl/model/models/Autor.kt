/*
 * Serializable author record with a default for every field, so an instance can be created empty
 * and filled in later.
 */
package com.velvanex.bbl_w2_rl.model.models

import com.velvanex.bbl_w2_rl.utils.Utiles
import java.io.Serializable

/**
 * When fechaReg is not passed, Utiles.fechaHoy() is called again for each new instance.
 */
data class Autor(
    var autorID: Int = 0,
    var autor: String? = "",
    var ciudad: String? = "",
    var pais: String? ="",
    var imagen: ByteArray? = null,
    var notas: String? = "",
    var wiki: String? = "",
    var fechaNac: String? = "",
    var fechaDef: String? = "",
    var valoracion: Float? = 3f,
    var fechaReg: String? = Utiles.fechaHoy()
) : Serializable
