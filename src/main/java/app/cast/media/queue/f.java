package app.cast.media.queue;

public class f {

    /**
     * Each f creates its own i when constructed, so none is shared.
     */
    public i a = new i();
}
