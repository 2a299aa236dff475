/*
 * Implements AppDatabase for Room over four tables: bibleVerses, AppSettings, DailyVerse and
 * Bookmarks. createOpenDelegate supplies what Room runs when the database opens: createAllTables
 * for a new file, and onValidateSchema for an existing one, such as the file copied from the
 * bundled asset, which checks the four tables in turn. The invalidation tracker watches all four
 * tables so observed queries rerun after a write to a table they read, and each DAO getter builds
 * its DAO once and caches it.
 */
package com.cyvelio.bibliyafilipino.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // One cached DAO per abstract getter; each field is volatile so the instance written under the
  // lock is seen by reads that skip the lock.
  private volatile VersesDao _versesDao;

  private volatile SettingsDao _settingsDao;

  private volatile DailyVerseDao _dailyVerseDao;

  private volatile BookmarksDao _bookmarksDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first hash equals the value createAllTables records below; on a later open Room compares
    // it with the stored one to spot a schema change.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "d78bdf0e8db4cf14f8bf348d455599fe", "e15ef7578a77c6b35f7d70deeec0f581") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Same column list as the bibleVerses table in AppDatabase2_Impl, since both come from the
        // Verses entity.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bibleVerses` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `chapterName` TEXT, `chapterNum` TEXT, `verseNum` TEXT, `verse` TEXT, `testament` TEXT, `favorite` INTEGER, `highlight` INTEGER, `favoriteDate` TEXT, `highlightDate` TEXT, `comment` TEXT, `commentDate` TEXT)");
        // id is a plain NOT NULL primary key without AUTOINCREMENT, so rows are keyed by the id
        // value stored in the entity; adStatus and adDate may be null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AppSettings` (`adStatus` INTEGER, `adDate` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // day is the primary key, so the table holds at most one row per day value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DailyVerse` (`day` INTEGER NOT NULL, `verse` TEXT, `chapter` TEXT, PRIMARY KEY(`day`))");
        // Bookmarks get an AUTOINCREMENT _id; chapterNum, chapterCount and chapterId are TEXT, the
        // same string form ChaptersActivity reads its extras in.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Bookmarks` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapterName` TEXT, `chapterNum` TEXT, `chapterCount` TEXT, `chapterId` TEXT, `testament` TEXT, `note` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema hash under Room's fixed row id; INSERT OR REPLACE keeps a single row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd78bdf0e8db4cf14f8bf348d455599fe')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // No table has foreign keys, so the drop order does not matter.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bibleVerses`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AppSettings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DailyVerse`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Bookmarks`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up the invalidation tracker on each opened connection so LiveData queries over any
        // of the four tables rerun after writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before migrating; none of the four tables is an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Thirteen columns, all nullable except _id, the only primary-key column at position 1.
        final Map<String, TableInfo.Column> _columnsBibleVerses = new HashMap<String, TableInfo.Column>(13);
        _columnsBibleVerses.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("chapterNum", new TableInfo.Column("chapterNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("verseNum", new TableInfo.Column("verseNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("verse", new TableInfo.Column("verse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("testament", new TableInfo.Column("testament", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("highlight", new TableInfo.Column("highlight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("favoriteDate", new TableInfo.Column("favoriteDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("highlightDate", new TableInfo.Column("highlightDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("commentDate", new TableInfo.Column("commentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBibleVerses = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBibleVerses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBibleVerses = new TableInfo("bibleVerses", _columnsBibleVerses, _foreignKeysBibleVerses, _indicesBibleVerses);
        final TableInfo _existingBibleVerses = TableInfo.read(connection, "bibleVerses");
        // A mismatch returns at once, so the message names only the first failing table in the
        // order bibleVerses, AppSettings, DailyVerse, Bookmarks; later tables are not checked.
        if (!_infoBibleVerses.equals(_existingBibleVerses)) {
          return new RoomOpenDelegate.ValidationResult(false, "bibleVerses(com.cyvelio.bibliyafilipino.database.Verses).\n"
                  + " Expected:\n" + _infoBibleVerses + "\n"
                  + " Found:\n" + _existingBibleVerses);
        }
        // Capacity 3 for adStatus, adDate and id.
        final Map<String, TableInfo.Column> _columnsAppSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsAppSettings.put("adStatus", new TableInfo.Column("adStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id comes last in CREATE TABLE, but the columns sit in a map, so order plays no part in
        // the comparison; NOT NULL and key position 1 must match.
        _columnsAppSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAppSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAppSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSettings = new TableInfo("AppSettings", _columnsAppSettings, _foreignKeysAppSettings, _indicesAppSettings);
        // Example: an asset whose AppSettings.id allowed NULL would fail here even though
        // bibleVerses matched.
        final TableInfo _existingAppSettings = TableInfo.read(connection, "AppSettings");
        if (!_infoAppSettings.equals(_existingAppSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "AppSettings(com.cyvelio.bibliyafilipino.database.AppSettings).\n"
                  + " Expected:\n" + _infoAppSettings + "\n"
                  + " Found:\n" + _existingAppSettings);
        }
        // DailyVerse expects day as the single key column, with verse and chapter as nullable
        // TEXT.
        final Map<String, TableInfo.Column> _columnsDailyVerse = new HashMap<String, TableInfo.Column>(3);
        _columnsDailyVerse.put("day", new TableInfo.Column("day", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyVerse.put("verse", new TableInfo.Column("verse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyVerse.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDailyVerse = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDailyVerse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyVerse = new TableInfo("DailyVerse", _columnsDailyVerse, _foreignKeysDailyVerse, _indicesDailyVerse);
        final TableInfo _existingDailyVerse = TableInfo.read(connection, "DailyVerse");
        if (!_infoDailyVerse.equals(_existingDailyVerse)) {
          return new RoomOpenDelegate.ValidationResult(false, "DailyVerse(com.cyvelio.bibliyafilipino.database.DailyVerse).\n"
                  + " Expected:\n" + _infoDailyVerse + "\n"
                  + " Found:\n" + _existingDailyVerse);
        }
        // Bookmarks has seven columns, with _id the only NOT NULL one and the key.
        final Map<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(7);
        _columnsBookmarks.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterNum", new TableInfo.Column("chapterNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterCount", new TableInfo.Column("chapterCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("testament", new TableInfo.Column("testament", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarks = new TableInfo("Bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
        final TableInfo _existingBookmarks = TableInfo.read(connection, "Bookmarks");
        // The message names the entity class, so a failure points at the Kotlin type to compare
        // with the file.
        if (!_infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenDelegate.ValidationResult(false, "Bookmarks(com.cyvelio.bibliyafilipino.database.Bookmarks).\n"
                  + " Expected:\n" + _infoBookmarks + "\n"
                  + " Found:\n" + _existingBookmarks);
        }
        // Reached only when all four tables match; Room then completes the open.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Each listed table is tracked on its own, so a write to Bookmarks reruns only observed
    // queries that read Bookmarks.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bibleVerses", "AppSettings", "DailyVerse", "Bookmarks");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of all four tables; false tells Room there are no foreign keys to handle
    // while clearing.
    super.performClear(false, "bibleVerses", "AppSettings", "DailyVerse", "Bookmarks");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO's implementation reports the type converters it needs, and Room resolves them by
    // DAO class.
    _typeConvertersMap.put(VersesDao.class, VersesDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyVerseDao.class, DailyVerseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarksDao.class, BookmarksDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migration specs.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: no auto migrations are declared for version 1.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public VersesDao versesDao() {
    // Fast path reads the volatile field without locking; inside the lock the field is checked
    // again so racing threads share one DAO.
    if (_versesDao != null) {
      return _versesDao;
    } else {
      synchronized(this) {
        if(_versesDao == null) {
          // This VersesDao implementation is built on AppDatabase, so its queries run against this
          // database's bibleVerses table and not AppDatabase2's.
          _versesDao = new VersesDao_AppDatabase_Impl(this);
        }
        return _versesDao;
      }
    }
  }

  @Override
  public SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      // All four getters lock on the same database object, so building one DAO briefly holds up
      // the first call of another.
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public DailyVerseDao dailyVerseDao() {
    if (_dailyVerseDao != null) {
      return _dailyVerseDao;
    } else {
      synchronized(this) {
        if(_dailyVerseDao == null) {
          _dailyVerseDao = new DailyVerseDao_Impl(this);
        }
        return _dailyVerseDao;
      }
    }
  }

  @Override
  public BookmarksDao bookmarksDao() {
    if (_bookmarksDao != null) {
      return _bookmarksDao;
    } else {
      synchronized(this) {
        if(_bookmarksDao == null) {
          _bookmarksDao = new BookmarksDao_Impl(this);
        }
        return _bookmarksDao;
      }
    }
  }
}
