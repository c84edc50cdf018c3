/*
 * Asset-name counterpart of e: it defers a call to h.b with the view's context and reads the flag
 * p only when call runs.
 */
package app.lottie;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;
import java.util.concurrent.Callable;

public class f implements Callable {
    public final LottieAnimationView c;
    public final String b;

    public f(LottieAnimationView view, String assetName) {
        this.c = view;
        this.b = assetName;
    }

    @Override
    public Object call() {
        LottieAnimationView view = this.c;
        boolean useCacheKey = view.p;
        Context context = view.getContext();
        if (useCacheKey) {
            Map<String, u_2<LottieComposition>> cache = h.a_4;
            // With p set, the third argument is the name prefixed with "asset_", so "anim.json"
            // gives "asset_anim.json"; otherwise it is null.
            return h.b(context, this.b, "asset_" + this.b);
        }
        return h.b(context, this.b, null);
    }
}
