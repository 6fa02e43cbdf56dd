/*
 * Implements NotasDao over a RoomDatabase. Writes go through statement adapters built once in the
 * constructor: each adapter binds a Nota's fields into its SQL, and each call runs on Room's
 * coroutine executor inside a transaction. Reads acquire a RoomSQLiteQuery and turn its cursor
 * rows into Nota objects through readNotas. They return LiveData or Flow that rerun the same query
 * whenever the notas table is invalidated, or a suspend-shaped result that runs once. The db field
 * is shared by every method for transactions, queries and invalidation tracking.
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
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.velvanex.bbl_w2_rl.model.models.Nota;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes Nota rows in the notas table, in the same way as LibrosDao_Impl: each write in
 * its own transaction, each cursor closed in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotasDao_Impl implements NotasDao {
  // The same database handles every transaction, every cursor query and the invalidation tracker
  // behind the live results.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Nota> insertionAdapterOfNota;

  private final EntityDeletionOrUpdateAdapter<Nota> deletionAdapterOfNota;

  private final EntityDeletionOrUpdateAdapter<Nota> updateAdapterOfNota;

  // Compiled once and reused, so each use must pair acquire with release.
  private final SharedSQLiteStatement preparedStmtOfDeleteNotaByIdD;

  public NotasDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfNota = new EntityInsertionAdapter<Nota>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a notaID of 0 into NULL so SQLite assigns a new id
        return "INSERT OR ABORT INTO `notas` (`notaID`,`nota`,`descripcion`,`fecha`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Nota entity) {
        // notaID goes to position 1, so a Nota with id 0 reaches the nullif in the SQL and gets a
        // fresh id.
        statement.bindLong(1, entity.getNotaID());
        bindText(statement, entity);
      }
    };
    this.deletionAdapterOfNota = new EntityDeletionOrUpdateAdapter<Nota>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `notas` WHERE `notaID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Nota entity) {
        statement.bindLong(1, entity.getNotaID());
      }
    };
    this.updateAdapterOfNota = new EntityDeletionOrUpdateAdapter<Nota>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id appears both in the SET list and in the WHERE clause, so an update never moves a
        // row to another id.
        return "UPDATE OR ABORT `notas` SET `notaID` = ?,`nota` = ?,`descripcion` = ?,`fecha` = ? WHERE `notaID` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Nota entity) {
        statement.bindLong(1, entity.getNotaID());
        bindText(statement, entity);
        // For a Nota with id 7, positions 1 and 5 both get 7, giving SET notaID = 7 … WHERE notaID
        // = 7. If no row has id 7, nothing changes and no error is raised.
        statement.bindLong(5, entity.getNotaID());
      }
    };
    this.preparedStmtOfDeleteNotaByIdD = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM notas WHERE notaID = ?";
      }
    };
  }

  // Positions 2 to 4 of both the insert and the update: nota, descripcion, fecha.
  private static void bindText(final SupportSQLiteStatement statement, final Nota entity) {
    // Array order matches the column order, so index i is bound at position i + 2, for example
    // descripcion at 3. A null field is bound as SQL NULL rather than passed to bindString.
    final String[] values = {entity.getNota(), entity.getDescripcion(), entity.getFecha()};
    for (int i = 0; i < values.length; i++) {
      if (values[i] == null) {
        statement.bindNull(i + 2);
      } else {
        statement.bindString(i + 2, values[i]);
      }
    }
  }

  // Runs the action on Room's executor with inTransaction true. setTransactionSuccessful is only
  // reached when the action returns, so if the action throws, endTransaction rolls the write back
  // and the exception reaches the awaiting coroutine.
  private Object write(final Runnable action, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          action.run();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertNotaD(final Nota nota, final Continuation<? super Unit> continuation) {
    // Under INSERT OR ABORT, a nonzero notaID that already exists fails the constraint and the
    // transaction is rolled back.
    return write(() -> insertionAdapterOfNota.insert(nota), continuation);
  }

  @Override
  public Object deleteNotaD(final Nota nota, final Continuation<? super Unit> continuation) {
    // Only notaID is matched, so the other fields of the passed Nota do not matter. A missing id
    // deletes nothing.
    return write(() -> deletionAdapterOfNota.handle(nota), continuation);
  }

  @Override
  public Object updateNotaD(final Nota nota, final Continuation<? super Unit> continuation) {
    return write(() -> updateAdapterOfNota.handle(nota), continuation);
  }

  @Override
  public Object deleteNotaByIdD(final int notaID, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // release sits in the outer finally, so the shared statement is returned even when the
        // transaction throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteNotaByIdD.acquire();
        _stmt.bindLong(1, notaID);
        try {
          db.beginTransaction();
          try {
            // The result is the number of rows removed: 1 for an existing id, 0 otherwise.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteNotaByIdD.release(_stmt);
        }
      }
    }, continuation);
  }

  // Every row of the cursor as a Nota; the columns are found by name, so SELECT * order is free.
  private static List<Nota> readNotas(final Cursor _cursor) {
    final int _cursorIndexOfNotaID = CursorUtil.getColumnIndexOrThrow(_cursor, "notaID");
    final int _cursorIndexOfNota = CursorUtil.getColumnIndexOrThrow(_cursor, "nota");
    final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
    final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
    // getCount sizes the list up front. The cursor starts before the first row, so moveToNext
    // visits every row once.
    final List<Nota> _result = new ArrayList<Nota>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Text columns keep SQL NULL as a Java null instead of becoming an empty string.
      _result.add(new Nota(_cursor.getInt(_cursorIndexOfNotaID),
          _cursor.isNull(_cursorIndexOfNota) ? null : _cursor.getString(_cursorIndexOfNota),
          _cursor.isNull(_cursorIndexOfDescripcion) ? null : _cursor.getString(_cursorIndexOfDescripcion),
          _cursor.isNull(_cursorIndexOfFecha) ? null : _cursor.getString(_cursorIndexOfFecha)));
    }
    return _result;
  }

  private LiveData<List<Nota>> liveNotas(final RoomSQLiteQuery _statement) {
    // The callable is rerun whenever the notas table changes while the LiveData is observed, and
    // each run opens and closes its own cursor.
    return db.getInvalidationTracker().createLiveData(new String[]{"notas"}, false, new Callable<List<Nota>>() {
      @Override
      @NonNull
      public List<Nota> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return readNotas(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same query object is reused on every rerun, so it is only released when the callable
        // itself is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Nota>> allNotasD() {
    final String _sql = "SELECT * FROM notas ORDER BY notaID DESC";
    return liveNotas(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public LiveData<List<Nota>> buscarNotasD(final String nombre) {
    final String _sql = "SELECT * FROM notas WHERE nombre LIKE ? OR texto LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The one search value fills both placeholders.
    _statement.bindString(1, nombre);
    _statement.bindString(2, nombre);
    return liveNotas(_statement);
  }

  @Override
  public Flow<Nota> obtenerNotaPorIdFlowD(final int notaID) {
    final String _sql = "SELECT * FROM notas WHERE notaID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, notaID);
    // When no row has this notaID, call() returns null instead of throwing.
    return CoroutinesRoom.createFlow(db, false, new String[]{"notas"}, new Callable<Nota>() {
      @Override
      @Nullable
      public Nota call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<Nota> _rows = readNotas(_cursor);
          // Only the first row is used, and notaID selects a single row.
          return _rows.isEmpty() ? null : _rows.get(0);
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

  @Override
  public Object countNotasD(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT (*) FROM notas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to Room so that cancelling the coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // COUNT returns one row, so the fallback of 0 is only for a cursor with no row.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          // This query runs only once, so it is released right after use, unlike the queries
          // behind the live results.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Integer> getLastNotaIDD() {
    // With 5 rows, the subquery gives OFFSET 4 and the fifth row read is returned. With no rows,
    // there is no row to return.
    final String _sql = "SELECT notaID FROM notas LIMIT 1 OFFSET(SELECT COUNT(*) - 1 FROM notas)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"notas"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // null covers both an empty result and a NULL notaID value.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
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

  // Every Nota field maps directly to an integer or text column, so no converters are listed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
