package m.d.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Thin class for Glide's com.bumptech.glide.RequestBuilder under its shortened members, each
 * handed on to the real one: C skipMemoryCache, E_2 apply, c centerCrop, d centerInside,
 * e circleCrop, f_4 clone, k error(int), n fitCenter, o dontAnimate, p dontTransform,
 * s placeholder(int), x useAnimationPool. It gives the generated builder
 * transform(Transformation, boolean), which Glide keeps to its package.
 */
public class ShortRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    public ShortRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public BaseRequestOptions C(boolean skip) {
        return super.skipMemoryCache(skip);
    }

    public RequestBuilder E_2(BaseRequestOptions options) {
        return super.apply(options);
    }

    public BaseRequestOptions c() {
        return super.centerCrop();
    }

    public BaseRequestOptions d() {
        return super.centerInside();
    }

    public BaseRequestOptions e() {
        return super.circleCrop();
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
    public RequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation, boolean isRequired) {
        return isRequired ? super.transform(transformation) : super.optionalTransform(transformation);
    }
}
