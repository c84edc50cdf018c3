/*
 * Exposes saved favourites and recents as Room flows and deletes favourite rows for a programme.
 * The constructor builds six flows over table_parametres, one per type value. The three favourite
 * lists are unbounded. Recent channels are capped at ten rows, and recent videos and recent
 * programmes at twenty, all newest first. The delete methods have the compiled shape of Kotlin
 * suspend functions: each takes a Continuation and returns either the suspension marker or Unit.
 */
package app.config;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

import com.wellator.tntlivetv.database.AppDatabase;

import app.guide.entity.Program;

import java.util.List;

public final class ParametreStore {
  /**
   * Source of the DAO for every flow and every delete.
   */
  public final AppDatabase database;
  public final Flow<List<Parametre>> chaineFavoris;
  public final Flow<List<Parametre>> videoFavoris;
  public final Flow<List<Parametre>> programFavoris;
  public final Flow<List<Parametre>> chaineRecents;
  public final Flow<List<Parametre>> videoRecents;
  public final Flow<List<Parametre>> programRecents;

  public ParametreStore(AppDatabase appDatabase) {
    this.database = appDatabase;
    // The cast requires getParametresDao to return a ParametreDao2. Any other type throws
    // ClassCastException while the store is being built.
    ParametreDao2 dao1 = (ParametreDao2) appDatabase.getParametresDao();
    // There are zero bind arguments because the type is written into the SQL. The acquired query
    // is handed to the callable, which keeps it for every re-run.
    RoomSQLiteQuery query1 = RoomSQLiteQuery.acquire("SELECT * FROM table_parametres WHERE type = 'CHAINE_FAVORIS' ORDER BY date DESC", 0);
    // The flow is cold, so nothing is queried until it is collected. Any write to
    // table_parametres, including the deletes below, makes it query and emit again.
    this.chaineFavoris = CoroutinesRoom.createFlow(dao1.database, false, new String[]{"table_parametres"}, new ChaineFavorisQuery(dao1, query1));
    ParametreDao2 dao2 = (ParametreDao2) appDatabase.getParametresDao();
    RoomSQLiteQuery query2 = RoomSQLiteQuery.acquire("SELECT * FROM table_parametres WHERE type = 'VIDEO_FAVORIS' ORDER BY date DESC", 0);
    this.videoFavoris = CoroutinesRoom.createFlow(dao2.database, false, new String[]{"table_parametres"}, new VideoFavorisQuery(dao2, query2));
    ParametreDao2 dao3 = (ParametreDao2) appDatabase.getParametresDao();
    RoomSQLiteQuery query3 = RoomSQLiteQuery.acquire("SELECT * FROM table_parametres WHERE type = 'PROGRAM_FAVORIS' ORDER BY date DESC", 0);
    this.programFavoris = CoroutinesRoom.createFlow(dao3.database, false, new String[]{"table_parametres"}, new ProgramFavorisQuery(dao3, query3));
    ParametreDao2 dao4 = (ParametreDao2) appDatabase.getParametresDao();
    // LIMIT 10 keeps only the ten rows with the latest date. Ties in date have no defined order.
    RoomSQLiteQuery query4 = RoomSQLiteQuery.acquire("SELECT * FROM table_parametres WHERE type = 'CHAINE_RECENTS' ORDER BY date DESC LIMIT 10",
          0);
    this.chaineRecents = CoroutinesRoom.createFlow(dao4.database, false, new String[]{"table_parametres"}, new ChaineRecentsQuery(dao4, query4));
    ParametreDao2 dao5 = (ParametreDao2) appDatabase.getParametresDao();
    RoomSQLiteQuery query5 = RoomSQLiteQuery.acquire("SELECT * FROM table_parametres WHERE type = 'VIDEO_RECENTS' ORDER BY date DESC LIMIT 20",
          0);
    this.videoRecents = CoroutinesRoom.createFlow(dao5.database, false, new String[]{"table_parametres"}, new VideoRecentsQuery(dao5, query5));
    ParametreDao2 dao6 = (ParametreDao2) appDatabase.getParametresDao();
    RoomSQLiteQuery query6 = RoomSQLiteQuery.acquire("SELECT * FROM table_parametres WHERE type = 'PROGRAM_RECENTS' ORDER BY date DESC LIMIT 20",
          0);
    this.programRecents = CoroutinesRoom.createFlow(dao6.database, false, new String[]{"table_parametres"}, new ProgramRecentsQuery(dao6, query6));
  }

    /** Deletes the programme's favourite-programme row (PROGRAM_FAVORIS). */
    public final Object deleteProgramFavori(Program program, Continuation<? super Unit> continuation) {
      ParametreDao parametreDao = this.database.getParametresDao();
      // The key is the id and the slug joined with nothing between them. For example, id 42 and
      // slug "news" give "42news". A null slug is appended as the text "null".
      String programmeKey = program.getId() + program.getSlug();
      String chaineCode = program.getChaineCode();
      ParametreDao2 dao = (ParametreDao2) parametreDao;
      // true runs the callable inside a Room transaction, and the coroutine may suspend until the
      // write has finished.
      Object deleted = CoroutinesRoom.execute(dao.database, true, new InsertProgramFavori(dao, programmeKey, chaineCode), (Continuation) continuation);
      // Returns the coroutine suspension marker unchanged so the caller suspends. Otherwise it
      // returns Unit.INSTANCE once the write has finished.
      return deleted == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? deleted : Unit.INSTANCE;
    }

        /** Deletes the programme's favourite-video row (VIDEO_FAVORIS). */
        public final Object deleteVideoFavori(Program program, Continuation<? super Unit> continuation) {
          ParametreDao parametreDao = this.database.getParametresDao();
          String programmeKey = program.getId() + program.getSlug();
          String chaineCode = program.getChaineCode();
          ParametreDao2 dao = (ParametreDao2) parametreDao;
          // Uses the same key scheme as deleteProgramFavori, but runs InsertChaineRecent with
          // it.
          Object deleted = CoroutinesRoom.execute(dao.database, true, new InsertChaineRecent(dao, programmeKey, chaineCode), (Continuation) continuation);
          return deleted == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? deleted : Unit.INSTANCE;
        }

  }
