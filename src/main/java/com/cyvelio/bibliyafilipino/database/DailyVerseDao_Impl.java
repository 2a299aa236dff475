/*
 * Implements DailyVerseDao on one RoomDatabase passed to the constructor. insert binds a
 * DailyVerse into an INSERT OR REPLACE statement and runs it in a suspending write transaction.
 * getDailyVerse returns LiveData that Room's invalidation tracker recomputes, by rerunning the day
 * query, whenever the DailyVerse table changes.
 */
package com.cyvelio.bibliyafilipino.database;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyVerseDao_Impl implements DailyVerseDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DailyVerse> __insertAdapterOfDailyVerse;

  public DailyVerseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDailyVerse = new EntityInsertAdapter<DailyVerse>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any row with the same day before inserting, so writing day 5 twice
        // keeps only the second verse.
        return "INSERT OR REPLACE INTO `DailyVerse` (`day`,`verse`,`chapter`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DailyVerse entity) {
        statement.bindLong(1, entity.getDay());
        if (entity.getVerse() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVerse());
        }
        if (entity.getChapter() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChapter());
        }
      }
    };
  }

  @Override
  public Object insert(final DailyVerse dailyVerse, final Continuation<? super Unit> $completion) {
    // Write mode inside a transaction; the lambda returns Unit because the suspend function has no
    // result.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDailyVerse.insert(_connection, dailyVerse);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public LiveData<DailyVerse> getDailyVerse(final int day) {
    final String _sql = "SELECT * FROM DailyVerse WHERE day = ?";
    // Observes only the DailyVerse table, with no wrapping transaction, so a write to that table
    // such as insert above makes active observers get a fresh result.
    return __db.getInvalidationTracker().createLiveData(new String[] {"DailyVerse"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, day);
        // Column positions are looked up in the result set, and a missing column throws instead of
        // reading a wrong index.
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse");
        final int _columnIndexOfChapter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter");
        final DailyVerse _result;
        // day is the primary key, so step() yields at most one row; with none, the LiveData emits
        // null.
        if (_stmt.step()) {
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          final String _tmpVerse;
          if (_stmt.isNull(_columnIndexOfVerse)) {
            _tmpVerse = null;
          } else {
            _tmpVerse = _stmt.getText(_columnIndexOfVerse);
          }
          final String _tmpChapter;
          if (_stmt.isNull(_columnIndexOfChapter)) {
            _tmpChapter = null;
          } else {
            _tmpChapter = _stmt.getText(_columnIndexOfChapter);
          }
          _result = new DailyVerse(_tmpDay,_tmpVerse,_tmpChapter);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
