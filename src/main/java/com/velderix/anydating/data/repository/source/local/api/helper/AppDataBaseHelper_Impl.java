/*
 * Room database implementation that opens SQLite through a RoomOpenHelper. Its delegate creates,
 * drops and validates two tables, anyModel and note, at schema version 1. When the database opens,
 * the delegate stores the connection, starts the invalidation tracker for both tables and then
 * runs each registered callback's onOpen. clearAllTables empties both tables in one transaction
 * and then compacts the file. getAnyDao builds one AnyDaoImpl the first time it is called and
 * returns that same instance afterwards.
 */
package com.velderix.anydating.data.repository.source.local.api.helper;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import data.local.dao.AnyDao;
import data.local.dao.AnyDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBaseHelper_Impl extends AppDataBaseHelper {
  /**
   * Volatile so that a thread taking the unlocked path in getAnyDao sees a fully built instance.
   */
  public volatile AnyDaoImpl _anyDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version, and the two strings after the delegate are the hashes
    // RoomOpenHelper compares with the one stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `anyModel`");
        _db.execSQL("DROP TABLE IF EXISTS `note`");
        if (AppDataBaseHelper_Impl.this.mCallbacks != null) {
          int _size = AppDataBaseHelper_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // only checks that the callback is not null
            AppDataBaseHelper_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDataBaseHelper_Impl.this.mCallbacks != null) {
          int _size = AppDataBaseHelper_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // only checks that the callback is not null
            AppDataBaseHelper_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker set up before any callback runs, so callbacks
        // that query see a ready database.
        AppDataBaseHelper_Impl.this.mDatabase = _db;
        AppDataBaseHelper_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDataBaseHelper_Impl.this.mCallbacks != null) {
          int _size = AppDataBaseHelper_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDataBaseHelper_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except id may hold null. any_id is a plain integer with no foreign key, so
        // deleting an anyModel row leaves its notes in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `anyModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name_boy` TEXT, `age_boy` TEXT, `zodiac_boy` TEXT, `url_avatar_boy` TEXT, `name_girl` TEXT, `age_girl` TEXT, `zodiac_girl` TEXT, `url_avatar_girl` TEXT, `date_meet` TEXT, `url_background` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `any_id` INTEGER, `title` TEXT, `description` TEXT, `image_url` TEXT, `date` TEXT, `width` INTEGER, `height` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at that fixed id, overwriting any earlier hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0fa49ceeea2038373e427d9c9b473cf')");
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run so they don't fire on
        // changed tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk. The Column arguments are type, not-null flag, position in the primary key (1
        // for id, 0 otherwise) and default value. anyModel is checked first, so a mismatch there
        // is reported and note is not checked.
        final HashMap<String, TableInfo.Column> _columnsAnyModel = new HashMap<>(11);
        _columnsAnyModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnyModel.put("name_boy", new TableInfo.Column("name_boy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnyModel.put("age_boy", new TableInfo.Column("age_boy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnyModel.put("zodiac_boy", new TableInfo.Column("zodiac_boy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnyModel.put("url_avatar_boy", new TableInfo.Column("url_avatar_boy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnyModel.put("name_girl", new TableInfo.Column("name_girl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnyModel.put("age_girl", new TableInfo.Column("age_girl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnyModel.put("zodiac_girl", new TableInfo.Column("zodiac_girl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnyModel.put("url_avatar_girl", new TableInfo.Column("url_avatar_girl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnyModel.put("date_meet", new TableInfo.Column("date_meet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnyModel.put("url_background", new TableInfo.Column("url_background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysAnyModel = new HashSet<>(0);
        final HashSet _indicesAnyModel = new HashSet<>(0);
        final TableInfo _infoAnyModel = new TableInfo("anyModel", _columnsAnyModel, _foreignKeysAnyModel, _indicesAnyModel);
        final TableInfo _existingAnyModel = TableInfo.read(_db, "anyModel");
        if (! _infoAnyModel.equals(_existingAnyModel)) {
          return new RoomOpenHelper.ValidationResult(false, "anyModel(com.velderix.anydating.data.repository.source.local.api.roomdatabase.strema.AnyModel).\n"
                  + " Expected:\n" + _infoAnyModel + "\n"
                  + " Found:\n" + _existingAnyModel);
        }
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<>(8);
        _columnsNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("any_id", new TableInfo.Column("any_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysNote = new HashSet<>(0);
        final HashSet _indicesNote = new HashSet<>(0);
        final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "note");
        if (! _infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "note(com.velderix.anydating.data.repository.source.local.api.roomdatabase.strema.Note).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c0fa49ceeea2038373e427d9c9b473cf", "b74d9024f36725fc011fa5cc5e38ef27");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context stops here, before the factory is asked to create the helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false));
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables exist, so only direct changes to anyModel and note notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "anyModel","note");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AnyDao needs no type converters, hence the empty list.
    _typeConvertersMap.put(AnyDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are defined, so the list is empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread unless the database is configured to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or neither changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `anyModel`");
      _db.execSQL("DELETE FROM `note`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete fails. The WAL checkpoint moves logged pages back into the main
      // file, and VACUUM, which SQLite refuses inside a transaction, runs only when no outer
      // transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AnyDao getAnyDao() {
    // Fast path without the lock. The check is repeated inside synchronized, so two threads
    // arriving at once still create only one AnyDaoImpl.
    if (_anyDao != null) {
      return _anyDao;
    } else {
      synchronized(this) {
        if(_anyDao == null) {
          _anyDao = new AnyDaoImpl(this);
        }
        return _anyDao;
      }
    }
  }
}
