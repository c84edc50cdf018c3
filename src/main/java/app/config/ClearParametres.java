package app.config;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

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
    final SupportSQLiteStatement _stmt = this.database.deleteAllStatement.acquire();
    this.database.database.beginTransaction();
    Unit _result;
    try {
      _stmt.executeUpdateDelete();
      this.database.database.setTransactionSuccessful();
      _result = Unit.INSTANCE;
    } catch (Throwable e) {
      this.database.database.endTransaction();
      this.database.deleteAllStatement.release(_stmt);
      throw e;
    }
    this.database.database.endTransaction();
    SharedSQLiteStatement statement = this.database.deleteAllStatement;
    statement.release(_stmt);
    return _result;
  }
}
