/*
 * Gives Room-backed access to the `libros` table by implementing LibrosDao. The four write methods
 * run as suspend calls through CoroutinesRoom.execute, each inside its own transaction, and use
 * statement holders that the constructor builds once and keeps for the life of the DAO. The list
 * reads return LiveData, and the single-book read returns a Flow; both run their query again
 * whenever the invalidation tracker reports a change to `libros`. countLibrosD is a one-shot
 * suspend read. Each read finds column indices by name and copies every row into a Libro, turning
 * SQL NULL into Java null for every field except libroID.
 */
package com.velvanex.bbl_w2_rl.model.db.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.velvanex.bbl_w2_rl.model.models.Libro;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibrosDao_Impl implements LibrosDao {
  // Every adapter, shared statement and query below uses this database, and the write methods open
  // and close their transactions on it.
  private final RoomDatabase db;

  // Uses INSERT OR ABORT, so a constraint conflict throws out of insert(); insertLibroD then never
  // marks its transaction successful, and endTransaction rolls the transaction back.
  private final EntityInsertionAdapter<Libro> insertionAdapterOfLibro;

  // Deletes by primary key only; every other field of the Libro passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<Libro> deletionAdapterOfLibro;

  // Rewrites all eleven columns of the row whose libroID matches the entity's own libroID.
  private final EntityDeletionOrUpdateAdapter<Libro> updateAdapterOfLibro;

  // One compiled DELETE statement reused across calls; each use must acquire it and then release
  // it, as deleteLibroByIdD does.
  private final SharedSQLiteStatement preparedStmtOfDeleteLibroByIdD;

  public LibrosDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfLibro = new EntityInsertionAdapter<Libro>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a libroID of 0 into NULL so SQLite assigns a new id
        return "INSERT OR ABORT INTO `libros` (`libroID`,`autorID`,`titulo`,`autor`,`fechaEdic`,`fechaLect`,`imagenBLOB`,`notas`,`wiki`,`paginas`,`valoracion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions 1 to 11 must follow the column order in the INSERT above; reordering
      // one side without the other writes values into the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Libro entity) {
        // libroID is a primitive and is always bound as a number, so the value 0 is what the
        // query's nullif test looks for.
        statement.bindLong(1, entity.getLibroID());
        // Each nullable field takes an explicit bindNull, because Android's bindString and
        // bindBlob reject a null argument.
        if (entity.getAutorID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAutorID());
        }
        if (entity.getTitulo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitulo());
        }
        if (entity.getAutor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAutor());
        }
        if (entity.getFechaEdic() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFechaEdic());
        }
        if (entity.getFechaLect() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFechaLect());
        }
        // The image bytes go into the column named imagenBLOB, which is the name the reads look
        // up.
        if (entity.getImagen() == null) {
          statement.bindNull(7);
        } else {
          statement.bindBlob(7, entity.getImagen());
        }
        if (entity.getNotas() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNotas());
        }
        if (entity.getWiki() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWiki());
        }
        // paginas is stored as text, not as a number.
        if (entity.getPaginas() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPaginas());
        }
        // valoracion is bound as a double and read back with getFloat, so a Float such as 4.5
        // makes the round trip 4.5f to 4.5 to 4.5f.
        if (entity.getValoracion() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getValoracion());
        }
      }
    };
    this.deletionAdapterOfLibro = new EntityDeletionOrUpdateAdapter<Libro>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `libros` WHERE `libroID` = ?";
      }

      // Only the key is bound, so a Libro holding just the right libroID is enough to delete its
      // row.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Libro entity) {
        statement.bindLong(1, entity.getLibroID());
      }
    };
    this.updateAdapterOfLibro = new EntityDeletionOrUpdateAdapter<Libro>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `libros` SET `libroID` = ?,`autorID` = ?,`titulo` = ?,`autor` = ?,`fechaEdic` = ?,`fechaLect` = ?,`imagenBLOB` = ?,`notas` = ?,`wiki` = ?,`paginas` = ?,`valoracion` = ? WHERE `libroID` = ?";
      }

      // Positions 1 to 11 bind the new values in the same order as the insert; position 12 binds
      // the WHERE key.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Libro entity) {
        // The same libroID is the new value and the key, so an update cannot change a row's id:
        // libroID 7 gives SET libroID = 7 ... WHERE libroID = 7.
        statement.bindLong(1, entity.getLibroID());
        if (entity.getAutorID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAutorID());
        }
        if (entity.getTitulo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitulo());
        }
        if (entity.getAutor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAutor());
        }
        if (entity.getFechaEdic() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFechaEdic());
        }
        if (entity.getFechaLect() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFechaLect());
        }
        if (entity.getImagen() == null) {
          statement.bindNull(7);
        } else {
          statement.bindBlob(7, entity.getImagen());
        }
        if (entity.getNotas() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNotas());
        }
        if (entity.getWiki() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWiki());
        }
        if (entity.getPaginas() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPaginas());
        }
        if (entity.getValoracion() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getValoracion());
        }
        // If no row has this libroID, the update changes nothing and raises no error; the count
        // that handle() returns is discarded by updateLibroD.
        statement.bindLong(12, entity.getLibroID());
      }
    };
    // Takes the id directly, so callers can delete a row without building a Libro.
    this.preparedStmtOfDeleteLibroByIdD = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM libros WHERE libroID = ?";
        return _query;
      }
    };
  }

  // Returns Object because it is the Java form of a Kotlin suspend function: the value is either
  // the result or the suspension marker, and the continuation resumes the caller.
  @Override
  public Object insertLibroD(final Libro libro, final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable on its transaction executor, not on the calling
    // thread.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert() returns normally; endTransaction in
        // the finally block then commits, or rolls back after an exception.
        db.beginTransaction();
        try {
          insertionAdapterOfLibro.insert(libro);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose libroID equals libro's; a Libro that matches no row leaves the table
  // unchanged.
  @Override
  public Object deleteLibroD(final Libro libro, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle() returns the number of rows deleted, which is dropped here, so callers cannot
          // tell whether anything was removed.
          deletionAdapterOfLibro.handle(libro);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the stored row with every field of libro, including nulls, so a Libro with only
  // some fields filled clears the others.
  @Override
  public Object updateLibroD(final Libro libro, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          updateAdapterOfLibro.handle(libro);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Resumes with the number of rows deleted: 0 when no row has that id.
  @Override
  public Object deleteLibroByIdD(final int libroID, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired and bound before the transaction starts, and the outer finally
        // releases it even when the transaction throws, so the shared holder can hand it out
        // again.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteLibroByIdD.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, libroID);
        try {
          db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows the DELETE affected.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteLibroByIdD.release(_stmt);
        }
      }
    }, continuation);
  }

  // Lists every book, highest libroID first. The LiveData observes the "libros" table, so each
  // insert, update or delete there reruns call() while the LiveData is active.
  @Override
  public LiveData<List<Libro>> allLibrosD() {
    final String _sql = "SELECT * FROM libros ORDER BY libroID DESC";
    // The query has no placeholders, so zero arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"libros"}, false, new Callable<List<Libro>>() {
      @Override
      @NonNull
      public List<Libro> call() throws Exception {
        // The query runs without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws instead of reading the wrong one.
          final int _cursorIndexOfLibroID = CursorUtil.getColumnIndexOrThrow(_cursor, "libroID");
          final int _cursorIndexOfAutorID = CursorUtil.getColumnIndexOrThrow(_cursor, "autorID");
          final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
          final int _cursorIndexOfAutor = CursorUtil.getColumnIndexOrThrow(_cursor, "autor");
          final int _cursorIndexOfFechaEdic = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaEdic");
          final int _cursorIndexOfFechaLect = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaLect");
          final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenBLOB");
          final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
          final int _cursorIndexOfWiki = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki");
          final int _cursorIndexOfPaginas = CursorUtil.getColumnIndexOrThrow(_cursor, "paginas");
          final int _cursorIndexOfValoracion = CursorUtil.getColumnIndexOrThrow(_cursor, "valoracion");
          // The list is sized to the cursor's row count, so an empty table yields an empty list,
          // never null.
          final List<Libro> _result = new ArrayList<Libro>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Libro _item;
            final int _tmpLibroID;
            // libroID is read with no null check and gives a primitive int.
            _tmpLibroID = _cursor.getInt(_cursorIndexOfLibroID);
            final Integer _tmpAutorID;
            if (_cursor.isNull(_cursorIndexOfAutorID)) {
              _tmpAutorID = null;
            } else {
              _tmpAutorID = _cursor.getInt(_cursorIndexOfAutorID);
            }
            final String _tmpTitulo;
            if (_cursor.isNull(_cursorIndexOfTitulo)) {
              _tmpTitulo = null;
            } else {
              _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
            }
            final String _tmpAutor;
            if (_cursor.isNull(_cursorIndexOfAutor)) {
              _tmpAutor = null;
            } else {
              _tmpAutor = _cursor.getString(_cursorIndexOfAutor);
            }
            final String _tmpFechaEdic;
            if (_cursor.isNull(_cursorIndexOfFechaEdic)) {
              _tmpFechaEdic = null;
            } else {
              _tmpFechaEdic = _cursor.getString(_cursorIndexOfFechaEdic);
            }
            final String _tmpFechaLect;
            if (_cursor.isNull(_cursorIndexOfFechaLect)) {
              _tmpFechaLect = null;
            } else {
              _tmpFechaLect = _cursor.getString(_cursorIndexOfFechaLect);
            }
            final byte[] _tmpImagen;
            if (_cursor.isNull(_cursorIndexOfImagen)) {
              _tmpImagen = null;
            } else {
              _tmpImagen = _cursor.getBlob(_cursorIndexOfImagen);
            }
            final String _tmpNotas;
            if (_cursor.isNull(_cursorIndexOfNotas)) {
              _tmpNotas = null;
            } else {
              _tmpNotas = _cursor.getString(_cursorIndexOfNotas);
            }
            final String _tmpWiki;
            if (_cursor.isNull(_cursorIndexOfWiki)) {
              _tmpWiki = null;
            } else {
              _tmpWiki = _cursor.getString(_cursorIndexOfWiki);
            }
            final String _tmpPaginas;
            if (_cursor.isNull(_cursorIndexOfPaginas)) {
              _tmpPaginas = null;
            } else {
              _tmpPaginas = _cursor.getString(_cursorIndexOfPaginas);
            }
            // valoracion is nullable here, while its bound value was a double; see the insert
            // binding.
            final Float _tmpValoracion;
            if (_cursor.isNull(_cursorIndexOfValoracion)) {
              _tmpValoracion = null;
            } else {
              _tmpValoracion = _cursor.getFloat(_cursorIndexOfValoracion);
            }
            // Arguments follow the order of Libro's constructor; a wrong order would mix fields of
            // the same type, such as the String ones.
            _item = new Libro(_tmpLibroID,_tmpAutorID,_tmpTitulo,_tmpAutor,_tmpFechaEdic,_tmpFechaLect,_tmpImagen,_tmpNotas,_tmpWiki,_tmpPaginas,_tmpValoracion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // _statement is built once, outside call(), and reused by every run. That is why release() is
      // called here, when the callable is finalized, rather than after each run as in
      // countLibrosD.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists books whose autor matches a LIKE pattern. The pattern is used as given, so the caller
  // adds wildcards: "Ana%" matches authors that begin with Ana. SQLite's LIKE ignores case for
  // ASCII letters by default.
  @Override
  public LiveData<List<Libro>> librosByAutorD(final String autor) {
    final String _sql = "SELECT * FROM libros WHERE autor LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, when the LiveData is created, so every rerun uses the same
    // pattern; a different pattern needs a new call.
    _statement.bindString(_argIndex, autor);
    return db.getInvalidationTracker().createLiveData(new String[]{"libros"}, false, new Callable<List<Libro>>() {
      @Override
      @NonNull
      public List<Libro> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfLibroID = CursorUtil.getColumnIndexOrThrow(_cursor, "libroID");
          final int _cursorIndexOfAutorID = CursorUtil.getColumnIndexOrThrow(_cursor, "autorID");
          final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
          final int _cursorIndexOfAutor = CursorUtil.getColumnIndexOrThrow(_cursor, "autor");
          final int _cursorIndexOfFechaEdic = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaEdic");
          final int _cursorIndexOfFechaLect = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaLect");
          final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenBLOB");
          final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
          final int _cursorIndexOfWiki = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki");
          final int _cursorIndexOfPaginas = CursorUtil.getColumnIndexOrThrow(_cursor, "paginas");
          final int _cursorIndexOfValoracion = CursorUtil.getColumnIndexOrThrow(_cursor, "valoracion");
          final List<Libro> _result = new ArrayList<Libro>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Libro _item;
            final int _tmpLibroID;
            _tmpLibroID = _cursor.getInt(_cursorIndexOfLibroID);
            final Integer _tmpAutorID;
            if (_cursor.isNull(_cursorIndexOfAutorID)) {
              _tmpAutorID = null;
            } else {
              _tmpAutorID = _cursor.getInt(_cursorIndexOfAutorID);
            }
            final String _tmpTitulo;
            if (_cursor.isNull(_cursorIndexOfTitulo)) {
              _tmpTitulo = null;
            } else {
              _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
            }
            final String _tmpAutor;
            if (_cursor.isNull(_cursorIndexOfAutor)) {
              _tmpAutor = null;
            } else {
              _tmpAutor = _cursor.getString(_cursorIndexOfAutor);
            }
            final String _tmpFechaEdic;
            if (_cursor.isNull(_cursorIndexOfFechaEdic)) {
              _tmpFechaEdic = null;
            } else {
              _tmpFechaEdic = _cursor.getString(_cursorIndexOfFechaEdic);
            }
            final String _tmpFechaLect;
            if (_cursor.isNull(_cursorIndexOfFechaLect)) {
              _tmpFechaLect = null;
            } else {
              _tmpFechaLect = _cursor.getString(_cursorIndexOfFechaLect);
            }
            final byte[] _tmpImagen;
            if (_cursor.isNull(_cursorIndexOfImagen)) {
              _tmpImagen = null;
            } else {
              _tmpImagen = _cursor.getBlob(_cursorIndexOfImagen);
            }
            final String _tmpNotas;
            if (_cursor.isNull(_cursorIndexOfNotas)) {
              _tmpNotas = null;
            } else {
              _tmpNotas = _cursor.getString(_cursorIndexOfNotas);
            }
            final String _tmpWiki;
            if (_cursor.isNull(_cursorIndexOfWiki)) {
              _tmpWiki = null;
            } else {
              _tmpWiki = _cursor.getString(_cursorIndexOfWiki);
            }
            final String _tmpPaginas;
            if (_cursor.isNull(_cursorIndexOfPaginas)) {
              _tmpPaginas = null;
            } else {
              _tmpPaginas = _cursor.getString(_cursorIndexOfPaginas);
            }
            final Float _tmpValoracion;
            if (_cursor.isNull(_cursorIndexOfValoracion)) {
              _tmpValoracion = null;
            } else {
              _tmpValoracion = _cursor.getFloat(_cursorIndexOfValoracion);
            }
            _item = new Libro(_tmpLibroID,_tmpAutorID,_tmpTitulo,_tmpAutor,_tmpFechaEdic,_tmpFechaLect,_tmpImagen,_tmpNotas,_tmpWiki,_tmpPaginas,_tmpValoracion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists books whose titulo or autor matches the same LIKE pattern, with any wildcards supplied
  // by the caller.
  @Override
  public LiveData<List<Libro>> buscarLibrosD(final String query) {
    final String _sql = "SELECT * FROM libros WHERE titulo LIKE ? OR autor LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // query is bound to both placeholders, so "%mar%" keeps a row when either its title or its
    // author contains "mar".
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    _statement.bindString(_argIndex, query);
    return db.getInvalidationTracker().createLiveData(new String[]{"libros"}, false, new Callable<List<Libro>>() {
      @Override
      @NonNull
      public List<Libro> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfLibroID = CursorUtil.getColumnIndexOrThrow(_cursor, "libroID");
          final int _cursorIndexOfAutorID = CursorUtil.getColumnIndexOrThrow(_cursor, "autorID");
          final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
          final int _cursorIndexOfAutor = CursorUtil.getColumnIndexOrThrow(_cursor, "autor");
          final int _cursorIndexOfFechaEdic = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaEdic");
          final int _cursorIndexOfFechaLect = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaLect");
          final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenBLOB");
          final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
          final int _cursorIndexOfWiki = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki");
          final int _cursorIndexOfPaginas = CursorUtil.getColumnIndexOrThrow(_cursor, "paginas");
          final int _cursorIndexOfValoracion = CursorUtil.getColumnIndexOrThrow(_cursor, "valoracion");
          final List<Libro> _result = new ArrayList<Libro>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Libro _item;
            final int _tmpLibroID;
            _tmpLibroID = _cursor.getInt(_cursorIndexOfLibroID);
            final Integer _tmpAutorID;
            if (_cursor.isNull(_cursorIndexOfAutorID)) {
              _tmpAutorID = null;
            } else {
              _tmpAutorID = _cursor.getInt(_cursorIndexOfAutorID);
            }
            final String _tmpTitulo;
            if (_cursor.isNull(_cursorIndexOfTitulo)) {
              _tmpTitulo = null;
            } else {
              _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
            }
            final String _tmpAutor;
            if (_cursor.isNull(_cursorIndexOfAutor)) {
              _tmpAutor = null;
            } else {
              _tmpAutor = _cursor.getString(_cursorIndexOfAutor);
            }
            final String _tmpFechaEdic;
            if (_cursor.isNull(_cursorIndexOfFechaEdic)) {
              _tmpFechaEdic = null;
            } else {
              _tmpFechaEdic = _cursor.getString(_cursorIndexOfFechaEdic);
            }
            final String _tmpFechaLect;
            if (_cursor.isNull(_cursorIndexOfFechaLect)) {
              _tmpFechaLect = null;
            } else {
              _tmpFechaLect = _cursor.getString(_cursorIndexOfFechaLect);
            }
            final byte[] _tmpImagen;
            if (_cursor.isNull(_cursorIndexOfImagen)) {
              _tmpImagen = null;
            } else {
              _tmpImagen = _cursor.getBlob(_cursorIndexOfImagen);
            }
            final String _tmpNotas;
            if (_cursor.isNull(_cursorIndexOfNotas)) {
              _tmpNotas = null;
            } else {
              _tmpNotas = _cursor.getString(_cursorIndexOfNotas);
            }
            final String _tmpWiki;
            if (_cursor.isNull(_cursorIndexOfWiki)) {
              _tmpWiki = null;
            } else {
              _tmpWiki = _cursor.getString(_cursorIndexOfWiki);
            }
            final String _tmpPaginas;
            if (_cursor.isNull(_cursorIndexOfPaginas)) {
              _tmpPaginas = null;
            } else {
              _tmpPaginas = _cursor.getString(_cursorIndexOfPaginas);
            }
            final Float _tmpValoracion;
            if (_cursor.isNull(_cursorIndexOfValoracion)) {
              _tmpValoracion = null;
            } else {
              _tmpValoracion = _cursor.getFloat(_cursorIndexOfValoracion);
            }
            _item = new Libro(_tmpLibroID,_tmpAutorID,_tmpTitulo,_tmpAutor,_tmpFechaEdic,_tmpFechaLect,_tmpImagen,_tmpNotas,_tmpWiki,_tmpPaginas,_tmpValoracion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one book by id as a Flow that queries again after each change to `libros`.
  @Override
  public Flow<Libro> obtenerLibroPorIdFlowD(final int libroID) {
    final String _sql = "SELECT * FROM libros WHERE libroID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, libroID);
    return CoroutinesRoom.createFlow(db, false, new String[]{"libros"}, new Callable<Libro>() {
      @Override
      @Nullable
      public Libro call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfLibroID = CursorUtil.getColumnIndexOrThrow(_cursor, "libroID");
          final int _cursorIndexOfAutorID = CursorUtil.getColumnIndexOrThrow(_cursor, "autorID");
          final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
          final int _cursorIndexOfAutor = CursorUtil.getColumnIndexOrThrow(_cursor, "autor");
          final int _cursorIndexOfFechaEdic = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaEdic");
          final int _cursorIndexOfFechaLect = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaLect");
          final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenBLOB");
          final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
          final int _cursorIndexOfWiki = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki");
          final int _cursorIndexOfPaginas = CursorUtil.getColumnIndexOrThrow(_cursor, "paginas");
          final int _cursorIndexOfValoracion = CursorUtil.getColumnIndexOrThrow(_cursor, "valoracion");
          final Libro _result;
          // Only the first row is read. When no row has the id, for example right after that book
          // is deleted, the Flow emits null, so collectors must handle a null Libro.
          if (_cursor.moveToFirst()) {
            final int _tmpLibroID;
            _tmpLibroID = _cursor.getInt(_cursorIndexOfLibroID);
            final Integer _tmpAutorID;
            if (_cursor.isNull(_cursorIndexOfAutorID)) {
              _tmpAutorID = null;
            } else {
              _tmpAutorID = _cursor.getInt(_cursorIndexOfAutorID);
            }
            final String _tmpTitulo;
            if (_cursor.isNull(_cursorIndexOfTitulo)) {
              _tmpTitulo = null;
            } else {
              _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
            }
            final String _tmpAutor;
            if (_cursor.isNull(_cursorIndexOfAutor)) {
              _tmpAutor = null;
            } else {
              _tmpAutor = _cursor.getString(_cursorIndexOfAutor);
            }
            final String _tmpFechaEdic;
            if (_cursor.isNull(_cursorIndexOfFechaEdic)) {
              _tmpFechaEdic = null;
            } else {
              _tmpFechaEdic = _cursor.getString(_cursorIndexOfFechaEdic);
            }
            final String _tmpFechaLect;
            if (_cursor.isNull(_cursorIndexOfFechaLect)) {
              _tmpFechaLect = null;
            } else {
              _tmpFechaLect = _cursor.getString(_cursorIndexOfFechaLect);
            }
            final byte[] _tmpImagen;
            if (_cursor.isNull(_cursorIndexOfImagen)) {
              _tmpImagen = null;
            } else {
              _tmpImagen = _cursor.getBlob(_cursorIndexOfImagen);
            }
            final String _tmpNotas;
            if (_cursor.isNull(_cursorIndexOfNotas)) {
              _tmpNotas = null;
            } else {
              _tmpNotas = _cursor.getString(_cursorIndexOfNotas);
            }
            final String _tmpWiki;
            if (_cursor.isNull(_cursorIndexOfWiki)) {
              _tmpWiki = null;
            } else {
              _tmpWiki = _cursor.getString(_cursorIndexOfWiki);
            }
            final String _tmpPaginas;
            if (_cursor.isNull(_cursorIndexOfPaginas)) {
              _tmpPaginas = null;
            } else {
              _tmpPaginas = _cursor.getString(_cursorIndexOfPaginas);
            }
            final Float _tmpValoracion;
            if (_cursor.isNull(_cursorIndexOfValoracion)) {
              _tmpValoracion = null;
            } else {
              _tmpValoracion = _cursor.getFloat(_cursorIndexOfValoracion);
            }
            _result = new Libro(_tmpLibroID,_tmpAutorID,_tmpTitulo,_tmpAutor,_tmpFechaEdic,_tmpFechaLect,_tmpImagen,_tmpNotas,_tmpWiki,_tmpPaginas,_tmpValoracion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts the rows once, outside any transaction. The cancellation signal lets Room stop the
  // query if the calling coroutine is cancelled.
  @Override
  public Object countLibrosD(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM libros";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // COUNT(*) is the only column, so index 0 is read directly instead of looking it up by
            // name.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // COUNT(*) always returns one row, so this branch only guards against an empty cursor
            // and gives 0.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, so release() is called right after the cursor closes instead of in a
          // finalizer.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list: every Libro field maps to a SQLite type directly, so no type converters
  // are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
