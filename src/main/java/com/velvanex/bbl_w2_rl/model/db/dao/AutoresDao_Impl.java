/*
 * Maps Autor objects to and from rows of the autores table through a RoomDatabase. The constructor
 * builds insert, update and delete adapters plus one shared delete-by-id statement. The write
 * methods use these inside a transaction run by CoroutinesRoom.execute. Each read method acquires
 * a RoomSQLiteQuery, binds its id or search text, and hands a Callable to a LiveData or Flow
 * builder that re-runs it whenever the autores table is invalidated. Each read copies cursor rows
 * into new Autor objects, turning SQL NULL into Java null column by column, and observed queries
 * release their statement only in finalize.
 */
package com.velvanex.bbl_w2_rl.model.db.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.velvanex.bbl_w2_rl.model.models.Autor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor; every method works only through them and
 * __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoresDao_Impl implements AutoresDao {
  // The database that every adapter, statement and query here runs on; transactions and the
  // invalidation tracker both come from it.
  private final RoomDatabase __db;

  // Writes a whole Autor with INSERT OR ABORT; the bind order is fixed by the placeholders in its
  // SQL.
  private final EntityInsertionAdapter<Autor> __insertionAdapterOfAutor;

  // Deletes by the entity's autorID only; the other fields of the passed Autor are ignored.
  private final EntityDeletionOrUpdateAdapter<Autor> __deletionAdapterOfAutor;

  // Rewrites all eleven columns of the row whose autorID matches the entity's.
  private final EntityDeletionOrUpdateAdapter<Autor> __updateAdapterOfAutor;

  // One reusable compiled DELETE by id, acquired and released on each call of deleteAutorByIdD.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAutorByIdD;

  public AutoresDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Columns and placeholders must stay in the same order as the bind indexes below; adding a
    // field means changing this SQL, the update SQL, both bind methods and every reader.
    this.__insertionAdapterOfAutor = new EntityInsertionAdapter<Autor>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an autorID of 0 as NULL, so with an integer primary key SQLite picks
        // the new id; any other id is inserted as given, and a conflict aborts with an exception.
        return "INSERT OR ABORT INTO `autores` (`autorID`,`autor`,`ciudad`,`pais`,`imagenBLOB`,`notas`,`wiki`,`fechaNac`,`fechaDef`,`valoracion`,`fechaReg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Autor entity) {
        // autorID is a primitive int, so it is bound without a null check; every other field is
        // nullable and binds NULL when absent.
        statement.bindLong(1, entity.getAutorID());
        if (entity.getAutor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAutor());
        }
        if (entity.getCiudad() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCiudad());
        }
        if (entity.getPais() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPais());
        }
        if (entity.getImagen() == null) {
          statement.bindNull(5);
        } else {
          // The image bytes go into the imagenBLOB column as a BLOB.
          statement.bindBlob(5, entity.getImagen());
        }
        if (entity.getNotas() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotas());
        }
        if (entity.getWiki() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWiki());
        }
        if (entity.getFechaNac() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFechaNac());
        }
        if (entity.getFechaDef() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFechaDef());
        }
        if (entity.getValoracion() == null) {
          statement.bindNull(10);
        } else {
          // valoracion is bound as a double here but read back with getFloat, so it round-trips
          // only at float precision.
          statement.bindDouble(10, entity.getValoracion());
        }
        if (entity.getFechaReg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFechaReg());
        }
      }
    };
    this.__deletionAdapterOfAutor = new EntityDeletionOrUpdateAdapter<Autor>(__db) {
      @Override
      public String createQuery() {
        // Matching on autorID alone means deleting an Autor whose id is not in the table changes
        // nothing and raises no error.
        return "DELETE FROM `autores` WHERE `autorID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Autor entity) {
        // Only the key is needed, for the WHERE clause.
        statement.bindLong(1, entity.getAutorID());
      }
    };
    this.__updateAdapterOfAutor = new EntityDeletionOrUpdateAdapter<Autor>(__db) {
      @Override
      public String createQuery() {
        // autorID is both set and used in the WHERE clause with the same value, so an update never
        // moves a row to another key; it only overwrites the row that already has that id.
        return "UPDATE OR ABORT `autores` SET `autorID` = ?,`autor` = ?,`ciudad` = ?,`pais` = ?,`imagenBLOB` = ?,`notas` = ?,`wiki` = ?,`fechaNac` = ?,`fechaDef` = ?,`valoracion` = ?,`fechaReg` = ? WHERE `autorID` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Autor entity) {
        statement.bindLong(1, entity.getAutorID());
        if (entity.getAutor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAutor());
        }
        if (entity.getCiudad() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCiudad());
        }
        if (entity.getPais() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPais());
        }
        if (entity.getImagen() == null) {
          statement.bindNull(5);
        } else {
          statement.bindBlob(5, entity.getImagen());
        }
        if (entity.getNotas() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotas());
        }
        if (entity.getWiki() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWiki());
        }
        if (entity.getFechaNac() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFechaNac());
        }
        if (entity.getFechaDef() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFechaDef());
        }
        if (entity.getValoracion() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getValoracion());
        }
        if (entity.getFechaReg() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFechaReg());
        }
        // Parameter 12 is the WHERE key; an id with no matching row updates zero rows without any
        // error.
        statement.bindLong(12, entity.getAutorID());
      }
    };
    // Holds a single prepared statement handed out by acquire; release must follow each use so the
    // next caller can reuse it.
    this.__preparedStmtOfDeleteAutorByIdD = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unquoted names here, unlike the adapters' backticked ones; SQLite resolves both to the
        // same table and column.
        final String _query = "DELETE FROM autores WHERE autorID = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because this DAO uses no type converters: each Autor field maps to an
  // integer, text, blob or real column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAutorD(final Autor autor, final Continuation<? super Unit> continuation) {
    // The true flag runs the block on Room's transaction executor; the suspended caller resumes
    // once it finishes.
    return CoroutinesRoom.execute(__db, true, () -> {
      // Commits only if setTransactionSuccessful is reached; an abort from a constraint conflict
      // skips it, so endTransaction rolls back.
      __db.beginTransaction();
      try {
        __insertionAdapterOfAutor.insert(autor);
        __db.setTransactionSuccessful();
        // Unit.INSTANCE is the Kotlin no-value result that the continuation resumes with.
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object updateAutorD(final Autor autor, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // handle returns the number of updated rows, which is dropped here, so callers cannot tell
        // whether a row matched.
        __updateAdapterOfAutor.handle(autor);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object deleteAutorD(final Autor autor, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Same pattern as the update: a missing row is not reported.
        __deletionAdapterOfAutor.handle(autor);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, continuation);
  }

  @Override
  public Object deleteAutorByIdD(final int autorID, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // Acquired before binding; the outer finally releases it even when the transaction throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAutorByIdD.acquire();
      _stmt.bindLong(1, autorID);
      try {
        __db.beginTransaction();
        try {
          // executeUpdateDelete yields the number of rows removed, 1 for an existing id and 0
          // otherwise, and that becomes the Integer the coroutine resumes with.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      } finally {
        // Without this release the shared statement would stay checked out, and later calls would
        // have to compile a new one.
        __preparedStmtOfDeleteAutorByIdD.release(_stmt);
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Autor>> allAutoresD() {
    // Newest ids first: rows with ids 3, 1 and 7 come back as 7, 3, 1.
    final String _sql = "SELECT * FROM autores ORDER BY autorID DESC ";
    // No arguments; this query object lives as long as the LiveData and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs when the LiveData becomes active and again after each invalidation of
    // autores by a write through __db; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"autores"}, false, new Callable<List<Autor>>() {
      @Override
      public List<Autor> call() {
        // The same _statement is queried on every re-run, so it must not be released while the
        // LiveData is still in use.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name keeps the reader correct whatever order SELECT * returns
          // them in; a missing column throws.
          final int _cursorIndexOfAutorID = CursorUtil.getColumnIndexOrThrow(_cursor, "autorID");
          final int _cursorIndexOfAutor = CursorUtil.getColumnIndexOrThrow(_cursor, "autor");
          final int _cursorIndexOfCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "ciudad");
          final int _cursorIndexOfPais = CursorUtil.getColumnIndexOrThrow(_cursor, "pais");
          final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenBLOB");
          final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
          final int _cursorIndexOfWiki = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki");
          final int _cursorIndexOfFechaNac = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaNac");
          final int _cursorIndexOfFechaDef = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaDef");
          final int _cursorIndexOfValoracion = CursorUtil.getColumnIndexOrThrow(_cursor, "valoracion");
          final int _cursorIndexOfFechaReg = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaReg");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<Autor> _result = new ArrayList<Autor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Autor _item;
            final int _tmpAutorID;
            // Read without a null check because the entity field is a primitive int.
            _tmpAutorID = _cursor.getInt(_cursorIndexOfAutorID);
            final String _tmpAutor;
            if (_cursor.isNull(_cursorIndexOfAutor)) {
              _tmpAutor = null;
            } else {
              _tmpAutor = _cursor.getString(_cursorIndexOfAutor);
            }
            final String _tmpCiudad;
            if (_cursor.isNull(_cursorIndexOfCiudad)) {
              _tmpCiudad = null;
            } else {
              _tmpCiudad = _cursor.getString(_cursorIndexOfCiudad);
            }
            final String _tmpPais;
            if (_cursor.isNull(_cursorIndexOfPais)) {
              _tmpPais = null;
            } else {
              _tmpPais = _cursor.getString(_cursorIndexOfPais);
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
            final String _tmpFechaNac;
            if (_cursor.isNull(_cursorIndexOfFechaNac)) {
              _tmpFechaNac = null;
            } else {
              _tmpFechaNac = _cursor.getString(_cursorIndexOfFechaNac);
            }
            final String _tmpFechaDef;
            if (_cursor.isNull(_cursorIndexOfFechaDef)) {
              _tmpFechaDef = null;
            } else {
              _tmpFechaDef = _cursor.getString(_cursorIndexOfFechaDef);
            }
            final Float _tmpValoracion;
            if (_cursor.isNull(_cursorIndexOfValoracion)) {
              _tmpValoracion = null;
            } else {
              // The stored real is narrowed to a Float to fit the nullable Float field of Autor.
              _tmpValoracion = _cursor.getFloat(_cursorIndexOfValoracion);
            }
            final String _tmpFechaReg;
            if (_cursor.isNull(_cursorIndexOfFechaReg)) {
              _tmpFechaReg = null;
            } else {
              _tmpFechaReg = _cursor.getString(_cursorIndexOfFechaReg);
            }
            // Argument order mirrors the column order used by the insert and update SQL.
            _item = new Autor(_tmpAutorID,_tmpAutor,_tmpCiudad,_tmpPais,_tmpImagen,_tmpNotas,_tmpWiki,_tmpFechaNac,_tmpFechaDef,_tmpValoracion,_tmpFechaReg);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column read throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Autor>> buscarAutoresD(final String texto) {
    // Both placeholders get the same text, so a row matches when either autor or wiki fits the
    // pattern; the text is used as given, so "ana" matches only a whole value like "Ana", while
    // "%ana%" matches any value containing it.
    final String _sql = "SELECT * FROM autores WHERE autor LIKE ? OR wiki LIKE ?";
    // Bound once here because every re-run of the LiveData reuses this query object unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, texto);
    _statement.bindString(2, texto);
    return __db.getInvalidationTracker().createLiveData(new String[] {"autores"}, false, new Callable<List<Autor>>() {
      @Override
      public List<Autor> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutorID = CursorUtil.getColumnIndexOrThrow(_cursor, "autorID");
          final int _cursorIndexOfAutor = CursorUtil.getColumnIndexOrThrow(_cursor, "autor");
          final int _cursorIndexOfCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "ciudad");
          final int _cursorIndexOfPais = CursorUtil.getColumnIndexOrThrow(_cursor, "pais");
          final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenBLOB");
          final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
          final int _cursorIndexOfWiki = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki");
          final int _cursorIndexOfFechaNac = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaNac");
          final int _cursorIndexOfFechaDef = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaDef");
          final int _cursorIndexOfValoracion = CursorUtil.getColumnIndexOrThrow(_cursor, "valoracion");
          final int _cursorIndexOfFechaReg = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaReg");
          // No ORDER BY is given, so rows arrive in whatever order SQLite returns them.
          final List<Autor> _result = new ArrayList<Autor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Autor _item;
            final int _tmpAutorID;
            _tmpAutorID = _cursor.getInt(_cursorIndexOfAutorID);
            final String _tmpAutor;
            if (_cursor.isNull(_cursorIndexOfAutor)) {
              _tmpAutor = null;
            } else {
              _tmpAutor = _cursor.getString(_cursorIndexOfAutor);
            }
            final String _tmpCiudad;
            if (_cursor.isNull(_cursorIndexOfCiudad)) {
              _tmpCiudad = null;
            } else {
              _tmpCiudad = _cursor.getString(_cursorIndexOfCiudad);
            }
            final String _tmpPais;
            if (_cursor.isNull(_cursorIndexOfPais)) {
              _tmpPais = null;
            } else {
              _tmpPais = _cursor.getString(_cursorIndexOfPais);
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
            final String _tmpFechaNac;
            if (_cursor.isNull(_cursorIndexOfFechaNac)) {
              _tmpFechaNac = null;
            } else {
              _tmpFechaNac = _cursor.getString(_cursorIndexOfFechaNac);
            }
            final String _tmpFechaDef;
            if (_cursor.isNull(_cursorIndexOfFechaDef)) {
              _tmpFechaDef = null;
            } else {
              _tmpFechaDef = _cursor.getString(_cursorIndexOfFechaDef);
            }
            final Float _tmpValoracion;
            if (_cursor.isNull(_cursorIndexOfValoracion)) {
              _tmpValoracion = null;
            } else {
              _tmpValoracion = _cursor.getFloat(_cursorIndexOfValoracion);
            }
            final String _tmpFechaReg;
            if (_cursor.isNull(_cursorIndexOfFechaReg)) {
              _tmpFechaReg = null;
            } else {
              _tmpFechaReg = _cursor.getString(_cursorIndexOfFechaReg);
            }
            _item = new Autor(_tmpAutorID,_tmpAutor,_tmpCiudad,_tmpPais,_tmpImagen,_tmpNotas,_tmpWiki,_tmpFechaNac,_tmpFechaDef,_tmpValoracion,_tmpFechaReg);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Autor> obtenerAutorPorIdD(final int autorID) {
    // autorID is matched exactly, so at most the row with that key is read.
    final String _sql = "SELECT * FROM autores WHERE autorID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, autorID);
    // createFlow emits a new result after each invalidation of autores; false means the query runs
    // outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"autores"}, new Callable<Autor>() {
      @Override
      public Autor call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutorID = CursorUtil.getColumnIndexOrThrow(_cursor, "autorID");
          final int _cursorIndexOfAutor = CursorUtil.getColumnIndexOrThrow(_cursor, "autor");
          final int _cursorIndexOfCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "ciudad");
          final int _cursorIndexOfPais = CursorUtil.getColumnIndexOrThrow(_cursor, "pais");
          final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenBLOB");
          final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
          final int _cursorIndexOfWiki = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki");
          final int _cursorIndexOfFechaNac = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaNac");
          final int _cursorIndexOfFechaDef = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaDef");
          final int _cursorIndexOfValoracion = CursorUtil.getColumnIndexOrThrow(_cursor, "valoracion");
          final int _cursorIndexOfFechaReg = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaReg");
          final Autor _result;
          // moveToFirst reads only the first row; with no match the result is null instead of an
          // error.
          if (_cursor.moveToFirst()) {
            final int _tmpAutorID;
            _tmpAutorID = _cursor.getInt(_cursorIndexOfAutorID);
            final String _tmpAutor;
            if (_cursor.isNull(_cursorIndexOfAutor)) {
              _tmpAutor = null;
            } else {
              _tmpAutor = _cursor.getString(_cursorIndexOfAutor);
            }
            final String _tmpCiudad;
            if (_cursor.isNull(_cursorIndexOfCiudad)) {
              _tmpCiudad = null;
            } else {
              _tmpCiudad = _cursor.getString(_cursorIndexOfCiudad);
            }
            final String _tmpPais;
            if (_cursor.isNull(_cursorIndexOfPais)) {
              _tmpPais = null;
            } else {
              _tmpPais = _cursor.getString(_cursorIndexOfPais);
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
            final String _tmpFechaNac;
            if (_cursor.isNull(_cursorIndexOfFechaNac)) {
              _tmpFechaNac = null;
            } else {
              _tmpFechaNac = _cursor.getString(_cursorIndexOfFechaNac);
            }
            final String _tmpFechaDef;
            if (_cursor.isNull(_cursorIndexOfFechaDef)) {
              _tmpFechaDef = null;
            } else {
              _tmpFechaDef = _cursor.getString(_cursorIndexOfFechaDef);
            }
            final Float _tmpValoracion;
            if (_cursor.isNull(_cursorIndexOfValoracion)) {
              _tmpValoracion = null;
            } else {
              _tmpValoracion = _cursor.getFloat(_cursorIndexOfValoracion);
            }
            final String _tmpFechaReg;
            if (_cursor.isNull(_cursorIndexOfFechaReg)) {
              _tmpFechaReg = null;
            } else {
              _tmpFechaReg = _cursor.getString(_cursorIndexOfFechaReg);
            }
            _result = new Autor(_tmpAutorID,_tmpAutor,_tmpCiudad,_tmpPais,_tmpImagen,_tmpNotas,_tmpWiki,_tmpFechaNac,_tmpFechaDef,_tmpValoracion,_tmpFechaReg);
          } else {
            // A null Autor is emitted when the id is absent, for example after that row is deleted
            // while the Flow is being collected.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Integer>> getLastAutorIDD() {
    // Yields the highest id: with ids 2, 5 and 9 the list is [9]; an empty table gives an empty
    // list.
    final String _sql = "SELECT AutorID FROM autores ORDER BY AutorID DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"autores"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // Index 0 is the single selected column; AutorID and autorID name the same column
            // because SQLite ignores case in identifiers.
            _item = _cursor.getInt(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Autor>> buscarAutoresPorAutorD(final String texto) {
    // The text is a LIKE pattern matched against autor only, with every column of each match
    // mapped below.
    final String _sql = "SELECT * FROM autores WHERE autor LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once; every emission of the Flow reuses this binding.
    _statement.bindString(1, texto);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"autores"}, new Callable<List<Autor>>() {
      @Override
      public List<Autor> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutorID = CursorUtil.getColumnIndexOrThrow(_cursor, "autorID");
          final int _cursorIndexOfAutor = CursorUtil.getColumnIndexOrThrow(_cursor, "autor");
          final int _cursorIndexOfCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "ciudad");
          final int _cursorIndexOfPais = CursorUtil.getColumnIndexOrThrow(_cursor, "pais");
          final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenBLOB");
          final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
          final int _cursorIndexOfWiki = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki");
          final int _cursorIndexOfFechaNac = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaNac");
          final int _cursorIndexOfFechaDef = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaDef");
          final int _cursorIndexOfValoracion = CursorUtil.getColumnIndexOrThrow(_cursor, "valoracion");
          final int _cursorIndexOfFechaReg = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaReg");
          final List<Autor> _result = new ArrayList<Autor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Autor _item;
            final int _tmpAutorID;
            _tmpAutorID = _cursor.getInt(_cursorIndexOfAutorID);
            final String _tmpAutor;
            if (_cursor.isNull(_cursorIndexOfAutor)) {
              _tmpAutor = null;
            } else {
              _tmpAutor = _cursor.getString(_cursorIndexOfAutor);
            }
            final String _tmpCiudad;
            if (_cursor.isNull(_cursorIndexOfCiudad)) {
              _tmpCiudad = null;
            } else {
              _tmpCiudad = _cursor.getString(_cursorIndexOfCiudad);
            }
            final String _tmpPais;
            if (_cursor.isNull(_cursorIndexOfPais)) {
              _tmpPais = null;
            } else {
              _tmpPais = _cursor.getString(_cursorIndexOfPais);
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
            final String _tmpFechaNac;
            if (_cursor.isNull(_cursorIndexOfFechaNac)) {
              _tmpFechaNac = null;
            } else {
              _tmpFechaNac = _cursor.getString(_cursorIndexOfFechaNac);
            }
            final String _tmpFechaDef;
            if (_cursor.isNull(_cursorIndexOfFechaDef)) {
              _tmpFechaDef = null;
            } else {
              _tmpFechaDef = _cursor.getString(_cursorIndexOfFechaDef);
            }
            final Float _tmpValoracion;
            if (_cursor.isNull(_cursorIndexOfValoracion)) {
              _tmpValoracion = null;
            } else {
              // Same float narrowing as the other full-row readers.
              _tmpValoracion = _cursor.getFloat(_cursorIndexOfValoracion);
            }
            final String _tmpFechaReg;
            if (_cursor.isNull(_cursorIndexOfFechaReg)) {
              _tmpFechaReg = null;
            } else {
              _tmpFechaReg = _cursor.getString(_cursorIndexOfFechaReg);
            }
            _item = new Autor(_tmpAutorID,_tmpAutor,_tmpCiudad,_tmpPais,_tmpImagen,_tmpNotas,_tmpWiki,_tmpFechaNac,_tmpFechaDef,_tmpValoracion,_tmpFechaReg);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Autor>> buscarAutoresFlowD(final String texto) {
    // Only two columns are selected, so the cursor is read by position below: 0 is autorID and 1
    // is autor.
    final String _sql = "SELECT autorID, autor FROM autores WHERE autor LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, texto);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"autores"}, new Callable<List<Autor>>() {
      @Override
      public List<Autor> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Autor> _result = new ArrayList<Autor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Autor _item;
            final int _tmpAutorID;
            // These positional reads depend on the SELECT order; swapping the columns there would
            // swap these values.
            _tmpAutorID = _cursor.getInt(0);
            final String _tmpAutor;
            if (_cursor.isNull(1)) {
              _tmpAutor = null;
            } else {
              _tmpAutor = _cursor.getString(1);
            }
            // Only id and name are selected; the other fields stay empty
            _item = new Autor(_tmpAutorID,_tmpAutor,null,null,null,null,null,null,null,null,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each emission; the bound statement itself stays alive for the next one.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released here rather than after each query, since the Flow runs it again on every
        // change.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Autor>> buscarAutoresPorNombreD(final String texto) {
    // Matches the autor column only; unlike buscarAutoresD, wiki is not searched.
    final String _sql = "SELECT * FROM autores WHERE autor LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, texto);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"autores"}, new Callable<List<Autor>>() {
      @Override
      public List<Autor> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAutorID = CursorUtil.getColumnIndexOrThrow(_cursor, "autorID");
          final int _cursorIndexOfAutor = CursorUtil.getColumnIndexOrThrow(_cursor, "autor");
          final int _cursorIndexOfCiudad = CursorUtil.getColumnIndexOrThrow(_cursor, "ciudad");
          final int _cursorIndexOfPais = CursorUtil.getColumnIndexOrThrow(_cursor, "pais");
          final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagenBLOB");
          final int _cursorIndexOfNotas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
          final int _cursorIndexOfWiki = CursorUtil.getColumnIndexOrThrow(_cursor, "wiki");
          final int _cursorIndexOfFechaNac = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaNac");
          final int _cursorIndexOfFechaDef = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaDef");
          final int _cursorIndexOfValoracion = CursorUtil.getColumnIndexOrThrow(_cursor, "valoracion");
          final int _cursorIndexOfFechaReg = CursorUtil.getColumnIndexOrThrow(_cursor, "fechaReg");
          final List<Autor> _result = new ArrayList<Autor>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Autor _item;
            final int _tmpAutorID;
            _tmpAutorID = _cursor.getInt(_cursorIndexOfAutorID);
            final String _tmpAutor;
            if (_cursor.isNull(_cursorIndexOfAutor)) {
              _tmpAutor = null;
            } else {
              _tmpAutor = _cursor.getString(_cursorIndexOfAutor);
            }
            final String _tmpCiudad;
            if (_cursor.isNull(_cursorIndexOfCiudad)) {
              _tmpCiudad = null;
            } else {
              _tmpCiudad = _cursor.getString(_cursorIndexOfCiudad);
            }
            final String _tmpPais;
            if (_cursor.isNull(_cursorIndexOfPais)) {
              _tmpPais = null;
            } else {
              _tmpPais = _cursor.getString(_cursorIndexOfPais);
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
            final String _tmpFechaNac;
            if (_cursor.isNull(_cursorIndexOfFechaNac)) {
              _tmpFechaNac = null;
            } else {
              _tmpFechaNac = _cursor.getString(_cursorIndexOfFechaNac);
            }
            final String _tmpFechaDef;
            if (_cursor.isNull(_cursorIndexOfFechaDef)) {
              _tmpFechaDef = null;
            } else {
              _tmpFechaDef = _cursor.getString(_cursorIndexOfFechaDef);
            }
            final Float _tmpValoracion;
            if (_cursor.isNull(_cursorIndexOfValoracion)) {
              _tmpValoracion = null;
            } else {
              _tmpValoracion = _cursor.getFloat(_cursorIndexOfValoracion);
            }
            final String _tmpFechaReg;
            if (_cursor.isNull(_cursorIndexOfFechaReg)) {
              _tmpFechaReg = null;
            } else {
              _tmpFechaReg = _cursor.getString(_cursorIndexOfFechaReg);
            }
            // Full rows are mapped here, whereas buscarAutoresFlowD fills only id and name.
            _item = new Autor(_tmpAutorID,_tmpAutor,_tmpCiudad,_tmpPais,_tmpImagen,_tmpNotas,_tmpWiki,_tmpFechaNac,_tmpFechaDef,_tmpValoracion,_tmpFechaReg);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object countAutoresD(final Continuation<? super Integer> continuation) {
    // COUNT(*) always returns one row, so the zero fallback below only guards an empty cursor.
    final String _sql = "SELECT COUNT(*) FROM autores";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query if the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: a single read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Fallback used only when the cursor has no row at all.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after one run because this query is not observed again, unlike the
          // LiveData and Flow queries.
          _statement.release();
        }
      }
    }, continuation);
  }
}
