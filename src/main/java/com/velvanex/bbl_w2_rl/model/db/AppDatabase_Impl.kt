/*
 * Supplies the concrete database that Room opens. `createOpenHelper` wires a RoomOpenHelper
 * delegate that creates the three tables on a new file, validates their shape on open, and drops
 * them for a destructive migration. `onOpen` stores the connection and starts the invalidation
 * tracker, which watches the same three table names. Each DAO is built lazily on first request and
 * reused after that. `clearAllTables` empties every table inside one transaction, then checkpoints
 * and compacts the file.
 */
package com.velvanex.bbl_w2_rl.model.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.velvanex.bbl_w2_rl.model.db.dao.AutoresDao
import com.velvanex.bbl_w2_rl.model.db.dao.AutoresDao_Impl
import com.velvanex.bbl_w2_rl.model.db.dao.LibrosDao
import com.velvanex.bbl_w2_rl.model.db.dao.LibrosDao_Impl
import com.velvanex.bbl_w2_rl.model.db.dao.NotasDao
import com.velvanex.bbl_w2_rl.model.db.dao.NotasDao_Impl

public class AppDatabase_Impl : AppDatabase() {
    /**
     * `lazy` builds each DAO once, on first access, and returns that same object on every later
     * call.
     */
    private val _autoresDao: Lazy<AutoresDao> = lazy {
        AutoresDao_Impl(this)
    }

    private val _librosDao: Lazy<LibrosDao> = lazy {
        LibrosDao_Impl(this)
    }

    private val _notasDao: Lazy<NotasDao> = lazy {
        NotasDao_Impl(this)
    }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
                object : RoomOpenHelper.Delegate(1) {
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // Only the `...ID` primary keys are NOT NULL and auto-incremented. Every other
                // column is nullable and must match the column list checked in `onValidateSchema`.
                db.execSQL("CREATE TABLE IF NOT EXISTS `autores` (`autorID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `autor` TEXT, `ciudad` TEXT, `pais` TEXT, `imagenBLOB` BLOB, `notas` TEXT, `wiki` TEXT, `fechaNac` TEXT, `fechaDef` TEXT, `valoracion` REAL, `fechaReg` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `libros` (`libroID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `autorID` INTEGER, `titulo` TEXT, `autor` TEXT, `fechaEdic` TEXT, `fechaLect` TEXT, `imagenBLOB` BLOB, `notas` TEXT, `wiki` TEXT, `paginas` TEXT, `valoracion` REAL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `notas` (`notaID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nota` TEXT, `descripcion` TEXT, `fecha` TEXT)")
                // `room_master_table` stores the identity hash. The fixed id means `INSERT OR
                // REPLACE` always leaves exactly one row. The hash string must equal the first
                // hash passed to RoomOpenHelper below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bde336fc298720e08acd10d5f8e7b22f')")
            }

