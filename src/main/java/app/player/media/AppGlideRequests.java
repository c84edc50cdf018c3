/*
 * Makes Glide hand out AppRequestBuilder instances and keep its stored options as
 * AppRequestOptions. Every builder starts in as(), and asBitmap, asDrawable and both load
 * overloads reach as() directly or through the parent's asDrawable. The casts to AppRequestBuilder
 * hold because as() is the only place builders are created here. setRequestOptions converts
 * incoming options before the parent stores them.
 */
package app.player.media;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppGlideRequests extends RequestManager {
    public AppGlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requests, Context context) {
        super(glide, lifecycle, requests, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // A new builder is created for each call, so no builder state is shared between requests
        // started from this manager.
        return new AppRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // The Bitmap decode options are locked before being applied, so the shared option object
        // cannot be changed later through this builder.
        return (AppRequestBuilder) as(Bitmap.class).apply(RequestOptions.decodeTypeOf(Bitmap.class).lock());
    }

    @Override
    public RequestBuilder asDrawable() {
        // The cast holds because the parent builds its drawable request through the overridden
        // as().
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public RequestBuilder load(Integer num) {
        return (AppRequestBuilder) asDrawable().load(num);
    }

    @Override
    public RequestBuilder load(String str) {
        AppRequestBuilder appRequestBuilder = (AppRequestBuilder) asDrawable();
        // AppRequestBuilder.load(String) returns the same builder, so returning the local variable
        // gives back the loaded request.
        appRequestBuilder.load(str);
        return appRequestBuilder;
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // A plain RequestOptions is copied onto a fresh AppRequestOptions, so the parent receives
        // the app subclass. An AppRequestOptions is passed through as it is.
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().applyOptions(options);
        }
        super.setRequestOptions(options);
    }
}
