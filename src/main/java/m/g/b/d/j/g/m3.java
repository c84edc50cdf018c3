/*
 * Presents a window of length e, starting at offset d inside another k3 f, without copying. Reads
 * check the index against e and then shift it by d, so with d = 2 and e = 3, get(0) returns
 * f.get(2). d() shares f's array, while e() and g() shift f's bounds to f.e() + d and f.e() + d +
 * e.
 */
package m.g.b.d.j.g;

import app.cast.tvmessaging.*;

import java.util.List;

public final class m3 extends k3 {
    public final transient int e;
    public final transient int d;
    public final k3 f;

    @Override
    public final int g() {
        return this.f.e() + this.d + this.e;
    }

    @Override
    public final Object[] d() {
        return this.f.d();
    }

    @Override
    public final int e() {
        return this.f.e() + this.d;
    }

    @Override
    public final int size() {
        return this.e;
    }

    @Override
    public final k3 i(int fromIndex, int toIndex) {
        h3.c(fromIndex, toIndex, this.e);
        k3 list = this.f;
        int offset = this.d;
        // Sub-windows are taken from f directly, so nested windows do not stack.
        return (k3) list.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return i(fromIndex, toIndex);
    }

    @Override
    public final Object get(int i) {
        h3.a(i, this.e);
        return this.f.get(i + this.d);
    }

    public m3(k3 list, int offset, int length) {
        super();
        this.f = list;
        this.d = offset;
        this.e = length;
    }
}
