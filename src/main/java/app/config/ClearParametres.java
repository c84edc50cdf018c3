package app.config;

import java.util.concurrent.Callable;

public class ClearParametres
      implements Callable<Object> {
  public final ParametreDao2 database;

  public ClearParametres(ParametreDao2 database) {
    this.database = database;
  }

  @Override
  public Object call() {
    // Binds nothing. It keeps the same c(), l(), g() order as the insert tasks, and a failure
    // returns the statement via c(_stmt) before rethrowing.
    final r.e0.a.f.f _stmt = this.database.deleteAllStatement.a();
    this.database.database.c();
    x.l _result;
    try {
      _stmt.a();
      this.database.database.l();
      _result = x.l.a;
    } catch (Throwable e) {
      this.database.database.g();
      this.database.deleteAllStatement.c(_stmt);
      throw e;
    }
    this.database.database.g();
    r.c0.m_2 statement = this.database.deleteAllStatement;
    if (_stmt == statement.c) {
      statement.a_4.set(false);
    }
    return _result;
  }
}
