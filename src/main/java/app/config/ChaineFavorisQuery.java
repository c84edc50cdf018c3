/*
 * Reads every CHAINE_FAVORIS row of table_parametres, newest date first, and maps each row to a
 * Parametre. ParametreStore wraps an instance in a Room flow that watches table_parametres, so
 * call() runs again after each change to that table. Every run reuses the one RoomSQLiteQuery held
 * here.
 */
package app.config;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ChaineFavorisQuery
      implements Callable<List<Parametre>> {
  /**
   * Supplies the database that call() queries.
   */
  public final ParametreDao2 dao;

  /**
   * The prepared SELECT. It has no bind arguments, so it can be reused unchanged on every run.
   */
  public final RoomSQLiteQuery query;

  public ChaineFavorisQuery(ParametreDao2 dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  /**
   * query.release() is reached only through finalization. It runs once the collector finds this callable
   * unreachable, at no fixed time.
   */
  @Override
  public void finalize() {
    query.release();
  }

  /**
   * <pre>
   *      SELECT * FROM table_parametres WHERE type = 'CHAINE_FAVORIS' ORDER BY date DESC
   *     </pre>
   */
  @Override
  public List<Parametre> call() {
    // No cancellation signal is passed, so a running query is not interrupted.
    final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
    try {
      // Each column index is found by name once, before the loop. A missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // The list is sized to the row count. No rows gives an empty list, not null.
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
      // The cursor is closed in finally, so it is freed even when a column lookup or a row read
      // throws.
      _cursor.close();
    }
  }
}
