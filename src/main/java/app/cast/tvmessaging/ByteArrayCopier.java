/*
 * Copies a slice of a byte array into a new array of exactly the requested length; the constructor
 * options are ignored.
 */
package app.cast.tvmessaging;

import app.cast.tvmessaging.c4;
import app.cast.tvmessaging.e4;

public final class ByteArrayCopier implements e4 {
    public ByteArrayCopier(c4 copierOptions) {
    }

    @Override
    public final byte[] a(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }
}
