package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.AbstractList;

/** Base of the protobuf lists: b tells whether the list may still change; a() checks it. */
public abstract class v3<E> extends AbstractList<E> {
    public boolean b = true;

    public final void a() {
        if (!this.b) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
    }
}
