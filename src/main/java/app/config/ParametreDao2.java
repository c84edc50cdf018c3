/*
 * Reads and writes Parametre rows of table_parametres through Room's low-level helpers rather than
 * generated queries. The constructor builds one insertion adapter and several shared DELETE
 * statements against the given RoomDatabase. Each lookup method acquires a pooled query, binds id
 * and name, maps at most one row into a Parametre and releases everything in finally. Writes go
 * through saveOrUpdateParametre, which hands an InsertParametreCallable to CoroutinesRoom so the
 * insert runs as a suspending transaction. Rows of each kind are told apart only by the fixed type
 * literal written into each SQL string.
 */
package app.config;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room-style implementation of {@link ParametreDao} for the table_parametres table.
 */
public final class ParametreDao2 implements ParametreDao {
    /**
     * Shared by every statement here and by InsertParametreCallable, which opens and ends its
     * transaction on it.
     */
    public final RoomDatabase database;
    /**
     * Used by InsertParametreCallable; because its SQL is INSERT OR REPLACE, a row that clashes on
     * a unique or primary key is replaced instead of making the insert fail.
     */
    public final EntityInsertionAdapter<Parametre> insertionAdapter;
    public final SharedSQLiteStatement deleteFavoriteChannelStatement;
    public final SharedSQLiteStatement deleteRecentChannelStatement;
    public final SharedSQLiteStatement deleteFavoriteProgramStatement;
    public final SharedSQLiteStatement deleteFavoriteVideoStatement;
    public final SharedSQLiteStatement deleteRecentVideoStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Every statement is created here but holds only its SQL text; Room compiles each one when it
     * is first acquired, so construction does no database work.
     */
    public ParametreDao2(RoomDatabase database) {
        this.database = database;
        // Binds a Parametre to the INSERT in column order id, name, value, type, date. Placeholder
        // numbers 1 to 5 must stay in step with the column list of createQuery().
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                final Parametre parametre = (Parametre) value;
                final String _id = parametre.id;
                // A null field binds SQL NULL, because bindString on a statement rejects a null
                // value; each String column is therefore checked before binding.
                if (_id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _id);
                }
                final String _name = parametre.name;
                if (_name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _name);
                }
                final String _value = parametre.value;
                if (_value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _value);
                }
                final String _type = parametre.type;
                if (_type == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _type);
                }
                // date is a primitive long and can't be null, so it is bound directly.
                final long _date = parametre.date;
                statement.bindLong(5, _date);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `table_parametres` (`id`,`name`,`value`,`type`,`date`) VALUES (?,?,?,?,?)";
            }
        };
        // Each delete statement removes rows of one type whose id and name match; the type literal
        // is fixed in the SQL, so a caller binds id at index 1 and name at index 2.
        this.deleteFavoriteChannelStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_parametres WHERE (type = 'CHAINE_FAVORIS' AND id=? AND name=?)";
            }
        };
        this.deleteRecentChannelStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_parametres WHERE (type = 'CHAINE_RECENTS' AND id=? AND name=?)";
            }
        };
        this.deleteFavoriteProgramStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_parametres WHERE (type = 'PROGRAM_FAVORIS' AND id=? AND name=?)";
            }
        };
        new AtomicBoolean(false);
        this.deleteFavoriteVideoStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_parametres WHERE (type = 'VIDEO_FAVORIS' AND id=? AND name=?)";
            }
        };
        this.deleteRecentVideoStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_parametres WHERE (type = 'VIDEO_RECENTS' AND id=? AND name=?)";
            }
        };
        // Clears the whole table whatever the type, so favorites and recents of every kind are
        // removed alike.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_parametres";
            }
        };
    }

    /**
     * Returns the favorite-channel row for this id and name, or null when none exists. Because the
     * SQL compares with id=?, a null argument binds NULL, which never compares equal, so
     * getFavoriteChannel(null, "X") always returns null.
     */
    public Parametre getFavoriteChannel(String id, String name) {
        // The 2 is the argument count and must equal the number of ? placeholders; the query
        // object comes from Room's pool and has to be released afterwards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_parametres WHERE (type = 'CHAINE_FAVORIS' AND id=? AND name=?) LIMIT 1", 2);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (name == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, name);
        }
        // Room check that throws if this blocking read is made while a suspending transaction is
        // active on the database.
        database.assertNotSuspendingTransaction();
        Parametre _result = null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are found by name, not position, so the column order of SELECT * doesn't
            // matter; a missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // With LIMIT 1 there is at most one row; when the cursor is empty, _result stays null
            // and null is returned.
            if (_cursor.moveToFirst()) {
                final String _item_id = _cursor.getString(_cursorIndexOfId);
                final String _item_name = _cursor.getString(_cursorIndexOfName);
                final String _item_value = _cursor.getString(_cursorIndexOfValue);
                final String _item_type = _cursor.getString(_cursorIndexOfType);
                final long _item_date = _cursor.getLong(_cursorIndexOfDate);
                _result = new Parametre(_item_id, _item_name, _item_value, _item_type, _item_date);
            }
        } finally {
            // Closing the cursor and releasing the pooled query in finally happens even when
            // mapping a row throws, so the query always goes back to the pool.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Same lookup as getFavoriteChannel but for PROGRAM_FAVORIS rows, with the same null result on
     * no match or on a null argument.
     */
    public Parametre getFavoriteProgram(String id, String name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_parametres WHERE (type = 'PROGRAM_FAVORIS' AND id=? AND name=?) LIMIT 1", 2);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (name == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, name);
        }
        database.assertNotSuspendingTransaction();
        Parametre _result = null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            if (_cursor.moveToFirst()) {
                final String _item_id = _cursor.getString(_cursorIndexOfId);
                final String _item_name = _cursor.getString(_cursorIndexOfName);
                final String _item_value = _cursor.getString(_cursorIndexOfValue);
                final String _item_type = _cursor.getString(_cursorIndexOfType);
                final long _item_date = _cursor.getLong(_cursorIndexOfDate);
                _result = new Parametre(_item_id, _item_name, _item_value, _item_type, _item_date);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Same lookup again for VIDEO_FAVORIS rows, returning null when no row matches.
     */
    public Parametre getFavoriteVideo(String id, String name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_parametres WHERE (type = 'VIDEO_FAVORIS' AND id=? AND name=?) LIMIT 1", 2);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (name == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, name);
        }
        database.assertNotSuspendingTransaction();
        Parametre _result = null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            if (_cursor.moveToFirst()) {
                final String _item_id = _cursor.getString(_cursorIndexOfId);
                final String _item_name = _cursor.getString(_cursorIndexOfName);
                final String _item_value = _cursor.getString(_cursorIndexOfValue);
                final String _item_type = _cursor.getString(_cursorIndexOfType);
                final long _item_date = _cursor.getLong(_cursorIndexOfDate);
                _result = new Parametre(_item_id, _item_name, _item_value, _item_type, _item_date);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /** Stores the parametre, replacing the row of the same key, in a transaction (suspending). */
    public Object saveOrUpdateParametre(Parametre parametre, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The true argument marks the block as a transactional write, so Room runs it on its
        // transaction dispatcher, while the callable itself begins and ends the transaction. The
        // returned Object follows Kotlin's suspend convention for the continuation.
        return androidx.room.CoroutinesRoom.execute(database, true, new InsertParametreCallable(this, parametre), continuation);
    }
}
