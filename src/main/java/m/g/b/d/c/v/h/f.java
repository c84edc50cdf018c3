package m.g.b.d.c.v.h;

public class f {

    /**
     * Each f creates its own i when constructed, so none is shared.
     */
    public i a = new i();
}
