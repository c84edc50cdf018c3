package app.config;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/** Deletes a favourite video (VIDEO_FAVORIS row) by key and channel code; ParametreStore.deleteVideoFavori runs it. */
public class InsertChaineRecent
      implements Callable<Object> {
  public final ParametreDao2 dao;

  public final String programmeKey;

  public final String chaineCode;

  public InsertChaineRecent(ParametreDao2 dao,
        String programmeKey, String chaineCode) {
    this.dao = dao;
    this.programmeKey = programmeKey;
    this.chaineCode = chaineCode;
  }

  @Override
  public Object call() {
    // Null key or code binds NULL at positions 1 and 2. beginTransaction() precedes the statement,
    // setTransactionSuccessful() runs only after success, and endTransaction() always runs.
    // Failure releases the statement and rethrows to the caller.
    final SupportSQLiteStatement _stmt = dao.deleteFavoriteVideoStatement.acquire();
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
    dao.database.beginTransaction();
    Unit _result;
    try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      dao.database.endTransaction();
      dao.deleteFavoriteVideoStatement.release(_stmt);
      throw e;
    }
    dao.database.endTransaction();
    dao.deleteFavoriteVideoStatement.release(_stmt);
    return _result;
  }
}
