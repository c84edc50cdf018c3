package m.d.a.o;

import com.bumptech.glide.module.AppGlideModule;

/** Thin class under the shortened name: Glide's com.bumptech.glide.module.AppGlideModule. */
public abstract class a extends AppGlideModule {
}
