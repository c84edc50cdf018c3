package app.config;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/** Deletes a recent channel (CHAINE_RECENTS row) by code and name; the history page's channel delete runs it. */
public class InsertVideoFavori
      implements Callable<Object> {
  public final ParametreDao2 dao;

  public final String programmeKey;

  public final String chaineCode;

  public InsertVideoFavori(ParametreDao2 dao,
        String programmeKey, String chaineCode) {
    this.dao = dao;
    this.programmeKey = programmeKey;
    this.chaineCode = chaineCode;
  }

  @Override
  public Object call() {
    // Null key or code binds NULL at positions 1 and 2. beginTransaction() precedes
    // executeUpdateDelete(), setTransactionSuccessful() follows only a successful run, and
    // endTransaction() runs either way. A failure releases the statement and rethrows.
    final SupportSQLiteStatement _stmt = this.dao.deleteRecentChannelStatement.acquire();
    String _tmpProgrammeKey = this.programmeKey;
    if (_tmpProgrammeKey == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmpProgrammeKey);
    }
    String _tmpChaineCode = this.chaineCode;
    if (_tmpChaineCode == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, _tmpChaineCode);
    }
    this.dao.database.beginTransaction();
    Unit _result;
    try {
      _stmt.executeUpdateDelete();
      this.dao.database.setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      this.dao.database.endTransaction();
      this.dao.deleteRecentChannelStatement.release(_stmt);
      throw e;
    }
    this.dao.database.endTransaction();
    this.dao.deleteRecentChannelStatement.release(_stmt);
    return _result;
  }
}
