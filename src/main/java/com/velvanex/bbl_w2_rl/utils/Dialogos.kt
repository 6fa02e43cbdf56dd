package com.velvanex.bbl_w2_rl.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.velvanex.bbl_w2_rl.R
import com.velvanex.bbl_w2_rl.model.db.copiarBaseDeDatos

/**
 * Componentes de dialogo
 *
 */
object Dialogos {

    // OTROS COMPONENTES
    /********************************************
     * Componente para copiar la base de datos inicial
     * ******************************************
     */
    fun mostrarDialogoCrearBD(context: Context) {
        AlertDialog.Builder(context).apply {
            setTitle(R.string.BD_Dialogo_Titulo)
            setMessage(R.string.BD_Dialogo_Texto)
            // Positivo
            setPositiveButton(R.string.ACEPTAR) { dialog, which ->
                // The application context is used so the copy does not hold on to the activity or
                // screen that shows the dialog.
                copiarBaseDeDatos(context.applicationContext)
                // Cerramos el dialog
                dialog.dismiss()
            }
            // Negativo
            setNegativeButton(R.string.CANCELAR) { dialog, _ ->
                dialog.dismiss()
            }

            // Back and outside taps cannot close the dialog, so the user must pick accept or
            // cancel.
            setCancelable(false)
        }.show()
    }

    /** Cierra el diálogo, pulse el botón que pulse; DialogClickListener lo llama desde Java */
    @JvmStatic
    fun onCancelClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
