package app.config;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public class ClearParametres
      implements Callable<Object> {
  public final ParametreDao2 dao;

  public ClearParametres(ParametreDao2 dao) {
    this.dao = dao;
  }

  @Override
  public Object call() {
    // Binds nothing. It keeps the same beginTransaction(), setTransactionSuccessful(),
    // endTransaction() order as the other tasks, and a failure releases the statement before
    // rethrowing.
    final SupportSQLiteStatement _stmt = this.dao.deleteAllStatement.acquire();
    this.dao.database.beginTransaction();
    Unit _result;
    try {
      _stmt.executeUpdateDelete();
      this.dao.database.setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      this.dao.database.endTransaction();
      this.dao.deleteAllStatement.release(_stmt);
      throw e;
    }
    this.dao.database.endTransaction();
    this.dao.deleteAllStatement.release(_stmt);
    return _result;
  }
}
