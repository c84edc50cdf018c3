/*
 * Room implementation of AppDatabase for the single table table_parametres. createOpenHelper gives
 * the configuration's SQLite helper factory a callback whose delegate creates, drops, opens and
 * validates that table at schema version 1. clearAllTables empties the table in a transaction off
 * the main thread, and createInvalidationTracker watches it for changes. getParametresDao creates
 * the DAO once and reuses it.
 */
package com.wellator.tntlivetv.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.config.ParametreDao;
import app.config.ParametreDao2;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * Volatile so that the lock-free read in getParametresDao sees a fully built DAO.
    */
   public volatile ParametreDao parametresDao;

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // Every column is NOT NULL, and rows are unique on the (id, name, type) triple, so two
            // rows may share an id if their name or type differs.
            db.execSQL("CREATE TABLE IF NOT EXISTS `table_parametres` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`, `name`, `type`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps one master row holding the same identity hash that is passed
            // to RoomOpenHelper below, which compares it when the database is opened.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd18d67a45dde7f25ee99d2ccf78e389')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `table_parametres`");
            // Here and in onCreate, each registered callback is only checked for null; a null
            // entry throws NullPointerException, and no callback method is called.
            List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
            if(_callbacks != null) {
               int _size = _callbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
            if(_callbacks != null) {
               int _size = _callbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase db) {
            // The database and the invalidation tracker are set up before the callbacks run, so
            // their onOpen sees a ready instance.
            AppDatabase_Impl.this.mDatabase = db;
            AppDatabase_Impl.this.internalInitInvalidationTracker(db);
            List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
            if(_callbacks != null) {
               int _size = _callbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
               }
            }

         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Expected schema. The fourth Column argument is the primary key position: 1 for id, 2
            // for name, 3 for type and 0 for value and date, matching PRIMARY KEY(id, name, type).
            HashMap<String, TableInfo.Column> _columnsTableParametres = new HashMap<>(5);
            _columnsTableParametres.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            _columnsTableParametres.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, 1));
            _columnsTableParametres.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
            _columnsTableParametres.put("type", new TableInfo.Column("type", "TEXT", true, 3, null, 1));
            _columnsTableParametres.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> _foreignKeysTableParametres = new HashSet<>(0);
            HashSet<TableInfo.Index> _indicesTableParametres = new HashSet<>(0);
            TableInfo _infoTableParametres = new TableInfo("table_parametres", _columnsTableParametres, _foreignKeysTableParametres, _indicesTableParametres);
            TableInfo _existingTableParametres = TableInfo.read(db, "table_parametres");
            // Any difference from the table read from disk returns a failed result that lists both
            // the expected and the found descriptions.
            if(!_infoTableParametres.equals(_existingTableParametres)) {
               return new RoomOpenHelper.ValidationResult(false, "table_parametres(com.wellator.tntlivetv.database.Parametres).\n Expected:\n" + _infoTableParametres
                     + "\n Found:\n" + _existingTableParametres);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "bd18d67a45dde7f25ee99d2ccf78e389", "d91b1f2802f520b593856b33e4e854d8");
      Context context = config.context;
      String name = config.name;
      if(context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
   }

   @Override
   public void clearAllTables() {
      // Throws if called on the main thread, since the method runs blocking SQL.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `table_parametres`");
         super.setTransactionSuccessful();
      } finally {
         // endTransaction in finally commits only if setTransactionSuccessful was reached;
         // otherwise the delete is rolled back.
         super.endTransaction();
      }
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      // Only table_parametres is tracked, with no shadow tables or views.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_parametres");
   }

   @Override
   public ParametreDao getParametresDao() {
      if(this.parametresDao != null) {
         return this.parametresDao;
      }
      synchronized(this) {
         // Second check under the lock: two threads that both pass the first check still create
         // only one ParametreDao2.
         if(this.parametresDao == null) {
            this.parametresDao = new ParametreDao2(this);
         }
         return this.parametresDao;
      }
   }
}
