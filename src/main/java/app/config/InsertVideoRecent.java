package app.config;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/** Deletes a recent video (VIDEO_RECENTS row) by key and channel code; the history page's video delete runs it. */
public class InsertVideoRecent
      implements Callable<Object> {
  public final ParametreDao2 dao;

  public final String programmeKey;

  public final String chaineCode;

  public InsertVideoRecent(ParametreDao2 dao,
        String programmeKey, String chaineCode) {
    this.dao = dao;
    this.programmeKey = programmeKey;
    this.chaineCode = chaineCode;
  }

  @Override
  public Object call() {
    // A null key or code is bound as NULL at positions 1 and 2. beginTransaction() runs before
    // executeUpdateDelete(), setTransactionSuccessful() only after it succeeds, and
    // endTransaction() on both paths. On failure the statement is released and the error is
    // rethrown.
    final SupportSQLiteStatement _stmt = this.dao.deleteRecentVideoStatement.acquire();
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
      this.dao.deleteRecentVideoStatement.release(_stmt);
      throw e;
    }
    this.dao.database.endTransaction();
    this.dao.deleteRecentVideoStatement.release(_stmt);
    return _result;
  }
}
