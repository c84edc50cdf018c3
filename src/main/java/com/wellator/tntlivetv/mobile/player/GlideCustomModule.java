package com.wellator.tntlivetv.mobile.player;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Empty body, so this adds nothing to AppGlideModule.
 */
public final class GlideCustomModule extends AppGlideModule {}
