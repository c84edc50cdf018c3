package app.config;

import java.util.concurrent.Callable;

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
    // Null key or code binds NULL at positions 1 and 2. database.c() precedes _stmt.a(), l()
    // follows only a successful run, and g() runs either way. A failure hands the statement back
    // via c(_stmt) and rethrows.
    final r.e0.a.f.f _stmt = this.dao.deleteRecentChannelStatement.a();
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
    this.dao.database.c();
    x.l _result;
    try {
      _stmt.a();
      this.dao.database.l();
      _result = x.l.a;
    } catch (Throwable e) {
      this.dao.database.g();
      this.dao.deleteRecentChannelStatement.c(_stmt);
      throw e;
    }
    this.dao.database.g();
    r.c0.m_2 statement = this.dao.deleteRecentChannelStatement;
    if (_stmt == statement.c) {
      statement.a_4.set(false);
    }
    return _result;
  }
}
