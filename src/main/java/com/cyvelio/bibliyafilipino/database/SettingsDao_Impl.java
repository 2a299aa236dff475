/*
 * Implements SettingsDao on a RoomDatabase. update binds an AppSettings into an UPDATE keyed on id
 * and runs it in a suspending write transaction. getSettings returns LiveData that rereads one row
 * whenever the AppSettings table changes. Update only changes a row that already exists; nothing
 * here inserts one.
 */
package com.cyvelio.bibliyafilipino.database;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  private final EntityDeleteOrUpdateAdapter<AppSettings> __updateAdapterOfAppSettings;

  public SettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfAppSettings = new EntityDeleteOrUpdateAdapter<AppSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is both the new value and the WHERE match, so the key never changes; when no row
        // has that id, the statement touches zero rows and raises no error.
        return "UPDATE OR ABORT `AppSettings` SET `adStatus` = ?,`adDate` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppSettings entity) {
        // A null adStatus is stored as SQL NULL, otherwise as a long widened from the Int.
        if (entity.getAdStatus() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAdStatus());
        }
        if (entity.getAdDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAdDate());
        }
        // The same id fills both SET and WHERE; with the default id of 1, this rewrites row 1.
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public Object update(final AppSettings settings, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfAppSettings.handle(_connection, settings);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public LiveData<AppSettings> getSettings() {
    // Without ORDER BY, LIMIT 1 returns whichever row SQLite yields first; with a single row keyed
    // 1, that is the settings row.
    final String _sql = "SELECT * FROM AppSettings LIMIT 1";
    return __db.getInvalidationTracker().createLiveData(new String[] {"AppSettings"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfAdStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adStatus");
        final int _columnIndexOfAdDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adDate");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final AppSettings _result;
        if (_stmt.step()) {
          final Integer _tmpAdStatus;
          if (_stmt.isNull(_columnIndexOfAdStatus)) {
            _tmpAdStatus = null;
          } else {
            _tmpAdStatus = (int) (_stmt.getLong(_columnIndexOfAdStatus));
          }
          final String _tmpAdDate;
          if (_stmt.isNull(_columnIndexOfAdDate)) {
            _tmpAdDate = null;
          } else {
            _tmpAdDate = _stmt.getText(_columnIndexOfAdDate);
          }
          // The constructor takes only the two nullable columns, so id is read and set afterwards;
          // an empty table yields null instead.
          _result = new AppSettings(_tmpAdStatus,_tmpAdDate);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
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
