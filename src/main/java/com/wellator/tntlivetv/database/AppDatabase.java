/*
 * Abstract Room database that exposes the parameters DAO, with AppDatabase_Impl supplying the
 * schema and the DAO. It declares a volatile static instance field and an empty companion.
 */
package com.wellator.tntlivetv.database;

import app.config.ParametreDao;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppDatabase extends RoomDatabase {
   public static volatile AppDatabase instance;
   public static final AppDatabase.Companion Companion = new AppDatabase.Companion(null);

   public abstract ParametreDao getParametresDao();

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
