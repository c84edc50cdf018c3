/*
 * Inserts one Parametre through the DAO's insertion adapter inside a database transaction and
 * returns Kotlin's Unit, which lets ParametreDao2 pass it to CoroutinesRoom.execute as a
 * suspending write.
 */
package app.config;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class InsertParametreCallable implements Callable<Unit>
{
    public final ParametreDao2 dao;
    public final Parametre parametre;

    public InsertParametreCallable(ParametreDao2 dao, Parametre parametre) {
        this.dao = dao;
        this.parametre = parametre;
    }

    @Override public Unit call() {

        // setTransactionSuccessful() is reached only when the insert succeeds, while
        // endTransaction() runs either way.
        dao.database.beginTransaction();

        try {
            dao.insertionAdapter.insert(parametre);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }

    }
}
