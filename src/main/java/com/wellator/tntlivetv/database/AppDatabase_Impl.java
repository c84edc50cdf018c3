package com.wellator.tntlivetv.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.config.ParametreDao;
import app.tv.core.config.ParametreDaoImpl;

import r.c0.h;
import r.c0.i;
import r.c0.j;

public final class AppDatabase_Impl extends AppDatabase {
   public volatile ParametreDao parametresDao;

   @Override
   public r.e0.a.c f(r.c0.d config) {
      // Version 1 of the schema.
      j _openCallback = new j(config, new j.a(1) {
         @Override
         public void a(r.e0.a.b db) {
            ((r.e0.a.f.a)db).b.execSQL("CREATE TABLE IF NOT EXISTS `table_parametres` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`id`, `name`, `type`))");
            r.e0.a.f.a database = (r.e0.a.f.a)db;
            database.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The hash must equal the first hash passed to the callback, or the stored identity
            // will not match the schema.
            database.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd18d67a45dde7f25ee99d2ccf78e389')");
         }

         @Override
         public void b(r.e0.a.b db) {
            ((r.e0.a.f.a)db).b.execSQL("DROP TABLE IF EXISTS `table_parametres`");
            List<i.b> _callbacks = AppDatabase_Impl.this.h;
            if(_callbacks != null) {
               int _size = _callbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  // These callbacks are only null-checked; none is invoked.
                  Objects.requireNonNull(AppDatabase_Impl.this.h.get(_i));
               }
            }

         }

         @Override
         public void c(r.e0.a.b db) {
            List<i.b> _callbacks = AppDatabase_Impl.this.h;
            if(_callbacks != null) {
               int _size = _callbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  Objects.requireNonNull(AppDatabase_Impl.this.h.get(_i));
               }
            }

         }

         @Override
         public void d(r.e0.a.b db) {
            // The database is stored before the callbacks run, so they see it.
            AppDatabase_Impl.this.a_4 = db;
            AppDatabase_Impl.this.i(db);
            List<i.b> _callbacks = AppDatabase_Impl.this.h;
            if(_callbacks != null) {
               int _size = _callbacks.size();

               for(int _i = 0; _i < _size; ++_i) {
                  AppDatabase_Impl.this.h.get(_i).a(db);
               }
            }

         }

         @Override
         public void e(r.e0.a.b db) {
         }

         @Override
         public void f(r.e0.a.b db) {
            // Runs before any migration.
            r.c0.q.b.a(db);
         }

         @Override
         public j.b g(r.e0.a.b db) {
            HashMap<String, r.c0.q.c.a> _columnsTableParametres = new HashMap<>(5);
            // The fourth argument is the position in the primary key. 1–3 follow the PRIMARY KEY
            // order, and 0 means not in the key.
            _columnsTableParametres.put("id", new r.c0.q.c.a("id", "TEXT", true, 1, null, 1));
            _columnsTableParametres.put("name", new r.c0.q.c.a("name", "TEXT", true, 2, null, 1));
            _columnsTableParametres.put("value", new r.c0.q.c.a("value", "TEXT", true, 0, null, 1));
            _columnsTableParametres.put("type", new r.c0.q.c.a("type", "TEXT", true, 3, null, 1));
            _columnsTableParametres.put("date", new r.c0.q.c.a("date", "INTEGER", true, 0, null, 1));
            HashSet<r.c0.q.c.b> _foreignKeysTableParametres = new HashSet<>(0);
            HashSet<r.c0.q.c.d> _indicesTableParametres = new HashSet<>(0);
            r.c0.q.c _infoTableParametres = new r.c0.q.c("table_parametres", _columnsTableParametres, _foreignKeysTableParametres, _indicesTableParametres);
            r.c0.q.c _existingTableParametres = r.c0.q.c.a(db, "table_parametres");
            // Any difference in columns, keys or indices fails validation, and the message shows
            // both versions.
            if(!_infoTableParametres.equals(_existingTableParametres)) {
               return new j.b(false, "table_parametres(com.wellator.tntlivetv.database.Parametres).\n Expected:\n" + _infoTableParametres
                     + "\n Found:\n" + _existingTableParametres);
            }
            return new j.b(true, null);
         }
      }, "bd18d67a45dde7f25ee99d2ccf78e389", "d91b1f2802f520b593856b33e4e854d8");
      Context context = config.b;
      String name = config.c;
      // A null context is rejected before the helper is built.
      if(context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      r.e0.a.f.d factory = (r.e0.a.f.d)config.a;
      return new r.e0.a.f.c(context, name, _openCallback);
   }

   @Override
   public h e() {
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      // Lists the tables watched for changes; a new table must be added here.
      return new h(this, _shadowTablesMap, _viewTables, "table_parametres");
   }

   @Override
   public ParametreDao getParametresDao() {
      // Double-checked: the volatile read skips the lock after the first creation, and the check
      // inside stops a second instance from being built.
      if(this.parametresDao != null) {
         return this.parametresDao;
      }
      synchronized(this) {
         if(this.parametresDao == null) {
            this.parametresDao = new ParametreDaoImpl(this);
         }
         return this.parametresDao;
      }
   }
}
