package com.wellator.tntlivetv.mobile.player;

import m.d.a.o.a;

/**
 * Empty body, so this adds nothing to the base class a.
 */
public final class GlideCustomModule extends a {}
