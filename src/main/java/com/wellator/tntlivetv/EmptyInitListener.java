package com.wellator.tntlivetv;

import m.g.b.d.a.w.b;
import m.g.b.d.a.w.c;

public final class EmptyInitListener implements c {
   /**
    * Stateless, so one shared instance serves every caller.
    */
   public static final EmptyInitListener INSTANCE = new EmptyInitListener();

   @Override
   public final void a(b it) {
   }
}
