/*
 * Keeps a growable list of primitive doubles in the array c, of which only the first d slots are
 * live, and exposes it through the boxed List API. Every mutating method calls a() before it
 * touches the array, and reads check the index against d through d(int), whose message comes from
 * e(int). A full array grows to (size * 3) / 2 + 1 slots. addAll from another l4 copies the raw
 * arrays instead of boxing each element.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class l4 extends v3 implements i5, x6, RandomAccess {
    /**
     * Backing storage; slots at and past index d hold no list elements and may keep stale values.
     */
    public double[] c;
    /**
     * Number of live elements, counted from index 0 of c.
     */
    public int d;

    static {
        // An empty instance that is marked as not mutable.
        new l4(new double[0], 0).b = false;
    }

    /**
     * Returns a separate list whose array is a copy of c resized to i slots, with the same count;
     * an i below d would cut off live elements, so it is refused.
     */
    @Override
    public final i5 b(int i) {
        if (i < this.d) {
            throw new IllegalArgumentException();
        }
        return new l4(Arrays.copyOf(this.c, i), this.d);
    }

    /**
     * Starts with room for ten elements and none in use.
     */
    public l4() {
        this(new double[10], 0);
    }

    /**
     * Takes the array as given, without copying, and uses size as the live count.
     */
    public l4(double[] array, int size) {
        this.c = array;
        this.d = size;
    }

    @Override
    public final boolean addAll(Collection collection) {
        a();
        Charset charset = e5.a;
        Objects.requireNonNull(collection);
        // Other collections fall back to the superclass; an l4 source takes the array path below.
        if (!(collection instanceof l4)) {
            return super.addAll(collection);
        }
        l4 other = (l4) collection;
        int otherSize = other.d;
        if (otherSize == 0) {
            return false;
        }
        int size = this.d;
        // Rejects a combined size past Integer.MAX_VALUE before the sum can wrap negative; for
        // example, a size of 2147483000 plus 1000 would overflow.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        double[] array = this.c;
        // Grows to exactly the needed length, not by the 1.5 factor that the single-element adds
        // use.
        if (newSize > array.length) {
            this.c = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.c, 0, this.c, this.d, other.d);
        this.d = newSize;
        this.modCount++;
        return true;
    }

    /**
     * Inserts at i, where i equal to d appends. With spare room the tail shifts right by one in
     * place; otherwise a new array receives the head and the shifted tail in two copies, leaving
     * slot i open. For example, d = 10 in a ten-slot array grows to 16 slots.
     */
    @Override
    public final void add(int i, Object o) {
        // The cast runs before a() and the bounds check, so a non-Double fails with
        // ClassCastException first.
        double value = (Double) o;
        a();
        if (i < 0 || i > this.d) {
            throw new IndexOutOfBoundsException(e(i));
        }
        int size = this.d;
        double[] array = this.c;
        if (size < array.length) {
            System.arraycopy(array, i, array, i + 1, size - i);
        } else {
            double[] grown = new double[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.c, i, grown, i + 1, this.d - i);
            this.c = grown;
        }
        this.c[i] = value;
        this.d++;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        c((Double) obj);
        return true;
    }

    /**
     * Appends without boxing, and the add(Object) path ends here. A full array of 10 grows to 16
     * and one of 0 grows to 1, so the write below always has a free slot.
     */
    public final void c(double value) {
        a();
        int size = this.d;
        double[] array = this.c;
        if (size == array.length) {
            double[] grown = new double[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, size);
            this.c = grown;
        }
        this.c[this.d++] = value;
    }

    /**
     * Valid indices run from 0 to d - 1.
     */
    public final void d(int i) {
        if (i < 0 || i >= this.d) {
            throw new IndexOutOfBoundsException(e(i));
        }
    }

    /**
     * Builds messages such as "Index:5, Size:3"; the 35 is only the builder's starting capacity.
     */
    public final String e(int i) {
        int size = this.d;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(size);
        return sb.toString();
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Double arguments, null included, give -1.
        if (!(obj instanceof Double)) {
            return -1;
        }
        double value = ((Double) obj).doubleValue();
        int size = this.d;
        for (int index = 0; index < size; index++) {
            // Compares with ==, so NaN is never found and 0.0 matches -0.0, unlike equals, which
            // compares bit patterns.
            if (this.c[index] == value) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final int size() {
        return this.d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof l4)) {
            // Other List types fall back to the superclass comparison.
            return super.equals(obj);
        }
        l4 other = (l4) obj;
        if (this.d != other.d) {
            return false;
        }
        double[] otherArray = other.c;
        for (int i = 0; i < this.d; i++) {
            // Comparing bits makes NaN equal NaN and tells 0.0 from -0.0, which keeps equals
            // consistent with hashCode.
            if (Double.doubleToLongBits(this.c[i]) != Double.doubleToLongBits(otherArray[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.d; i++) {
            // Uses the 31-multiplier scheme of List.hashCode, with each element's bits folded to
            // an int by e5.a.
            hash = (hash * 31) + e5.a(Double.doubleToLongBits(this.c[i]));
        }
        return hash;
    }

    @Override
    public final Object get(int i) {
        d(i);
        return Double.valueOf(this.c[i]);
    }

    @Override
    public final Object remove(int i) {
        a();
        d(i);
        double[] array = this.c;
        double removed = array[i];
        int size = this.d;
        // Removing the last element needs no shift; its stale value stays in c past d.
        if (i < size - 1) {
            System.arraycopy(array, i + 1, array, i, (size - i) - 1);
        }
        this.d--;
        this.modCount++;
        return Double.valueOf(removed);
    }

    @Override
    public final boolean remove(Object obj) {
        a();
        for (int i = 0; i < this.d; i++) {
            // obj.equals boxes c[i] to a Double, so only a Double argument can match, and it
            // matches by bit pattern. Only the first match is removed. A null argument throws
            // NullPointerException once the list has an element.
            if (obj.equals(this.c[i])) {
                double[] array = this.c;
                System.arraycopy(array, i + 1, array, i, (this.d - i) - 1);
                this.d--;
                this.modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        a();
        // Example: with d = 6, removing 1 to 3 moves the last three elements down to index 1 and
        // leaves d = 4.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] array = this.c;
        System.arraycopy(array, toIndex, array, fromIndex, this.d - toIndex);
        this.d -= toIndex - fromIndex;
        this.modCount++;
    }

    /**
     * Replaces the value in place and returns the old one; the count and modCount stay unchanged.
     */
    @Override
    public final Object set(int i, Object o) {
        double value = (Double) o;
        a();
        d(i);
        double[] array = this.c;
        double previous = array[i];
        array[i] = value;
        return Double.valueOf(previous);
    }
}
