package com.velvanex.bbl_w2_rl.ui.views

import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.widget.Toast
import com.velvanex.bbl_w2_rl.R
import com.velvanex.bbl_w2_rl.model.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Copies the app's database, WAL content included, to a file in the app's external files folder,
 * where the restore button's document picker finds it, and tells the user where.
 */
fun crearBackup(context: Context, scope: CoroutineScope) {
    runAndTell(context, scope) {
        val db = AppDatabase.getDatabase(context, scope)
        // Moves every committed row from the WAL file into the main file before it is copied.
        db.openHelper.writableDatabase.query("PRAGMA wal_checkpoint(FULL)").use { it.moveToFirst() }
        val destino = File(context.getExternalFilesDir(null) ?: context.filesDir, "${AppDatabase.dbNombre}.backup")
        context.getDatabasePath(AppDatabase.dbNombre).copyTo(destino, overwrite = true)
        "${context.getString(R.string.crear_backup)}: ${destino.path}"
    }
}

/**
 * Replaces the rows of every table with those of the chosen backup file, in one transaction, so
 * the open lists show the restored data at once.
 */
fun restaurarBackup(context: Context, uri: Uri, scope: CoroutineScope) {
    runAndTell(context, scope) {
        val copia = File.createTempFile("restore", ".db", context.cacheDir)
        try {
            context.contentResolver.openInputStream(uri)!!.use { input -> copia.outputStream().use { input.copyTo(it) } }
            val db = AppDatabase.getDatabase(context, scope)
            SQLiteDatabase.openDatabase(copia.path, null, SQLiteDatabase.OPEN_READONLY).use { backup ->
                db.runInTransaction {
                    val destino = db.openHelper.writableDatabase
                    for (tabla in listOf("autores", "libros", "notas")) {
                        destino.delete(tabla, null, null)
                        backup.query(tabla, null, null, null, null, null, null).use { fila ->
                            while (fila.moveToNext()) {
                                val valores = ContentValues()
                                DatabaseUtils.cursorRowToContentValues(fila, valores)
                                destino.insert(tabla, SQLiteDatabase.CONFLICT_ABORT, valores)
                            }
                        }
                    }
                }
            }
        } finally {
            copia.delete()
        }
        context.getString(R.string.restaurar_backup) + ": " + uri.lastPathSegment
    }
}

// Runs the copy off the main thread and toasts its message, or the error of a failed copy.
private fun runAndTell(context: Context, scope: CoroutineScope, copy: () -> String) {
    scope.launch(Dispatchers.IO) {
        val mensaje = try {
            copy()
        } catch (e: Exception) {
            "Error: ${e.message}"
        }
        withContext(Dispatchers.Main) {
            Toast.makeText(context, mensaje, Toast.LENGTH_LONG).show()
        }
    }
}
