/*
 * Data binding mapper that numbers two replay item layouts 1 and 2 in layoutIds and returns the
 * library's base adapters mapper as its single dependency through a().
 */
package com.wellator.tntlivetv;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import r.l.a;

public class DataBinderMapperImpl extends a {
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.item_replay_category, 1);
        layoutIds.put(R.layout.item_replay_chaines, 2);
    }

    @Override
    public List<a> a() {
        ArrayList<a> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}
