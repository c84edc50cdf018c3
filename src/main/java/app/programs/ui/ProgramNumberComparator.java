/*
 * Orders guide entries by getNumber through HttpUtils.compareLongs; any element that is not a
 * GuideEntity makes compare throw ClassCastException.
 */
package app.programs.ui;

import java.util.Comparator;

import app.guide.entity.GuideEntity;
import app.injection.HttpUtils;

public final class ProgramNumberComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return HttpUtils.compareLongs(((GuideEntity) t1).getNumber(), ((GuideEntity) t2).getNumber());
    }
}
