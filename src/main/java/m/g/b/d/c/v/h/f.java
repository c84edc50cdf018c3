/*
 * Holds one EntryRegistry, created with each f and reached through field a.
 */
package m.g.b.d.c.v.h;

public class f {

    public app.cast.media.queue.EntryRegistry a = new app.cast.media.queue.EntryRegistry();
}
