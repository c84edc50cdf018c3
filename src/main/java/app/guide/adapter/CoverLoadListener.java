/*
 * Used as a Glide RequestListener that, on a failed load, posts a new Glide request through the
 * given Handler. That request loads the program's cover into the same ImageView, with a
 * transparent placeholder and error drawable. The retry has no listener of its own, so a second
 * failure shows the transparent drawable and stops there.
 */
package app.guide.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wellator.tntlivetv.R;

import app.guide.entity.Program;

public final class CoverLoadListener implements RequestListener<Drawable> {
    public final Handler handler;
    public final ImageView view;
    public final Program item;

    public CoverLoadListener(Handler handler, ImageView view, Program item) {
        this.handler = handler;
        this.view = view;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Retry with the cover image on the main thread
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                Glide.with(view.getContext()).load(item.getCover())
                        .placeholder(R.drawable.bg_transparent)
                        .error(R.drawable.bg_transparent).into(view);
            }
        });
        // False lets Glide still apply the failed request's own error handling to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // False leaves Glide to set the loaded drawable on the target itself.
        return false;
    }
}
