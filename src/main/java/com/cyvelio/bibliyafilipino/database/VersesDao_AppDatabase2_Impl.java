/*
 * Room data-access code for the bibleVerses table. Single Verses entities are written through
 * three statement adapters that the constructor builds once and every write reuses. Reads come
 * back as paged DataSource factories, as one LiveData number, or, for markFavorite, as a
 * suspending update. Every read and write goes through the shared RoomDatabase. Each paged method
 * binds its arguments, if it has any, once, and every data source its factory creates reuses that
 * statement, watches bibleVerses and maps rows to Verses column by column. The 13 columns keep one
 * fixed order in the insert and update SQL, and the bind calls must follow that order.
 */
package com.cyvelio.bibliyafilipino.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The class's only state is four final fields set in the constructor. Every method works through
 * them or through connections that the database hands out per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VersesDao_AppDatabase2_Impl implements VersesDao {
  // Supplies connections to every method. It also provides the invalidation tracker behind
  // getChapterCount and is passed to each paged data source so the source can watch bibleVerses.
  private final RoomDatabase __db;

  // Used only by insert. It pairs the INSERT OR REPLACE text with a bind step that fills all 13
  // columns from one Verses.
  private final EntityInsertAdapter<Verses> __insertAdapterOfVerses;

  // Used only by delete. It removes a row by its _id alone.
  private final EntityDeleteOrUpdateAdapter<Verses> __deleteAdapterOfVerses;

  // Used only by update. It rewrites every column of the row whose _id matches the entity's.
  private final EntityDeleteOrUpdateAdapter<Verses> __updateAdapterOfVerses;

  // Builds the three adapters once. Each adapter gets its SQL from createQuery and fills
  // placeholders through bind, then runs the statement on whatever connection it is given.
  public VersesDao_AppDatabase2_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter binds placeholders 1 to 13 in the same order as the column list in its
    // SQL. Adding or moving a column means changing both together.
    this.__insertAdapterOfVerses = new EntityInsertAdapter<Verses>() {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a key or unique column before
        // inserting, so inserting a verse twice keeps one row. nullif stores NULL instead of an
        // _id of 0, and with an integer primary key SQLite then assigns a fresh row id.
        return "INSERT OR REPLACE INTO `bibleVerses` (`_id`,`id`,`chapterName`,`chapterNum`,`verseNum`,`verse`,`testament`,`favorite`,`highlight`,`favoriteDate`,`highlightDate`,`comment`,`commentDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Takes the entity's values in column order. Slot numbers start at 1, as SQLite placeholders
      // do.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Verses entity) {
        // _id is a primitive and is always bound. The nullif in the SQL decides whether 0 turns
        // into NULL.
        statement.bindLong(1, entity.get_id());
        // Every nullable field is checked first and bound as SQL NULL when absent, because
        // bindText needs a real string. The same pattern repeats for placeholders 2 to 13.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getChapterName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChapterName());
        }
        if (entity.getChapterNum() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChapterNum());
        }
        if (entity.getVerseNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVerseNum());
        }
        if (entity.getVerse() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVerse());
        }
        if (entity.getTestament() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTestament());
        }
        // favorite and highlight are the two Integer fields. They are unboxed for bindLong only
        // after the null check, so a missing value never throws on unboxing.
        if (entity.getFavorite() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFavorite());
        }
        if (entity.getHighlight() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getHighlight());
        }
        if (entity.getFavoriteDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFavoriteDate());
        }
        if (entity.getHighlightDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getHighlightDate());
        }
        if (entity.getComment() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getComment());
        }
        if (entity.getCommentDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCommentDate());
        }
      }
    };
    // Deletes match on the key alone. The rest of the passed Verses may be stale without affecting
    // which row goes.
    this.__deleteAdapterOfVerses = new EntityDeleteOrUpdateAdapter<Verses>() {
      @Override
      protected String createQuery() {
        return "DELETE FROM `bibleVerses` WHERE `_id` = ?";
      }

      // Binds a single placeholder.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Verses entity) {
        // Only _id is read from the entity. If no row has this _id, the delete changes nothing and
        // raises no error.
        statement.bindLong(1, entity.get_id());
      }
    };
    // Binds 14 placeholders: the 13 new column values and then the key for the WHERE clause.
    this.__updateAdapterOfVerses = new EntityDeleteOrUpdateAdapter<Verses>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means that if the new values collide with another row on a unique column,
        // SQLite deletes that other row so this update can go through.
        return "UPDATE OR REPLACE `bibleVerses` SET `_id` = ?,`id` = ?,`chapterName` = ?,`chapterNum` = ?,`verseNum` = ?,`verse` = ?,`testament` = ?,`favorite` = ?,`highlight` = ?,`favoriteDate` = ?,`highlightDate` = ?,`comment` = ?,`commentDate` = ? WHERE `_id` = ?";
      }

      // Fills slots 1 to 13 exactly like the insert adapter, then adds the key.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Verses entity) {
        // Slot 1 writes the same _id that slot 14 searches for, so update can never change a row's
        // key.
        statement.bindLong(1, entity.get_id());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getChapterName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getChapterName());
        }
        if (entity.getChapterNum() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getChapterNum());
        }
        if (entity.getVerseNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVerseNum());
        }
        if (entity.getVerse() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVerse());
        }
        if (entity.getTestament() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTestament());
        }
        if (entity.getFavorite() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFavorite());
        }
        if (entity.getHighlight() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getHighlight());
        }
        if (entity.getFavoriteDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFavoriteDate());
        }
        if (entity.getHighlightDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getHighlightDate());
        }
        if (entity.getComment() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getComment());
        }
        if (entity.getCommentDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCommentDate());
        }
        // The WHERE key. A Verses whose _id matches no row updates nothing.
        statement.bindLong(14, entity.get_id());
      }
    };
  }

  // Blocking write. The calling thread waits until the insert is finished.
  @Override
  public void insert(final Verses verses) {
    // The false and true flags ask DBUtil for a writable connection with the block run inside a
    // transaction, so a failure partway leaves the table unchanged.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfVerses.insert(_connection, verses);
      // The block must return a value. null stands for no result here.
      return null;
    });
  }

  // Blocking delete, keyed only on the entity's _id.
  @Override
  public void delete(final Verses verses) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds this entity through the delete adapter and runs the statement.
      __deleteAdapterOfVerses.handle(_connection, verses);
      return null;
    });
  }

  // Blocking full-row update, keyed on the entity's _id.
  @Override
  public void update(final Verses verses) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds all 14 slots from this entity and runs the UPDATE.
      __updateAdapterOfVerses.handle(_connection, verses);
      return null;
    });
  }

  // Returns a factory rather than a list, so paging code can load one verse range at a time and
  // rebuild the source after changes.
  @Override
  @NonNull
  public DataSource.Factory<Integer, Verses> getVerses(@NonNull final String id,
      @Nullable final String chapterNum) {
    // Both conditions are compared as text, so chapterNum must be passed in the same form it is
    // stored, for example "3" and not " 3".
    final String _sql = "SELECT * FROM bibleVerses WHERE id = ? AND chapterNum= ?";
    // Acquires a pooled query sized for 2 arguments. It is bound here once, and every data source
    // built by the factory below shares this bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id is marked non-null but is still checked. Binding NULL would make id = ? match no row,
    // because comparing with NULL in SQL is never true.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, id);
    }
    _argIndex = 2;
    // A null chapterNum turns the condition into chapterNum = NULL, which is never true. The pages
    // then come back empty rather than listing every chapter.
    if (chapterNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, chapterNum);
    }
    // Paging calls create for the first load and again after each invalidation. Each new source
    // reruns the same bound query against the current table.
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Verses> create() {
        // Arguments after the query: false reads pages without a transaction, and true registers
        // the bibleVerses observer immediately. Any write to that table then invalidates this
        // source. The source fetches each page by adding LIMIT and OFFSET to the query.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          @NonNull
          protected List<Verses> convertRows(@NonNull final SQLiteStatement statement) {
            // Column positions are resolved by name once per page, not once per row.
            // getColumnIndexOrThrow fails if SELECT * lacks any of these 13 names, so the table
            // must keep all of them.
            final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _columnIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _columnIndexOfTestament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _columnIndexOfFavoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _columnIndexOfHighlightDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightDate");
            final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final int _columnIndexOfCommentDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentDate");
            final List<Verses> _result = new ArrayList<Verses>();
            // step returns false after the last row, so an empty page yields an empty list, never
            // null.
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              // _id is read as a long and narrowed to int. A stored value above 2147483647 would
              // wrap; for example, 2147483648 becomes -2147483648.
              final int _tmp = (int) (statement.getLong(_columnIndexOf_id));
              _item.set_id(_tmp);
              final String _tmp_1;
              // isNull is tested before reading, so a NULL column becomes a null field. The same
              // check guards every later column.
              if (statement.isNull(_columnIndexOfId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getText(_columnIndexOfId);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (statement.isNull(_columnIndexOfChapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = statement.getText(_columnIndexOfChapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (statement.isNull(_columnIndexOfChapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = statement.getText(_columnIndexOfChapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (statement.isNull(_columnIndexOfVerseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = statement.getText(_columnIndexOfVerseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (statement.isNull(_columnIndexOfVerse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = statement.getText(_columnIndexOfVerse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (statement.isNull(_columnIndexOfTestament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = statement.getText(_columnIndexOfTestament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              // A NULL favorite stays null rather than becoming 0, so callers can tell an unset
              // flag from an explicit 0.
              if (statement.isNull(_columnIndexOfFavorite)) {
                _tmp_7 = null;
              } else {
                // Narrowed from long to int like _id, then boxed into the Integer field.
                final int _tmp_8 = (int) (statement.getLong(_columnIndexOfFavorite));
                _tmp_7 = _tmp_8;
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_9;
              if (statement.isNull(_columnIndexOfHighlight)) {
                _tmp_9 = null;
              } else {
                final int _tmp_10 = (int) (statement.getLong(_columnIndexOfHighlight));
                _tmp_9 = _tmp_10;
              }
              _item.setHighlight(_tmp_9);
              final String _tmp_11;
              if (statement.isNull(_columnIndexOfFavoriteDate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = statement.getText(_columnIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmp_11);
              final String _tmp_12;
              if (statement.isNull(_columnIndexOfHighlightDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = statement.getText(_columnIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmp_12);
              final String _tmp_13;
              if (statement.isNull(_columnIndexOfComment)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = statement.getText(_columnIndexOfComment);
              }
              _item.setComment(_tmp_13);
              final String _tmp_14;
              if (statement.isNull(_columnIndexOfCommentDate)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = statement.getText(_columnIndexOfCommentDate);
              }
              _item.setCommentDate(_tmp_14);
              // Rows are added in cursor order. This query has no ORDER BY, so the order within a
              // chapter is whatever SQLite returns.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paged list of favorited verses, newest favoriteDate first.
  @Override
  @NonNull
  public DataSource.Factory<Integer, Verses> getFavoriteVerses() {
    // The quoted '1' is compared with the favorite column. If the column has integer affinity,
    // SQLite converts '1' to 1 and matches the value markFavorite binds. favoriteDate is text, so
    // DESC sorts it as strings: "9" comes before "10". In DESC order, NULL dates sort last.
    final String _sql = "SELECT * FROM bibleVerses WHERE favorite = \'1\' ORDER BY favoriteDate DESC";
    // The SQL has no placeholders, so the query is acquired with 0 arguments and needs no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Verses> create() {
        // Registered on bibleVerses, so setting or clearing a favorite through markFavorite or
        // update invalidates the list and it reloads.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          @NonNull
          protected List<Verses> convertRows(@NonNull final SQLiteStatement statement) {
            // Same name-based lookup as in getVerses. Rows arrive already sorted by favoriteDate.
            final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _columnIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _columnIndexOfTestament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _columnIndexOfFavoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _columnIndexOfHighlightDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightDate");
            final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final int _columnIndexOfCommentDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentDate");
            final List<Verses> _result = new ArrayList<Verses>();
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              // Same int narrowing of _id as above.
              final int _tmp = (int) (statement.getLong(_columnIndexOf_id));
              _item.set_id(_tmp);
              final String _tmp_1;
              if (statement.isNull(_columnIndexOfId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getText(_columnIndexOfId);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (statement.isNull(_columnIndexOfChapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = statement.getText(_columnIndexOfChapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (statement.isNull(_columnIndexOfChapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = statement.getText(_columnIndexOfChapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (statement.isNull(_columnIndexOfVerseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = statement.getText(_columnIndexOfVerseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (statement.isNull(_columnIndexOfVerse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = statement.getText(_columnIndexOfVerse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (statement.isNull(_columnIndexOfTestament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = statement.getText(_columnIndexOfTestament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              // Every row here passed the favorite filter, yet the null check stays because the
              // mapping is shared by all queries.
              if (statement.isNull(_columnIndexOfFavorite)) {
                _tmp_7 = null;
              } else {
                final int _tmp_8 = (int) (statement.getLong(_columnIndexOfFavorite));
                _tmp_7 = _tmp_8;
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_9;
              if (statement.isNull(_columnIndexOfHighlight)) {
                _tmp_9 = null;
              } else {
                final int _tmp_10 = (int) (statement.getLong(_columnIndexOfHighlight));
                _tmp_9 = _tmp_10;
              }
              _item.setHighlight(_tmp_9);
              final String _tmp_11;
              if (statement.isNull(_columnIndexOfFavoriteDate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = statement.getText(_columnIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmp_11);
              final String _tmp_12;
              if (statement.isNull(_columnIndexOfHighlightDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = statement.getText(_columnIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmp_12);
              final String _tmp_13;
              if (statement.isNull(_columnIndexOfComment)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = statement.getText(_columnIndexOfComment);
              }
              _item.setComment(_tmp_13);
              final String _tmp_14;
              if (statement.isNull(_columnIndexOfCommentDate)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = statement.getText(_columnIndexOfCommentDate);
              }
              _item.setCommentDate(_tmp_14);
              // The list keeps the favoriteDate order. Rows with equal dates come in an order
              // SQLite does not define.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paged list of highlighted verses, newest highlightDate first.
  @Override
  @NonNull
  public DataSource.Factory<Integer, Verses> getHighlightVerses() {
    // Same rules as the favorites query: '1' is compared through column affinity, and
    // highlightDate sorts as text with NULLs last in DESC order.
    final String _sql = "SELECT * FROM bibleVerses WHERE highlight = \'1\' ORDER BY highlightDate DESC";
    // No arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Verses> create() {
        // Any write to bibleVerses invalidates this source, not only a change to highlight.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          @NonNull
          protected List<Verses> convertRows(@NonNull final SQLiteStatement statement) {
            // Same column lookup. A missing column throws before any row is read.
            final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _columnIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _columnIndexOfTestament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _columnIndexOfFavoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _columnIndexOfHighlightDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightDate");
            final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final int _columnIndexOfCommentDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentDate");
            final List<Verses> _result = new ArrayList<Verses>();
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp = (int) (statement.getLong(_columnIndexOf_id));
              _item.set_id(_tmp);
              final String _tmp_1;
              if (statement.isNull(_columnIndexOfId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getText(_columnIndexOfId);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (statement.isNull(_columnIndexOfChapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = statement.getText(_columnIndexOfChapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (statement.isNull(_columnIndexOfChapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = statement.getText(_columnIndexOfChapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (statement.isNull(_columnIndexOfVerseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = statement.getText(_columnIndexOfVerseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (statement.isNull(_columnIndexOfVerse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = statement.getText(_columnIndexOfVerse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (statement.isNull(_columnIndexOfTestament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = statement.getText(_columnIndexOfTestament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              if (statement.isNull(_columnIndexOfFavorite)) {
                _tmp_7 = null;
              } else {
                final int _tmp_8 = (int) (statement.getLong(_columnIndexOfFavorite));
                _tmp_7 = _tmp_8;
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_9;
              // highlight keeps NULL as null, like favorite.
              if (statement.isNull(_columnIndexOfHighlight)) {
                _tmp_9 = null;
              } else {
                final int _tmp_10 = (int) (statement.getLong(_columnIndexOfHighlight));
                _tmp_9 = _tmp_10;
              }
              _item.setHighlight(_tmp_9);
              final String _tmp_11;
              if (statement.isNull(_columnIndexOfFavoriteDate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = statement.getText(_columnIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmp_11);
              final String _tmp_12;
              if (statement.isNull(_columnIndexOfHighlightDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = statement.getText(_columnIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmp_12);
              final String _tmp_13;
              if (statement.isNull(_columnIndexOfComment)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = statement.getText(_columnIndexOfComment);
              }
              _item.setComment(_tmp_13);
              final String _tmp_14;
              if (statement.isNull(_columnIndexOfCommentDate)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = statement.getText(_columnIndexOfCommentDate);
              }
              _item.setCommentDate(_tmp_14);
              // The order stays highlightDate descending, as the SQL returns it.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paged list of verses that carry a note, most recent commentDate first.
  @Override
  @NonNull
  public DataSource.Factory<Integer, Verses> getNotes() {
    // length(comment) > 1 keeps notes of two or more characters. "a" is dropped and "ok" is kept.
    // A NULL comment gives a NULL length, which is never greater than 1, so that row is dropped
    // too. commentDate sorts as text, like the other date columns.
    final String _sql = "SELECT * FROM bibleVerses WHERE length(comment) >1 ORDER BY commentDate DESC";
    // No placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Verses> create() {
        // Re-created whenever bibleVerses changes, so a newly saved note appears on the next load.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          @NonNull
          protected List<Verses> convertRows(@NonNull final SQLiteStatement statement) {
            // Same column lookup as the other paged queries.
            final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _columnIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _columnIndexOfTestament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _columnIndexOfFavoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _columnIndexOfHighlightDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightDate");
            final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final int _columnIndexOfCommentDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentDate");
            final List<Verses> _result = new ArrayList<Verses>();
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp = (int) (statement.getLong(_columnIndexOf_id));
              _item.set_id(_tmp);
              final String _tmp_1;
              if (statement.isNull(_columnIndexOfId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getText(_columnIndexOfId);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (statement.isNull(_columnIndexOfChapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = statement.getText(_columnIndexOfChapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (statement.isNull(_columnIndexOfChapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = statement.getText(_columnIndexOfChapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (statement.isNull(_columnIndexOfVerseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = statement.getText(_columnIndexOfVerseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (statement.isNull(_columnIndexOfVerse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = statement.getText(_columnIndexOfVerse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (statement.isNull(_columnIndexOfTestament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = statement.getText(_columnIndexOfTestament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              if (statement.isNull(_columnIndexOfFavorite)) {
                _tmp_7 = null;
              } else {
                final int _tmp_8 = (int) (statement.getLong(_columnIndexOfFavorite));
                _tmp_7 = _tmp_8;
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_9;
              if (statement.isNull(_columnIndexOfHighlight)) {
                _tmp_9 = null;
              } else {
                final int _tmp_10 = (int) (statement.getLong(_columnIndexOfHighlight));
                _tmp_9 = _tmp_10;
              }
              _item.setHighlight(_tmp_9);
              final String _tmp_11;
              if (statement.isNull(_columnIndexOfFavoriteDate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = statement.getText(_columnIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmp_11);
              final String _tmp_12;
              if (statement.isNull(_columnIndexOfHighlightDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = statement.getText(_columnIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmp_12);
              final String _tmp_13;
              // Rows here always have a non-NULL comment because of the WHERE clause. The check
              // remains as part of the shared mapping.
              if (statement.isNull(_columnIndexOfComment)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = statement.getText(_columnIndexOfComment);
              }
              _item.setComment(_tmp_13);
              final String _tmp_14;
              if (statement.isNull(_columnIndexOfCommentDate)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = statement.getText(_columnIndexOfCommentDate);
              }
              _item.setCommentDate(_tmp_14);
              // Rows are appended in commentDate order.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Observable highest chapter number for one id, recomputed whenever bibleVerses changes.
  @Override
  @NonNull
  public LiveData<Integer> getChapterCount(@NonNull final String id) {
    // chapterNum is stored as text. CAST makes MAX numeric: across "9" and "12", text MAX would
    // pick "9", while the cast gives 12. SQLite casts non-numeric text such as "abc" to 0. The
    // alias count names a maximum, not a row count.
    final String _sql = "SELECT MAX(CAST(chapterNum as INTEGER) ) as count FROM bibleVerses WHERE id = ?  LIMIT 1";
    // The lambda reruns on each invalidation of bibleVerses. false means it runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bibleVerses"}, false, (_connection) -> {
      // A new statement is prepared on every recomputation and closed in finally, even if binding
      // or stepping throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id would bind NULL and match nothing, giving a null result.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final Integer _result;
        // An aggregate without GROUP BY returns exactly one row, so step normally succeeds. The
        // else branch covers a result with no row.
        if (_stmt.step()) {
          final Integer _tmp;
          // MAX over zero matching rows is NULL, so an unknown id yields null rather than 0.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // Column 0 is the single aggregate, narrowed from long to int.
            final int _tmp_1 = (int) (_stmt.getLong(0));
            _tmp = _tmp_1;
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        // The LiveData receives this value, null included.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Paged search over the verse text.
  @Override
  @NonNull
  public DataSource.Factory<Integer, Verses> searchVerses(@NonNull final String word) {
    // LIKE compares the whole verse against the pattern. SQLite ignores ASCII letter case here by
    // default, so "Love" and "love" match alike.
    final String _sql = "SELECT * FROM bibleVerses WHERE verse LIKE ?";
    // One argument, bound once and shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      // word is bound as-is, so the caller supplies any % or _ wildcards. "love" matches only a
      // verse exactly equal to it, while "%love%" matches any verse containing it.
      _statement.bindText(_argIndex, word);
    }
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Verses> create() {
        // Registered on bibleVerses, so a running search refreshes after any write to the table.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          @NonNull
          protected List<Verses> convertRows(@NonNull final SQLiteStatement statement) {
            // Same column lookup as the other paged queries.
            final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _columnIndexOfChapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _columnIndexOfTestament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _columnIndexOfHighlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _columnIndexOfFavoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _columnIndexOfHighlightDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightDate");
            final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final int _columnIndexOfCommentDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentDate");
            final List<Verses> _result = new ArrayList<Verses>();
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp = (int) (statement.getLong(_columnIndexOf_id));
              _item.set_id(_tmp);
              final String _tmp_1;
              if (statement.isNull(_columnIndexOfId)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getText(_columnIndexOfId);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (statement.isNull(_columnIndexOfChapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = statement.getText(_columnIndexOfChapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (statement.isNull(_columnIndexOfChapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = statement.getText(_columnIndexOfChapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (statement.isNull(_columnIndexOfVerseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = statement.getText(_columnIndexOfVerseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (statement.isNull(_columnIndexOfVerse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = statement.getText(_columnIndexOfVerse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (statement.isNull(_columnIndexOfTestament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = statement.getText(_columnIndexOfTestament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              if (statement.isNull(_columnIndexOfFavorite)) {
                _tmp_7 = null;
              } else {
                final int _tmp_8 = (int) (statement.getLong(_columnIndexOfFavorite));
                _tmp_7 = _tmp_8;
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_9;
              if (statement.isNull(_columnIndexOfHighlight)) {
                _tmp_9 = null;
              } else {
                final int _tmp_10 = (int) (statement.getLong(_columnIndexOfHighlight));
                _tmp_9 = _tmp_10;
              }
              _item.setHighlight(_tmp_9);
              final String _tmp_11;
              if (statement.isNull(_columnIndexOfFavoriteDate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = statement.getText(_columnIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmp_11);
              final String _tmp_12;
              if (statement.isNull(_columnIndexOfHighlightDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = statement.getText(_columnIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmp_12);
              final String _tmp_13;
              if (statement.isNull(_columnIndexOfComment)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = statement.getText(_columnIndexOfComment);
              }
              _item.setComment(_tmp_13);
              final String _tmp_14;
              if (statement.isNull(_columnIndexOfCommentDate)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = statement.getText(_columnIndexOfCommentDate);
              }
              _item.setCommentDate(_tmp_14);
              // The query has no ORDER BY, so results come back in whatever order SQLite scans
              // them.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Suspending call for Kotlin callers: the trailing Continuation receives completion, and the
  // Object returned is what DBUtil.performSuspending yields.
  @Nullable
  @Override
  public Object markFavorite(final int favorite, @NonNull final String verse,
      @NonNull final Continuation<? super Unit> $completion) {
    // Same writable, transactional flags as the blocking writes. The connection is obtained
    // without blocking the caller's thread.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Rows are matched by verse text through LIKE, not by key. Every row whose text matches is
      // changed, letter case is ignored for ASCII, and a % or _ inside the text acts as a
      // wildcard. Only favorite is written; favoriteDate keeps its old value.
      final String _sql = "UPDATE bibleVerses SET favorite = ? WHERE verse LIKE ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // favorite is bound as an integer. getFavoriteVerses later compares it with '1'.
        _stmt.bindLong(_argIndex, favorite);
        _argIndex = 2;
        // A null verse would bind NULL, and LIKE NULL matches no row.
        if (verse == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, verse);
        }
        // One step runs the UPDATE. The number of changed rows is not read.
        _stmt.step();
        // Unit resumes the caller with no value.
        return Unit.INSTANCE;
      } finally {
        // Closed in finally so the prepared statement is released whether the update succeeds or
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Empty because every column maps to a String, an Integer or an int that SQLite binds directly.
  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
