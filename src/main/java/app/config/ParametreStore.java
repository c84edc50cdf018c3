package app.config;

import com.wellator.tntlivetv.database.AppDatabase;

import app.guide.entity.Program;

import java.util.List;

/**
 * Exposes six lists from table_parametres, one per type, each newest first by date.
 */
public final class ParametreStore {
  public final AppDatabase database;
  public final p.a.z1.b<List<Parametre>> chaineFavoris;
  public final p.a.z1.b<List<Parametre>> videoFavoris;
  public final p.a.z1.b<List<Parametre>> programFavoris;
  public final p.a.z1.b<List<Parametre>> chaineRecents;
  public final p.a.z1.b<List<Parametre>> videoRecents;
  public final p.a.z1.b<List<Parametre>> programRecents;

  public ParametreStore(AppDatabase appDatabase) {
    this.database = appDatabase;
    ParametreDao2 dao1 = (ParametreDao2) appDatabase.getParametresDao();
    // Favourites have no row limit. Recent channels are capped at 10 and recent videos and
    // programmes at 20.
    r.c0.k query1 = r.c0.k.d("SELECT * FROM table_parametres WHERE type = 'CHAINE_FAVORIS' ORDER BY date DESC", 0);
    this.chaineFavoris = r.c0.c.a(dao1.database, false, new String[]{"table_parametres"}, new ChaineFavorisQuery(dao1, query1));
    ParametreDao2 dao2 = (ParametreDao2) appDatabase.getParametresDao();
    r.c0.k query2 = r.c0.k.d("SELECT * FROM table_parametres WHERE type = 'VIDEO_FAVORIS' ORDER BY date DESC", 0);
    this.videoFavoris = r.c0.c.a(dao2.database, false, new String[]{"table_parametres"}, new VideoFavorisQuery(dao2, query2));
    ParametreDao2 dao3 = (ParametreDao2) appDatabase.getParametresDao();
    r.c0.k query3 = r.c0.k.d("SELECT * FROM table_parametres WHERE type = 'PROGRAM_FAVORIS' ORDER BY date DESC", 0);
    this.programFavoris = r.c0.c.a(dao3.database, false, new String[]{"table_parametres"}, new ProgramFavorisQuery(dao3, query3));
    ParametreDao2 dao4 = (ParametreDao2) appDatabase.getParametresDao();
    r.c0.k query4 = r.c0.k.d("SELECT * FROM table_parametres WHERE type = 'CHAINE_RECENTS' ORDER BY date DESC LIMIT 10",
          0);
    this.chaineRecents = r.c0.c.a(dao4.database, false, new String[]{"table_parametres"}, new ChaineRecentsQuery(dao4, query4));
    ParametreDao2 dao5 = (ParametreDao2) appDatabase.getParametresDao();
    r.c0.k query5 = r.c0.k.d("SELECT * FROM table_parametres WHERE type = 'VIDEO_RECENTS' ORDER BY date DESC LIMIT 20",
          0);
    this.videoRecents = r.c0.c.a(dao5.database, false, new String[]{"table_parametres"}, new VideoRecentsQuery(dao5, query5));
    ParametreDao2 dao6 = (ParametreDao2) appDatabase.getParametresDao();
    r.c0.k query6 = r.c0.k.d("SELECT * FROM table_parametres WHERE type = 'PROGRAM_RECENTS' ORDER BY date DESC LIMIT 20",
          0);
    this.programRecents = r.c0.c.a(dao6.database, false, new String[]{"table_parametres"}, new ProgramRecentsQuery(dao6, query6));
  }

    public final Object saveProgrammeAsFavori(Program program, x.n.d<? super x.l> dVar) {
      ParametreDao parametreDao = this.database.getParametresDao();
      // The key is the id followed directly by the slug with no separator: id 12 with slug "x"
      // gives "12x".
      String programmeKey = program.getId() + program.getSlug();
      String chaineCode = program.getChaineCode();
      ParametreDao2 dao = (ParametreDao2) parametreDao;
      Object insertProgrammeFavori = r.c0.c.b(dao.database, true, new InsertProgramFavori(dao, programmeKey, chaineCode), dVar);
      // Returns the coroutine suspension marker unchanged so the caller suspends. Otherwise it
      // returns x.l.a once the write has finished.
      return insertProgrammeFavori == x.n.i.a.COROUTINE_SUSPENDED ? insertProgrammeFavori : x.l.a;
    }

        public final Object saveProgrammeAsRecent(Program program, x.n.d<? super x.l> dVar) {
          ParametreDao parametreDao = this.database.getParametresDao();
          String programmeKey = program.getId() + program.getSlug();
          String chaineCode = program.getChaineCode();
          ParametreDao2 dao = (ParametreDao2) parametreDao;
          // Uses the same key scheme as saveProgrammeAsFavori, but runs InsertChaineRecent with
          // it.
          Object insertProgrammeRecent = r.c0.c.b(dao.database, true, new InsertChaineRecent(dao, programmeKey, chaineCode), dVar);
          return insertProgrammeRecent == x.n.i.a.COROUTINE_SUSPENDED ? insertProgrammeRecent : x.l.a;
        }

  }
