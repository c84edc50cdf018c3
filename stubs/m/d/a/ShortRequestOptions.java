package m.d.a;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Thin class for Glide's com.bumptech.glide.request.RequestOptions under its shortened members,
 * each handed on to the real one: C skipMemoryCache, c centerCrop, f_4 clone, k error(int),
 * n fitCenter, o dontAnimate, p dontTransform, s placeholder(int), x useAnimationPool.
 * transform(Transformation, boolean), kept to Glide's package, is given to the generated options.
 */
public class ShortRequestOptions extends RequestOptions {
    public BaseRequestOptions C(boolean skip) {
        return super.skipMemoryCache(skip);
    }

    public BaseRequestOptions c() {
        return super.centerCrop();
    }

    public BaseRequestOptions f_4() {
        return super.clone();
    }

    public BaseRequestOptions k(int resourceId) {
        return super.error(resourceId);
    }

    public BaseRequestOptions n() {
        return super.fitCenter();
    }

    public BaseRequestOptions o() {
        return super.dontAnimate();
    }

    public BaseRequestOptions p() {
        return super.dontTransform();
    }

    public BaseRequestOptions s(int resourceId) {
        return super.placeholder(resourceId);
    }

    public BaseRequestOptions x(boolean flag) {
        return super.useAnimationPool(flag);
    }

    /** transform(Transformation, boolean), which Glide keeps to its package: required or optional. */
    public RequestOptions transform(Transformation<Bitmap> transformation, boolean isRequired) {
        return isRequired ? super.transform(transformation) : super.optionalTransform(transformation);
    }
}
