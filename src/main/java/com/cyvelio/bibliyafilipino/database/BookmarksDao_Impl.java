/*
 * Implements BookmarksDao on a RoomDatabase. The constructor builds one insert adapter that holds
 * the SQL and binds each Bookmarks field to its parameter. insertAll hands the whole list to that
 * adapter on a suspending write connection, and the same adapter is reused for every call.
 */
package com.cyvelio.bibliyafilipino.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarksDao_Impl implements BookmarksDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Bookmarks> __insertAdapterOfBookmarks;

  public BookmarksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBookmarks = new EntityInsertAdapter<Bookmarks>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite picks the key; a nonzero _id that
        // already exists makes OR ABORT fail the statement with a constraint error.
        return "INSERT OR ABORT INTO `Bookmarks` (`_id`,`chapterName`,`chapterNum`,`chapterCount`,`chapterId`,`testament`,`note`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Bookmarks entity) {
        statement.bindLong(1, entity.get_id());
        // Each nullable text field binds SQL NULL when its getter returns null and its text
        // otherwise; parameters 2 to 7 follow the column order in the query above.
        if (entity.getChapterName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChapterName());
        }
        if (entity.getChapterNum() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChapterNum());
        }
        if (entity.getChapterCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChapterCount());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChapterId());
        }
        if (entity.getTestament() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTestament());
        }
        if (entity.getNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNote());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<Bookmarks> list,
      final Continuation<? super Unit> $completion) {
    // Runs as a write (isReadOnly false) inside one transaction, so if any row aborts, the
    // exception rolls back the rows already inserted from this list.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBookmarks.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
