package app.config;

import java.util.concurrent.Callable;

public class InsertParametreCallable implements Callable<x.l>
{
    public final ParametreDao2 dao;
    public final Parametre parametre;

    public InsertParametreCallable(ParametreDao2 dao, Parametre parametre) {
        this.dao = dao;
        this.parametre = parametre;
    }

    @Override public x.l call() {

        // l() is reached only when the insert succeeds, while g() runs either way.
        dao.database.c();

        try {
            dao.insertionAdapter.e(parametre);
            dao.database.l();
            return x.l.a;
        } finally {
            dao.database.g();
        }

    }
}
