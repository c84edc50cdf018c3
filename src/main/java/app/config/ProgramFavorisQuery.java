/*
 * Reads every PROGRAM_FAVORIS row of table_parametres, newest date first, as a list of Parametre.
 * ParametreStore turns it into a Room flow that re-runs call() whenever the table changes. The
 * same RoomSQLiteQuery is used for each run.
 */
package app.config;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ProgramFavorisQuery
      implements Callable<List<Parametre>> {
  public final ParametreDao2 dao;

  public final RoomSQLiteQuery query;

  public ProgramFavorisQuery(ParametreDao2 dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public void finalize() {
    // The query is released only when this callable is finalized, which happens at a time the
    // collector chooses.
    query.release();
  }

  /**
   * <pre>
   *      SELECT * FROM table_parametres WHERE type = 'PROGRAM_FAVORIS' ORDER BY date DESC
   *     </pre>
   */
  @Override
  public List<Parametre> call() {
    // No cancellation signal is given, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
    try {
      // Indexes are resolved by column name before the loop. A missing column throws before any
      // Parametre is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Capacity comes from the row count. An empty result returns an empty list.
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
      // Closing in finally frees the cursor even if a read inside the loop throws.
      _cursor.close();
    }
  }
}
