package app.cast.tvmessaging;

/* Stand-in (stubs/): part of the protobuf-lite runtime that the cast TV library (play-services-cast-tv, not served) carries under shortened names; only the members its callers use. */
import java.util.ArrayList;
import java.util.List;

/** A list of strings read through StringListIterator and IndexedStringIterator. */
public class StringList {
    public final List<String> values;

    public StringList(List<String> values) {
        this.values = new ArrayList<>(values);
    }
}
