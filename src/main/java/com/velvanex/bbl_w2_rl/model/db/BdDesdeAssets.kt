/*
 * Replaces the app's database file with the asset of the same name, deleting any existing file
 * first and creating the directory when missing.
 */
package com.velvanex.bbl_w2_rl.model.db

import android.content.Context
import java.io.FileOutputStream

fun copiarBaseDeDatos(context: Context) {
    val dbName = "BIBLIOW2.db"
    val dbFile = context.getDatabasePath(dbName)

    if (dbFile.exists()) {
        dbFile.delete()
    }

    dbFile.parentFile?.mkdirs()

    // Because the old file is already deleted, a failed copy leaves no database file. The
    // exception is only printed.
    try {
        context.assets.open(dbName).use { input ->
            FileOutputStream(dbFile).use { output ->
                input.copyTo(output)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