            // Drops only the three entity tables and leaves `room_master_table`. Registered
            // callbacks are then told that a destructive migration happened.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `autores`")
                db.execSQL("DROP TABLE IF EXISTS `libros`")
                db.execSQL("DROP TABLE IF EXISTS `notas`")
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            // RoomOpenHelper creates the tables before calling this, so callbacks see a complete
            // schema.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // The connection and invalidation tracker are set up before user callbacks run, so
                // queries issued from `onOpen` callbacks already have a database and change
                // tracking.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            // Trigger names are collected into a list first and dropped afterwards. This closes
            // the cursor over `sqlite_master` before any DROP changes that table. Triggers without
            // the `room_fts_content_sync_` prefix are kept.
            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Elimina los triggers de sincronización FTS antes de migrar
                val existingTriggers = buildList<String> {
                    db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                        while (cursor.moveToNext()) {
                            add(cursor.getString(0))
                        }
                    }
                }
                for (triggerName in existingTriggers) {
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                    }
                }
            }

            // Nothing needs restoring after a migration, because no FTS tables are declared.
            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // For each table in turn, this builds the expected TableInfo and compares it with what
            // `TableInfo.read` finds in the file. The first mismatch returns an invalid result
            // whose message lists the expected and found shapes. Column arguments are name, type,
            // notNull, primary key position, default value and origin. For example, `autorID` is
            // NOT NULL with primary key position 1, while `autor` is nullable with 0, meaning it
            // is not part of the key.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsAutores: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
                _columnsAutores.put("autorID", TableInfo.Column("autorID", "INTEGER", true, 1, null, 1))
                _columnsAutores.put("autor", TableInfo.Column("autor", "TEXT", false, 0, null, 1))
                _columnsAutores.put("ciudad", TableInfo.Column("ciudad", "TEXT", false, 0, null, 1))
                _columnsAutores.put("pais", TableInfo.Column("pais", "TEXT", false, 0, null, 1))
                _columnsAutores.put("imagenBLOB", TableInfo.Column("imagenBLOB", "BLOB", false, 0, null, 1))
                _columnsAutores.put("notas", TableInfo.Column("notas", "TEXT", false, 0, null, 1))
                _columnsAutores.put("wiki", TableInfo.Column("wiki", "TEXT", false, 0, null, 1))
                _columnsAutores.put("fechaNac", TableInfo.Column("fechaNac", "TEXT", false, 0, null, 1))
                _columnsAutores.put("fechaDef", TableInfo.Column("fechaDef", "TEXT", false, 0, null, 1))
                _columnsAutores.put("valoracion", TableInfo.Column("valoracion", "REAL", false, 0, null, 1))
                _columnsAutores.put("fechaReg", TableInfo.Column("fechaReg", "TEXT", false, 0, null, 1))
                // Empty sets mean no foreign keys or indices are expected. An index or foreign key
                // present in the file would make the comparison fail.
                val _foreignKeysAutores: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesAutores: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoAutores: TableInfo = TableInfo("autores",
                        _columnsAutores, _foreignKeysAutores, _indicesAutores)
                val _existingAutores: TableInfo = TableInfo.read(db, "autores")
                if (!_infoAutores.equals(_existingAutores)) {
                    return RoomOpenHelper.ValidationResult(false, "autores(com.velvanex.bbl_w2_rl.model.models.Autor).\n Expected:\n" + _infoAutores + "\n" + " Found:\n" + _existingAutores)
                }
                val _columnsLibros: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
                _columnsLibros.put("libroID", TableInfo.Column("libroID", "INTEGER", true, 1, null, 1))
                // `libros.autorID` is a plain nullable INTEGER. No foreign key to `autores` is
                // declared, so nothing enforces that the author exists.
                _columnsLibros.put("autorID", TableInfo.Column("autorID", "INTEGER", false, 0, null, 1))
                _columnsLibros.put("titulo", TableInfo.Column("titulo", "TEXT", false, 0, null, 1))
                _columnsLibros.put("autor", TableInfo.Column("autor", "TEXT", false, 0, null, 1))
                _columnsLibros.put("fechaEdic", TableInfo.Column("fechaEdic", "TEXT", false, 0, null, 1))
                _columnsLibros.put("fechaLect", TableInfo.Column("fechaLect", "TEXT", false, 0, null, 1))
                _columnsLibros.put("imagenBLOB", TableInfo.Column("imagenBLOB", "BLOB", false, 0, null, 1))
                _columnsLibros.put("notas", TableInfo.Column("notas", "TEXT", false, 0, null, 1))
                _columnsLibros.put("wiki", TableInfo.Column("wiki", "TEXT", false, 0, null, 1))
                _columnsLibros.put("paginas", TableInfo.Column("paginas", "TEXT", false, 0, null, 1))
                _columnsLibros.put("valoracion", TableInfo.Column("valoracion", "REAL", false, 0, null, 1))
                val _foreignKeysLibros: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesLibros: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoLibros: TableInfo = TableInfo("libros",
                        _columnsLibros, _foreignKeysLibros, _indicesLibros)
                val _existingLibros: TableInfo = TableInfo.read(db, "libros")
                if (!_infoLibros.equals(_existingLibros)) {
                    return RoomOpenHelper.ValidationResult(false, "libros(com.velvanex.bbl_w2_rl.model.models.Libro).\n Expected:\n" + _infoLibros + "\n" + " Found:\n" + _existingLibros)
                }
                // The capacity matches the four columns of `notas`.
                val _columnsNotas: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsNotas.put("notaID", TableInfo.Column("notaID", "INTEGER", true, 1, null, 1))
                _columnsNotas.put("nota", TableInfo.Column("nota", "TEXT", false, 0, null, 1))
                _columnsNotas.put("descripcion", TableInfo.Column("descripcion", "TEXT", false, 0, null, 1))
                _columnsNotas.put("fecha", TableInfo.Column("fecha", "TEXT", false, 0, null, 1))
                val _foreignKeysNotas: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesNotas: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoNotas: TableInfo = TableInfo("notas", _columnsNotas,
                        _foreignKeysNotas, _indicesNotas)
                val _existingNotas: TableInfo = TableInfo.read(db, "notas")
                if (!_infoNotas.equals(_existingNotas)) {
                    return RoomOpenHelper.ValidationResult(false, "notas(com.velvanex.bbl_w2_rl.model.models.Nota).\n Expected:\n" + _infoNotas + "\n" + " Found:\n" + _existingNotas)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "bde336fc298720e08acd10d5f8e7b22f", "d7df79c7ef6734d76fc7b6b6fc42ea24")
        // The file name comes from the DatabaseConfiguration, which is `dbNombre` when the
        // database is built through `getDatabase`.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * The empty maps mean no shadow tables and no views. Writes to any of the three named tables
     * notify observers of that table.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker =
            InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "autores",
            "libros", "notas")

    /**
     * Must run off the main thread. The three DELETEs are atomic: if one throws,
     * `setTransactionSuccessful` is skipped and `endTransaction` rolls all of them back. After
     * that, a FULL checkpoint moves WAL pages into the main file. VACUUM runs only when no outer
     * transaction is still open, because VACUUM cannot run inside one. For example, when this is
     * called within `runInTransaction`, the deletes happen but VACUUM is skipped.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `autores`")
            _db.execSQL("DELETE FROM `libros`")
            _db.execSQL("DELETE FROM `notas`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the type converters its implementation needs, so Room can check
     * them against the converters it was configured with.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
                List<Class<*>>>()
        _typeConvertersMap.put(AutoresDao::class.java, AutoresDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LibrosDao::class.java, LibrosDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(NotasDao::class.java, NotasDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are needed.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * The empty list means version changes have no automatic migration. They fall back to the
     * destructive recreation enabled in AppDatabase.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * Each DAO getter returns the lazily created instance, so every caller shares one DAO per
     * table.
     */
    public override fun autoresDao(): AutoresDao = _autoresDao.value

    public override fun librosDao(): LibrosDao = _librosDao.value

    public override fun notasDao(): NotasDao = _notasDao.value
}
