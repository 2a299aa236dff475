/*
 * Implements AppDatabase2 for Room: it states the single bibleVerses table, checks an opened file
 * against it and hands out the verses DAO. When the database opens, Room runs createAllTables for
 * a new file, while for an existing one, such as the copied asset, onValidateSchema compares the
 * real table with the expected one. The invalidation tracker watches bibleVerses so observed
 * queries over it rerun after writes, and versesDao builds one DAO shared by all callers.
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
public final class AppDatabase2_Impl extends AppDatabase2 {
  // Volatile so the DAO created under the lock in versesDao is seen by threads that read it
  // without the lock.
  private volatile VersesDao _versesDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 matches the @Database annotation; the first hash is the one createAllTables stores
    // in room_master_table, and a stored hash that differs tells Room the schema has changed.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "e39cf06a0e9bb619447a48537a3d6b03", "31f6765cb2691177bd07abad33410a9a") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Columns mirror the Verses entity; only _id is NOT NULL, and onValidateSchema expects
        // exactly this shape.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bibleVerses` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `chapterName` TEXT, `chapterNum` TEXT, `verseNum` TEXT, `verse` TEXT, `testament` TEXT, `favorite` INTEGER, `highlight` INTEGER, `favoriteDate` TEXT, `highlightDate` TEXT, `comment` TEXT, `commentDate` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps the schema hash in one row under this fixed id; INSERT OR REPLACE keeps it to
        // that one row however often tables are created.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e39cf06a0e9bb619447a48537a3d6b03')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped; room_master_table stays, and createAllTables
        // overwrites its row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bibleVerses`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Each opened connection must set up the tracker's bookkeeping, or observed queries would
        // not rerun after writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Clears full-text-search sync triggers before any migration; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 13 matches the thirteen columns listed below.
        final Map<String, TableInfo.Column> _columnsBibleVerses = new HashMap<String, TableInfo.Column>(13);
        // Arguments are name, type affinity, NOT NULL, position in the primary key (0 means not in
        // it), default value and origin; _id alone is the key, at position 1.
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
        // Reads the table as it exists in the opened file, so a prebuilt asset is checked as well.
        final TableInfo _existingBibleVerses = TableInfo.read(connection, "bibleVerses");
        // Example: if the asset's verse column were INTEGER instead of TEXT, the two TableInfo
        // objects differ and the open fails with the Expected and Found text built here.
        if (!_infoBibleVerses.equals(_existingBibleVerses)) {
          return new RoomOpenDelegate.ValidationResult(false, "bibleVerses(com.cyvelio.bibliyafilipino.database.Verses).\n"
                  + " Expected:\n" + _infoBibleVerses + "\n"
                  + " Found:\n" + _existingBibleVerses);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only bibleVerses is watched, so only queries over it are invalidated.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bibleVerses");
  }

  @Override
  public void clearAllTables() {
    // Deletes all rows from bibleVerses; false says there are no foreign keys to account for.
    super.performClear(false, "bibleVerses");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO class maps to the converter classes its implementation needs, as reported by that
    // implementation.
    _typeConvertersMap.put(VersesDao.class, VersesDao_AppDatabase2_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations are declared, so both collections come back
    // empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public VersesDao versesDao() {
    // Fast path without the lock; the second null check inside synchronized keeps two racing
    // threads from building two DAOs.
    if (_versesDao != null) {
      return _versesDao;
    } else {
      synchronized(this) {
        if(_versesDao == null) {
          // This DAO class is specific to AppDatabase2; AppDatabase_Impl builds its own
          // VersesDao_AppDatabase_Impl.
          _versesDao = new VersesDao_AppDatabase2_Impl(this);
        }
        return _versesDao;
      }
    }
  }
}
