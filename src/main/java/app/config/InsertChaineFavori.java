package app.config;

import java.util.concurrent.Callable;

public class InsertChaineFavori
      implements Callable<Object> {
  public final ParametreDao2 dao;

  public final String programmeKey;

  public final String chaineCode;

  public InsertChaineFavori(ParametreDao2 dao,
        String programmeKey, String chaineCode) {
    this.dao = dao;
    this.programmeKey = programmeKey;
    this.chaineCode = chaineCode;
  }

  @Override
  public Object call() {
    // A null key or code is bound as NULL at positions 1 and 2 rather than failing. database.c()
    // runs before _stmt.a(), l() only after it succeeds, and g() on both paths. On failure the
    // statement is handed back through c(_stmt) and the error rethrown.
    final r.e0.a.f.f _stmt = this.dao.deleteFavoriteChannelStatement.a();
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
      this.dao.deleteFavoriteChannelStatement.c(_stmt);
      throw e;
    }
    this.dao.database.g();
    r.c0.m_2 statement = this.dao.deleteFavoriteChannelStatement;
    if (_stmt == statement.c) {
      statement.a_4.set(false);
    }
    return _result;
  }
}
