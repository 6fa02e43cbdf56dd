/*
 * One menu entry: image and text Int ids plus a route string.
 */
package com.velvanex.bbl_w2_rl.ui.views

data class MenuItem(val imagenId: Int, val textoId: Int, val ruta: String)
