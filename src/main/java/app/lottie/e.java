/*
 * Defers a call to h.e with the view's context and a resource id; the view's p flag is read when
 * call runs, not at construction.
 */
package app.lottie;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public class e implements Callable {
    public final LottieAnimationView c;
    public final int b;

    public e(LottieAnimationView view, int resId) {
        this.c = view;
        this.b = resId;
    }

    @Override
    public Object call() {
        LottieAnimationView view = this.c;
        boolean useCacheKey = view.p;
        Context context = view.getContext();
        // When p is true, the third argument comes from h.h for the same context and id; otherwise
        // it is null.
        return useCacheKey ? h.e(context, this.b, h.h(context, this.b)) : h.e(context, this.b, null);
    }
}
