/*
 * A List that also exposes its raw elements, fills itself from a Reader and returns a mutable copy
 * of itself.
 */
package app.cast.tvmessaging;

import java.util.List;

public interface ProtoList
        extends List
{
    List<?> getRawList();

    Object getRawElement(int i);

    void readFrom(Reader reader);

    ProtoList mutableCopy();
}
