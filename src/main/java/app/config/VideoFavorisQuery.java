/*
 * A Room callable for one prepared statement. Each call opens a cursor on dao.database, resolves
 * the five column indices by name, and maps each row to a Parametre built from four string columns
 * and the long date column. Because statement stays on the object, calls can be repeated.
 */
package app.config;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the query held in statement and maps every row to a Parametre. An empty result gives an
 * empty list, never null.
 */
public class VideoFavorisQuery implements Callable<List<Parametre>> {
    public final ParametreDao2 dao;
    public final RoomSQLiteQuery statement;

    public VideoFavorisQuery(ParametreDao2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override public List<Parametre> call() {

        // The false argument keeps DBUtil from copying the cursor, and null means the query cannot
        // be cancelled through a signal.
        Cursor _cursor = DBUtil.query(dao.database, statement, false, null);

        try {

            // A missing column throws IllegalArgumentException here, so a schema mismatch fails
            // before any Parametre is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");

            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");

            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");

            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");

            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");

            // The list is presized to the cursor's row count.
            final List<Parametre> _result = new ArrayList<Parametre>(_cursor.getCount());
            // The cursor begins before row one; each moveToNext steps forward and returns false
            // past the last row.
            while (_cursor.moveToNext()) {
                final String _item_id;
                // For a NULL in the id column getString returns null, so Parametre can receive
                // null text fields.
                _item_id = _cursor.getString(_cursorIndexOfId);
                final String _item_name;
                _item_name = _cursor.getString(_cursorIndexOfName);
                final String _item_value;
                _item_value = _cursor.getString(_cursorIndexOfValue);
                final String _item_type;
                _item_type = _cursor.getString(_cursorIndexOfType);
                final long _item_date;
                _item_date = _cursor.getLong(_cursorIndexOfDate);
                final Parametre _item = new Parametre(_item_id,_item_name,_item_value,_item_type,_item_date);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed per call. statement.release() runs in finalize() instead, so the
            // statement outlives each call.
            _cursor.close();

        }

    }

    @Override
    public void finalize() {
        // release puts statement back into RoomSQLiteQuery's shared pool, so it must not be run
        // after this point.
        statement.release();
    }
}
