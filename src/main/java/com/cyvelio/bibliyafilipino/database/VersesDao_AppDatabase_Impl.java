/*
 * Implements VersesDao for the bibleVerses table of a Room database. The constructor builds three
 * statement adapters for insert-or-replace, delete and update, and insert, delete and update run
 * them inside a blocking write transaction. Each paged query binds its arguments once into a
 * RoomSQLiteQuery and returns a DataSource.Factory. Every LimitOffsetDataSource made by that
 * factory reads pages of rows and maps all thirteen columns into new Verses objects by column
 * name. getChapterCount returns LiveData that recomputes when bibleVerses changes, and
 * markFavorite runs a suspending UPDATE on a write connection.
 */
package com.cyvelio.bibliyafilipino.database;

import androidx.annotation.NonNull;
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
 * Maps the columns _id, id, chapterName, chapterNum, verseNum, verse, testament, favorite,
 * highlight, favoriteDate, highlightDate, comment and commentDate of bibleVerses to and from
 * Verses. Every SQL string and every row mapping below lists those same columns, so adding or
 * renaming a column means changing each of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VersesDao_AppDatabase_Impl implements VersesDao {
  // Every method runs against this database: the blocking and suspending writes, the page loads,
  // and the invalidation tracker behind getChapterCount.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call. Its statement writes all
  // thirteen columns, and OR REPLACE means a row that conflicts on a unique key is replaced
  // instead of failing the insert.
  private final EntityInsertAdapter<Verses> __insertAdapterOfVerses;

  // Removes one row matched only by _id; the other fields of the passed Verses play no part.
  private final EntityDeleteOrUpdateAdapter<Verses> __deleteAdapterOfVerses;

  // Rewrites every column of the row whose _id matches the entity's _id.
  private final EntityDeleteOrUpdateAdapter<Verses> __updateAdapterOfVerses;

  // Only stores the database and builds the adapters; no SQL runs until a DAO method is called.
  public VersesDao_AppDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVerses = new EntityInsertAdapter<Verses>() {
      @Override
      protected @NonNull String createQuery() {
        // Placeholders follow the column list in order, 1 for _id through 13 for commentDate.
        // nullif(?, 0) stores NULL when the bound _id is 0, so a fresh Verses with _id 0 lets
        // SQLite choose the key when _id is the integer primary key; an _id of 42 is stored as 42.
        return "INSERT OR REPLACE INTO `bibleVerses` (`_id`,`id`,`chapterName`,`chapterNum`,`verseNum`,`verse`,`testament`,`favorite`,`highlight`,`favoriteDate`,`highlightDate`,`comment`,`commentDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Verses entity) {
        // _id is bound with no null check, unlike the other columns, and the query's nullif turns
        // a 0 here into NULL.
        statement.bindLong(1, entity.get_id());
        // Each text column gets an explicit bindNull when its getter returns null, so the column
        // stores SQL NULL, not a string.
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
        // favorite and highlight are Integer values bound as SQL integers; for example, favorite 1
        // binds the integer 1 to placeholder 8, and a null favorite stores NULL.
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
        // The three date columns are bound as text, so their stored form is whatever string the
        // entity holds.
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
        // comment is stored as given; getNotes later picks rows by the length of this text.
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
    // Shares the insert adapter's binding style but binds only the key.
    this.__deleteAdapterOfVerses = new EntityDeleteOrUpdateAdapter<Verses>() {
      @Override
      protected @NonNull String createQuery() {
        // Deletes at most one row when _id is the key, and none when no row has that _id.
        return "DELETE FROM `bibleVerses` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Verses entity) {
        // Only the key is read from the entity, so a Verses holding just the right _id is enough
        // to delete a row.
        statement.bindLong(1, entity.get_id());
      }
    };
    // Each column is bound in the same order as the insert adapter, plus one extra placeholder for
    // the WHERE key.
    this.__updateAdapterOfVerses = new EntityDeleteOrUpdateAdapter<Verses>() {
      @Override
      protected @NonNull String createQuery() {
        // The SET list includes _id itself. Because the same value is bound in the WHERE clause,
        // the key stays the same. OR REPLACE makes a unique-constraint clash on another row remove
        // that row instead of aborting the update.
        return "UPDATE OR REPLACE `bibleVerses` SET `_id` = ?,`id` = ?,`chapterName` = ?,`chapterNum` = ?,`verseNum` = ?,`verse` = ?,`testament` = ?,`favorite` = ?,`highlight` = ?,`favoriteDate` = ?,`highlightDate` = ?,`comment` = ?,`commentDate` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Verses entity) {
        // Placeholder 1 is the value written to _id; placeholder 14 below selects the row, and
        // both come from get_id().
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
        // As in the insert adapter, favorite and highlight go in as integers, or NULL when the
        // boxed value is null.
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
        // Setting comment to null or to a single character takes the verse out of getNotes
        // results, because that query needs a length above 1.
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
        // The fourteenth placeholder is the WHERE _id; a Verses whose _id matches no row updates
        // nothing.
        statement.bindLong(14, entity.get_id());
      }
    };
  }

  // Writes one Verses row and blocks the calling thread until the write has finished.
  @Override
  public void insert(final Verses verses) {
    // The arguments ask for a writable connection (not read-only) and a transaction, so the insert
    // commits as one unit or rolls back if it throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter binds the entity and runs the statement. The new row id is not passed back to
      // the caller.
      __insertAdapterOfVerses.insert(_connection, verses);
      // The block must return a value, and callers of this void method have no use for one, so it
      // returns null.
      return null;
    });
  }

  // Deletes by _id inside a write transaction and blocks until it is done.
  @Override
  public void delete(final Verses verses) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the entity and runs the DELETE. Its count of affected rows is dropped, so a
      // missing row is not reported.
      __deleteAdapterOfVerses.handle(_connection, verses);
      return null;
    });
  }

  // Writes every field of the given Verses back to the row with the same _id, blocking until the
  // transaction ends.
  @Override
  public void update(final Verses verses) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // As with delete, the number of changed rows is ignored; zero matches is not an error.
      __updateAdapterOfVerses.handle(_connection, verses);
      return null;
    });
  }

  // Returns a paged source of the rows whose id and chapterNum equal the two given strings.
  @Override
  public DataSource.Factory<Integer, Verses> getVerses(final String id, final String chapter) {
    // Both values are bound as text, so chapterNum is compared as a string; for example, chapter
    // "3" matches a stored "3" but not "03".
    final String _sql = "SELECT * FROM bibleVerses WHERE id = ? AND chapterNum= ?";
    // The two arguments are bound here, once, when the factory is made. Every data source the
    // factory creates later reuses this same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds SQL NULL, and id = NULL is never true, so a null id yields no rows.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, id);
    }
    // Placeholder indices are 1-based; the chapter always goes to position 2, after id.
    _argIndex = 2;
    if (chapter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, chapter);
    }
    // Paging calls create() for the first load and again after each invalidation, so each call
    // returns a fresh source over the same query.
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // false runs page loads outside a transaction. true registers the bibleVerses observer at
        // once, so any write to that table invalidates this source and paging builds a new one
        // from the factory.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(
              @androidx.annotation.NonNull final SQLiteStatement statement) {
            // Column positions are looked up by name once per page, not per row, and a column
            // missing from the result makes the lookup throw. The _1 suffix separates the id
            // column from _id.
            final int _columnIndex_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _columnIndex_id_1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _columnIndex_chapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _columnIndex_chapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _columnIndex_verseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _columnIndex_verse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _columnIndex_testament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _columnIndex_favorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _columnIndex_highlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _columnIndex_favoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _columnIndex_highlightDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightDate");
            final int _columnIndex_comment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final int _columnIndex_commentDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentDate");
            // Holds the rows of one page; a page with no rows returns this list empty.
            final List<Verses> _result = new ArrayList<Verses>();
            // step() moves to the next row of the page and returns false after the last one, which
            // ends the loop.
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              // _id is read with no null check and narrowed from long to int; SQLite reads NULL as
              // 0, and a value outside the int range would wrap.
              _tmp = (int) (statement.getLong(_columnIndex_id));
              _item.set_id(_tmp);
              final String _tmp_1;
              // isNull is checked first so that a SQL NULL becomes a Java null in the entity.
              if (statement.isNull(_columnIndex_id_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getText(_columnIndex_id_1);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (statement.isNull(_columnIndex_chapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = statement.getText(_columnIndex_chapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (statement.isNull(_columnIndex_chapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = statement.getText(_columnIndex_chapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (statement.isNull(_columnIndex_verseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = statement.getText(_columnIndex_verseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (statement.isNull(_columnIndex_verse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = statement.getText(_columnIndex_verse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (statement.isNull(_columnIndex_testament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = statement.getText(_columnIndex_testament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              if (statement.isNull(_columnIndex_favorite)) {
                _tmp_7 = null;
              } else {
                // favorite is read as a long and narrowed to int, then boxed, so NULL stays null
                // while a stored 1 becomes Integer 1.
                _tmp_7 = (int) (statement.getLong(_columnIndex_favorite));
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_8;
              if (statement.isNull(_columnIndex_highlight)) {
                _tmp_8 = null;
              } else {
                // highlight follows the same rule as favorite: NULL stays null, otherwise it is
                // read as a narrowed integer.
                _tmp_8 = (int) (statement.getLong(_columnIndex_highlight));
              }
              _item.setHighlight(_tmp_8);
              final String _tmp_9;
              if (statement.isNull(_columnIndex_favoriteDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = statement.getText(_columnIndex_favoriteDate);
              }
              _item.setFavoriteDate(_tmp_9);
              final String _tmp_10;
              if (statement.isNull(_columnIndex_highlightDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = statement.getText(_columnIndex_highlightDate);
              }
              _item.setHighlightDate(_tmp_10);
              final String _tmp_11;
              if (statement.isNull(_columnIndex_comment)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = statement.getText(_columnIndex_comment);
              }
              _item.setComment(_tmp_11);
              final String _tmp_12;
              if (statement.isNull(_columnIndex_commentDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = statement.getText(_columnIndex_commentDate);
              }
              _item.setCommentDate(_tmp_12);
              // Each row gets its own new Verses, so changing one item does not affect the others.
              _result.add(_item);
            }
            // The list is handed to the paging library as one page, in the order the rows were
            // returned.
            return _result;
          }
        };
      }
    };
  }

  // Returns a paged source of the verses marked as favorites, most recent first.
  @Override
  public DataSource.Factory<Integer, Verses> getFavoriteVerses() {
    // Keeps rows whose favorite equals '1' and sorts by favoriteDate descending. The dates are
    // text, so the order is string order, and under DESC SQLite puts NULL dates last.
    final String _sql = "SELECT * FROM bibleVerses WHERE favorite = '1' ORDER BY favoriteDate DESC";
    // The query has no placeholders, so nothing is bound and the statement is fully fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // The same observer setup as getVerses: a write to bibleVerses, such as markFavorite,
        // invalidates the source so the list refreshes.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(
              @androidx.annotation.NonNull final SQLiteStatement statement) {
            // The column lookups and row mapping repeat those in getVerses, and a column change
            // has to be made in both.
            final int _columnIndex_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _columnIndex_id_1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _columnIndex_chapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _columnIndex_chapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _columnIndex_verseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _columnIndex_verse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _columnIndex_testament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _columnIndex_favorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _columnIndex_highlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _columnIndex_favoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _columnIndex_highlightDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightDate");
            final int _columnIndex_comment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final int _columnIndex_commentDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentDate");
            final List<Verses> _result = new ArrayList<Verses>();
            // Rows come in favoriteDate order, and that order is kept in the list.
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              // As in getVerses, a NULL _id would read as 0.
              _tmp = (int) (statement.getLong(_columnIndex_id));
              _item.set_id(_tmp);
              final String _tmp_1;
              if (statement.isNull(_columnIndex_id_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getText(_columnIndex_id_1);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (statement.isNull(_columnIndex_chapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = statement.getText(_columnIndex_chapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (statement.isNull(_columnIndex_chapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = statement.getText(_columnIndex_chapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (statement.isNull(_columnIndex_verseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = statement.getText(_columnIndex_verseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (statement.isNull(_columnIndex_verse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = statement.getText(_columnIndex_verse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (statement.isNull(_columnIndex_testament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = statement.getText(_columnIndex_testament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              if (statement.isNull(_columnIndex_favorite)) {
                _tmp_7 = null;
              } else {
                // favorite is always present in these rows because the WHERE clause matched it,
                // but the null check is kept the same as in the other mappings.
                _tmp_7 = (int) (statement.getLong(_columnIndex_favorite));
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_8;
              if (statement.isNull(_columnIndex_highlight)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = (int) (statement.getLong(_columnIndex_highlight));
              }
              _item.setHighlight(_tmp_8);
              final String _tmp_9;
              if (statement.isNull(_columnIndex_favoriteDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = statement.getText(_columnIndex_favoriteDate);
              }
              _item.setFavoriteDate(_tmp_9);
              final String _tmp_10;
              if (statement.isNull(_columnIndex_highlightDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = statement.getText(_columnIndex_highlightDate);
              }
              _item.setHighlightDate(_tmp_10);
              final String _tmp_11;
              if (statement.isNull(_columnIndex_comment)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = statement.getText(_columnIndex_comment);
              }
              _item.setComment(_tmp_11);
              final String _tmp_12;
              if (statement.isNull(_columnIndex_commentDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = statement.getText(_columnIndex_commentDate);
              }
              _item.setCommentDate(_tmp_12);
              // Items are added in query order, so the page stays sorted by favoriteDate.
              _result.add(_item);
            }
            // An empty list here means the page went past the last favorite.
            return _result;
          }
        };
      }
    };
  }

  // Returns a paged source of highlighted verses, newest highlightDate first.
  @Override
  public DataSource.Factory<Integer, Verses> getHighlightVerses() {
    // Same form as the favorites query, using highlight and highlightDate; highlightDate sorts as
    // text, and NULL dates come last under DESC.
    final String _sql = "SELECT * FROM bibleVerses WHERE highlight = '1' ORDER BY highlightDate DESC";
    // No arguments are bound; the query text alone fixes the result set.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // Writes that change highlight invalidate this source through the bibleVerses observer.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(
              @androidx.annotation.NonNull final SQLiteStatement statement) {
            // Column positions are resolved by name once per page, just as in getVerses.
            final int _columnIndex_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _columnIndex_id_1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _columnIndex_chapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _columnIndex_chapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _columnIndex_verseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _columnIndex_verse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _columnIndex_testament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _columnIndex_favorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _columnIndex_highlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _columnIndex_favoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _columnIndex_highlightDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightDate");
            final int _columnIndex_comment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final int _columnIndex_commentDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentDate");
            final List<Verses> _result = new ArrayList<Verses>();
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              // _id is narrowed to int with no null check, as in every mapping in this class.
              _tmp = (int) (statement.getLong(_columnIndex_id));
              _item.set_id(_tmp);
              final String _tmp_1;
              if (statement.isNull(_columnIndex_id_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getText(_columnIndex_id_1);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (statement.isNull(_columnIndex_chapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = statement.getText(_columnIndex_chapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (statement.isNull(_columnIndex_chapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = statement.getText(_columnIndex_chapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (statement.isNull(_columnIndex_verseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = statement.getText(_columnIndex_verseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (statement.isNull(_columnIndex_verse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = statement.getText(_columnIndex_verse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (statement.isNull(_columnIndex_testament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = statement.getText(_columnIndex_testament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              if (statement.isNull(_columnIndex_favorite)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = (int) (statement.getLong(_columnIndex_favorite));
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_8;
              if (statement.isNull(_columnIndex_highlight)) {
                _tmp_8 = null;
              } else {
                // highlight stays null for SQL NULL, otherwise it becomes a boxed int.
                _tmp_8 = (int) (statement.getLong(_columnIndex_highlight));
              }
              _item.setHighlight(_tmp_8);
              final String _tmp_9;
              if (statement.isNull(_columnIndex_favoriteDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = statement.getText(_columnIndex_favoriteDate);
              }
              _item.setFavoriteDate(_tmp_9);
              final String _tmp_10;
              if (statement.isNull(_columnIndex_highlightDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = statement.getText(_columnIndex_highlightDate);
              }
              _item.setHighlightDate(_tmp_10);
              final String _tmp_11;
              if (statement.isNull(_columnIndex_comment)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = statement.getText(_columnIndex_comment);
              }
              _item.setComment(_tmp_11);
              final String _tmp_12;
              if (statement.isNull(_columnIndex_commentDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = statement.getText(_columnIndex_commentDate);
              }
              _item.setCommentDate(_tmp_12);
              // Each highlighted row becomes its own Verses in query order.
              _result.add(_item);
            }
            // Returns one page, which paging joins with the others by position.
            return _result;
          }
        };
      }
    };
  }

  // Returns a paged source of verses whose comment text is longer than one character, newest
  // commentDate first.
  @Override
  public DataSource.Factory<Integer, Verses> getNotes() {
    // length(NULL) is NULL, so rows with no comment drop out; a comment "a" has length 1 and is
    // left out, while "ok" has length 2 and is kept. commentDate orders as text, descending.
    final String _sql = "SELECT * FROM bibleVerses WHERE length(comment) >1 ORDER BY commentDate DESC";
    // No placeholders, so the same fixed query serves every data source from this factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // Saving a comment through update invalidates this source, and a new one loads the notes
        // again.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(
              @androidx.annotation.NonNull final SQLiteStatement statement) {
            // Column lookups and the row mapping repeat the same code as the other paged queries.
            final int _columnIndex_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _columnIndex_id_1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _columnIndex_chapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _columnIndex_chapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _columnIndex_verseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _columnIndex_verse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _columnIndex_testament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _columnIndex_favorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _columnIndex_highlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _columnIndex_favoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _columnIndex_highlightDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightDate");
            final int _columnIndex_comment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final int _columnIndex_commentDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentDate");
            final List<Verses> _result = new ArrayList<Verses>();
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              // The _id read has no null check; NULL would map to 0 here as in every other
              // mapping.
              _tmp = (int) (statement.getLong(_columnIndex_id));
              _item.set_id(_tmp);
              final String _tmp_1;
              if (statement.isNull(_columnIndex_id_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getText(_columnIndex_id_1);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (statement.isNull(_columnIndex_chapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = statement.getText(_columnIndex_chapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (statement.isNull(_columnIndex_chapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = statement.getText(_columnIndex_chapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (statement.isNull(_columnIndex_verseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = statement.getText(_columnIndex_verseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (statement.isNull(_columnIndex_verse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = statement.getText(_columnIndex_verse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (statement.isNull(_columnIndex_testament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = statement.getText(_columnIndex_testament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              if (statement.isNull(_columnIndex_favorite)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = (int) (statement.getLong(_columnIndex_favorite));
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_8;
              if (statement.isNull(_columnIndex_highlight)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = (int) (statement.getLong(_columnIndex_highlight));
              }
              _item.setHighlight(_tmp_8);
              final String _tmp_9;
              if (statement.isNull(_columnIndex_favoriteDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = statement.getText(_columnIndex_favoriteDate);
              }
              _item.setFavoriteDate(_tmp_9);
              final String _tmp_10;
              if (statement.isNull(_columnIndex_highlightDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = statement.getText(_columnIndex_highlightDate);
              }
              _item.setHighlightDate(_tmp_10);
              final String _tmp_11;
              if (statement.isNull(_columnIndex_comment)) {
                _tmp_11 = null;
              } else {
                // comment is never null for rows found by this query, since a NULL comment fails
                // the length test; the check is still made.
                _tmp_11 = statement.getText(_columnIndex_comment);
              }
              _item.setComment(_tmp_11);
              final String _tmp_12;
              if (statement.isNull(_columnIndex_commentDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = statement.getText(_columnIndex_commentDate);
              }
              _item.setCommentDate(_tmp_12);
              // Each note row becomes its own Verses in commentDate order.
              _result.add(_item);
            }
            // An empty page comes back as an empty list, not null.
            return _result;
          }
        };
      }
    };
  }

  // Returns LiveData holding the highest chapter number for the given id, or null when there is
  // none.
  @Override
  public LiveData<Integer> getChapterCount(final String id) {
    // CAST makes MAX compare chapter numbers as integers, not text; as text "9" would beat "10",
    // but as integers 10 wins. The aggregate returns exactly one row, so LIMIT 1 does not change
    // the result.
    final String _sql = "SELECT MAX(CAST(chapterNum as INTEGER) ) as count FROM bibleVerses WHERE id = ?  LIMIT 1";
    // The block runs again each time bibleVerses is invalidated while the LiveData is observed.
    // false means it runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"bibleVerses"}, false, (_connection) -> {
      // A new statement is prepared on each run and closed in the finally block, so no statement
      // outlives a run.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so MAX yields NULL and the LiveData posts
        // null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final Integer _result;
        // The aggregate always returns one row, but the else branch still gives null if none comes
        // back.
        if (_stmt.step()) {
          // Column 0 is NULL when no row matched the id, or when no chapterNum cast to a non-NULL
          // value.
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            // The long result is narrowed to int; for example, a highest chapter of 150 posts
            // Integer 150.
            _result = (int) (_stmt.getLong(0));
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even when binding or stepping throws.
        _stmt.close();
      }
    });
  }

  // Returns a paged source of verses whose text matches the given LIKE pattern.
  @Override
  public DataSource.Factory<Integer, Verses> searchVerses(final String word) {
    // The word is used as the whole pattern, so finding a word anywhere in the verse needs %
    // around it, for example "%love%". SQLite's LIKE ignores case for ASCII letters by default.
    final String _sql = "SELECT * FROM bibleVerses WHERE verse LIKE ?";
    // The pattern is bound once here and shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, and LIKE NULL is never true, so the search yields no rows.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindText(_argIndex, word);
    }
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // Writes to bibleVerses invalidate the search source, and paging then runs the same
        // pattern again.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(
              @androidx.annotation.NonNull final SQLiteStatement statement) {
            // Rows are mapped the same way as in getVerses; the column lookups run once per page.
            final int _columnIndex_id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            final int _columnIndex_id_1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            final int _columnIndex_chapterName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterName");
            final int _columnIndex_chapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chapterNum");
            final int _columnIndex_verseNum = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verseNum");
            final int _columnIndex_verse = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "verse");
            final int _columnIndex_testament = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "testament");
            final int _columnIndex_favorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            final int _columnIndex_highlight = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlight");
            final int _columnIndex_favoriteDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favoriteDate");
            final int _columnIndex_highlightDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "highlightDate");
            final int _columnIndex_comment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comment");
            final int _columnIndex_commentDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentDate");
            final List<Verses> _result = new ArrayList<Verses>();
            while (statement.step()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              // _id is narrowed to int as in the other mappings, with no null check.
              _tmp = (int) (statement.getLong(_columnIndex_id));
              _item.set_id(_tmp);
              final String _tmp_1;
              if (statement.isNull(_columnIndex_id_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = statement.getText(_columnIndex_id_1);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (statement.isNull(_columnIndex_chapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = statement.getText(_columnIndex_chapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (statement.isNull(_columnIndex_chapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = statement.getText(_columnIndex_chapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (statement.isNull(_columnIndex_verseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = statement.getText(_columnIndex_verseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (statement.isNull(_columnIndex_verse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = statement.getText(_columnIndex_verse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (statement.isNull(_columnIndex_testament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = statement.getText(_columnIndex_testament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              if (statement.isNull(_columnIndex_favorite)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = (int) (statement.getLong(_columnIndex_favorite));
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_8;
              if (statement.isNull(_columnIndex_highlight)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = (int) (statement.getLong(_columnIndex_highlight));
              }
              _item.setHighlight(_tmp_8);
              final String _tmp_9;
              if (statement.isNull(_columnIndex_favoriteDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = statement.getText(_columnIndex_favoriteDate);
              }
              _item.setFavoriteDate(_tmp_9);
              final String _tmp_10;
              if (statement.isNull(_columnIndex_highlightDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = statement.getText(_columnIndex_highlightDate);
              }
              _item.setHighlightDate(_tmp_10);
              final String _tmp_11;
              if (statement.isNull(_columnIndex_comment)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = statement.getText(_columnIndex_comment);
              }
              _item.setComment(_tmp_11);
              final String _tmp_12;
              if (statement.isNull(_columnIndex_commentDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = statement.getText(_columnIndex_commentDate);
              }
              _item.setCommentDate(_tmp_12);
              // Matching rows are added in whatever order SQLite returns them, since this query
              // has no ORDER BY.
              _result.add(_item);
            }
            // Returns one page of matches; an empty list means no verse matched the pattern in
            // this range.
            return _result;
          }
        };
      }
    };
  }

  // Sets favorite to fav on every row whose verse text matches the pattern. It returns Object so
  // Kotlin can call it as a suspend function: the result is Unit, or the coroutine suspension
  // marker while the write is pending.
  @Override
  public Object markFavorite(final int fav, final String verse,
      final Continuation<? super Unit> $completion) {
    // Takes a writable connection inside a transaction, then resumes the caller's continuation
    // once the block finishes.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Any row whose verse matches the pattern is updated, so two rows with the same verse text
      // both change. Without wildcards, LIKE matches the whole text, ignoring ASCII case.
      final String _sql = "UPDATE bibleVerses SET favorite = ? WHERE verse LIKE ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // fav is bound as an integer as given. getFavoriteVerses later keeps only rows whose
        // favorite equals '1'.
        _stmt.bindLong(_argIndex, fav);
        _argIndex = 2;
        // A null verse binds NULL, which makes LIKE never true, so no row changes.
        if (verse == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, verse);
        }
        // One step() runs the UPDATE; the number of changed rows is not read.
        _stmt.step();
        // Unit.INSTANCE is the Kotlin Unit value that the suspend signature expects as its result.
        return Unit.INSTANCE;
      } finally {
        // The statement is closed in finally, whether the update succeeds or throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because every column maps directly to a String, int or Integer field, so
  // no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
