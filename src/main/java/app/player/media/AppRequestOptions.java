/*
 * Final options class over m.d.a.ShortRequestOptions whose overrides call the parent and cast the
 * result back to AppRequestOptions. This keeps chained calls typed to the app class. lock() and
 * applyOptions() are the extra entry points. AppGlideRequests.setRequestOptions uses applyOptions
 * to copy plain options onto a new instance before storing them, so the manager only holds this
 * type. Each cast assumes the parent returns this object or an instance of this class.
 */
package app.player.media;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends m.d.a.ShortRequestOptions implements Cloneable {
    @Override
    public BaseRequestOptions C(boolean flag) {
        // This cast, like those in the other one-line overrides, throws ClassCastException if the
        // parent returns an object that is not an AppRequestOptions.
        return (AppRequestOptions) super.C(flag);
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions options) {
        // Copies the settings of the given options onto this object, then casts the result.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public BaseRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public AppRequestOptions clone() {
        // clone() goes through the parent's f_4 rather than Object.clone, and depends on that call
        // returning an AppRequestOptions.
        return (AppRequestOptions) super.f_4();
    }

    @Override
    public BaseRequestOptions f_4() {
        return (AppRequestOptions) super.f_4();
    }

    @Override
    public AppRequestOptions decode(Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        // The strategy is passed unchanged, and the parent's handling decides which cached data
        // the request may read or write.
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public BaseRequestOptions k(int i) {
        return (AppRequestOptions) super.k(i);
    }

    @Override
    public AppRequestOptions lock() {
        // Locks through the parent and returns this object.
        super.lock();
        return this;
    }

    @Override
    public BaseRequestOptions n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public BaseRequestOptions o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public BaseRequestOptions p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        // Width and height go to the parent unchanged. No range check is made here.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public BaseRequestOptions s(int i) {
        return (AppRequestOptions) super.s(i);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y value) {
        // The generic Y ties each value to its option's type at compile time, so a mismatched pair
        // does not compile.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public BaseRequestOptions x(boolean flag) {
        return (AppRequestOptions) super.x(flag);
    }

    @Override
    public AppRequestOptions transform(Transformation transformation) {
        // Calls the two-argument form with true. In Glide this marks the transformation as
        // required.
        return (AppRequestOptions) transform(transformation, true);
    }

    /**
     * Public entry point that copies another options object of any type onto this one.
     * AppGlideRequests calls it on a fresh instance to convert plain RequestOptions.
     */
    public AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }
}
