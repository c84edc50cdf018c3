package app.config;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ProgramFavorisQuery
      implements Callable<List<Parametre>> {
  public final ParametreDao2 dao;

  public final r.c0.k query;

  public ProgramFavorisQuery(ParametreDao2 dao, r.c0.k query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public void finalize() {
    query.h();
  }

  /**
   * <pre>
   *      SELECT * FROM table_parametres WHERE type = 'PROGRAM_FAVORIS' ORDER BY date DESC
   *     </pre>
   */
  @Override
  public List<Parametre> call() {
    final Cursor _cursor = r.c0.q.b.c(dao.database, query, false, null);
    try {
      // Column positions are resolved by name once before iterating, independent of column order.
      final int _cursorIndexOfId = r.a0.a.k(_cursor, "id");
      final int _cursorIndexOfName = r.a0.a.k(_cursor, "name");
      final int _cursorIndexOfValue = r.a0.a.k(_cursor, "value");
      final int _cursorIndexOfType = r.a0.a.k(_cursor, "type");
      final int _cursorIndexOfDate = r.a0.a.k(_cursor, "date");
      // Capacity matches the row count. An empty table gives an empty list, not null.
      final List<Parametre> _result = new ArrayList<Parametre>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Parametre _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item = new Parametre(_tmpId,_tmpName,_tmpValue,_tmpType,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even if reading a row throws.
      _cursor.close();
    }
  }
}
