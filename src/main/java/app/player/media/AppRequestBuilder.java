/*
 * Request builder whose overrides mostly call the parent and cast the result back to
 * AppRequestBuilder, so chained calls keep the app type. Each cast assumes the parent returns this
 * object or a copy of this class. The listener and load overrides return this directly, because
 * the parent's return value is not needed. listener() replaces every earlier listener, while
 * addListener() appends one. AppGlideRequests.as() is where these builders are created.
 */
package app.player.media;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType> extends m.d.a.ShortRequestBuilder<TranscodeType> implements Cloneable {
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public BaseRequestOptions C(boolean flag) {
        // This cast, and the matching casts in the other one-line overrides below, fail with
        // ClassCastException if the parent ever returns a builder of a different class.
        return (AppRequestBuilder) super.C(flag);
    }

    @Override
    public RequestBuilder addListener(RequestListener listener) {
        // The parent's return value is ignored and this builder is returned, so chaining continues
        // on the same object.
        super.addListener(listener);
        return this;
    }

    @Override
    public RequestBuilder E_2(BaseRequestOptions options) {
        return (AppRequestBuilder) super.E_2(options);
    }

    @Override
    public RequestBuilder listener(RequestListener listener) {
        // Clearing with null first and adding second leaves exactly the given listener. Doing it
        // in the other order would drop the new listener as well.
        super.listener(null);
        super.addListener(listener);
        return this;
    }

    @Override
    public RequestBuilder load(Integer num) {
        return (AppRequestBuilder) super.load(num);
    }

    @Override
    public RequestBuilder load(Object obj) {
        // Sets the model through the parent and returns this builder; load(String) does
        // the same.
        super.load(obj);
        return this;
    }

    @Override
    public RequestBuilder load(String str) {
        super.load(str);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions options) {
        return (AppRequestBuilder) super.E_2(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public BaseRequestOptions d() {
        return (AppRequestBuilder) super.d();
    }

    @Override
    public BaseRequestOptions e() {
        return (AppRequestBuilder) super.e();
    }

    @Override
    public BaseRequestOptions f_4() {
        // The parent's result is replaced by clone(), so callers get an AppRequestBuilder copy.
        return clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder) super.downsample(strategy);
    }

    @Override
    public BaseRequestOptions k(int i) {
        return (AppRequestBuilder) super.k(i);
    }

    @Override
    public BaseRequestOptions n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public BaseRequestOptions o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public BaseRequestOptions p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // Width and height go to the parent unchanged. No range check is made here.
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public BaseRequestOptions s(int i) {
        return (AppRequestBuilder) super.s(i);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        // The option and value are passed unchanged to the parent, and the generic type Y ties
        // each value to its option at compile time.
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public BaseRequestOptions x(boolean flag) {
        return (AppRequestBuilder) super.x(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation transformation) {
        // Calls the two-argument form with true. In Glide this marks the transformation as
        // required for the request.
        return (AppRequestBuilder) transform(transformation, true);
    }
}
