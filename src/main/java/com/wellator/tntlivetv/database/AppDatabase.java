package com.wellator.tntlivetv.database;

import app.config.ParametreDao;

import r.c0.i;

import x.p.c.f;

public abstract class AppDatabase extends i {
   /**
    * Volatile so a published instance is seen fully built by other threads.
    */
   public static volatile AppDatabase instance;
   public static final AppDatabase.Companion Companion = new AppDatabase.Companion(null);

   public abstract ParametreDao getParametresDao();

   public static final class Companion {
      /**
       * The parameter is ignored.
       */
      public Companion(f marker) {
      }
   }
}
