/*
 * Declares the Room database over the `autores`, `libros` and `notas` tables and gives one DAO per
 * table. It also keeps a single shared instance for the whole process.
 */
package com.velvanex.bbl_w2_rl.model.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velvanex.bbl_w2_rl.model.db.dao.AutoresDao
import com.velvanex.bbl_w2_rl.model.db.dao.LibrosDao
import com.velvanex.bbl_w2_rl.model.db.dao.NotasDao
import com.velvanex.bbl_w2_rl.model.models.Autor
import com.velvanex.bbl_w2_rl.model.models.Libro
import com.velvanex.bbl_w2_rl.model.models.Nota
import kotlinx.coroutines.CoroutineScope

@Database(
    entities = [Autor::class, Libro::class, Nota::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun autoresDao(): AutoresDao
    abstract fun librosDao(): LibrosDao
    abstract fun notasDao(): NotasDao

    companion object {
        /**
         * This is the same file name that copiarBaseDeDatos replaces from assets.
         */
        val dbNombre = "BIBLIOW2.db"

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The first check reads without a lock. The second check, inside `synchronized`, ensures
         * only one builder runs when threads race. WAL journaling is set here.
         * `fallbackToDestructiveMigration` drops and recreates tables when no migration path
         * matches the stored version.
         */
        fun getDatabase(context: Context, scope: CoroutineScope): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    dbNombre
                )
                    .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
        }
    }
}
