package app.config;

import java.util.concurrent.Callable;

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
    // Null key or code binds NULL at positions 1 and 2. c() precedes the statement, l() runs only
    // after success, and g() always runs. Failure returns the statement via c(_stmt) and rethrows
    // to the caller.
    final r.e0.a.f.f _stmt = dao.deleteFavoriteVideoStatement.a();
    String _tmpProgrammeKey = this.programmeKey;
    if (_tmpProgrammeKey == null) {
      _stmt.b.bindNull(1);
    } else {
      _stmt.b.bindString(1, _tmpProgrammeKey);
    }
    String _tmpChaineCode = this.chaineCode;
    if (_tmpChaineCode == null) {
      _stmt.b.bindNull(2);
    } else {
      _stmt.b.bindString(2, _tmpChaineCode);
    }
    dao.database.c();
    x.l _result;
    try {
      _stmt.a();
      dao.database.l();
      _result = x.l.a;
    } catch (Throwable e) {
      dao.database.g();
      dao.deleteFavoriteVideoStatement.c(_stmt);
      throw e;
    }
    dao.database.g();
    r.c0.m_2 statement = dao.deleteFavoriteVideoStatement;
    if (_stmt == statement.c) {
      statement.a_4.set(false);
    }
    return _result;
  }
}
