/*
 * Handles long presses on an item, with kind choosing the action. Kinds 0 and 1 open a URL read
 * from the item's b object in whatever activity handles ACTION_VIEW. Kind 2 passes the item, the
 * context and the item's c and b values to the static method l. Each handled kind returns true, so
 * the long press is consumed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickListener implements View.OnLongClickListener {
   public final Object context;
   public final Object target;
   // Selects which link of the item is opened
   public final int kind;

   public LongClickListener(int kind, Object target, Object context) {
      this.kind = kind;
      this.target = target;
      this.context = context;
   }

   @Override
   public final boolean onLongClick(View view) {
      switch (this.kind) {
      case 0: {
         m.j.a.g.a.d item = (m.j.a.g.a.d) this.target;
         Context ctx = (Context) this.context;
         Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
         String url = ((m.j.a.g.a.d) this.target).b.g_3;
         Objects.requireNonNull(item);
         // A failure to start the activity, such as when no installed app handles the URL, is
         // caught and ignored.
         try {
            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
         } catch (Exception ignored) {
         }
         return true;
      }
      case 1: {
         m.j.a.g.a.d item = (m.j.a.g.a.d) this.target;
         Context ctx = (Context) this.context;
         Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
         // Same as kind 0 but with field k as the URL.
         String url = ((m.j.a.g.a.d) this.target).b.k;
         Objects.requireNonNull(item);
         try {
            ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
         } catch (Exception ignored) {
         }
         return true;
      }
      case 2: {
         m.j.a.g.a.d item = (m.j.a.g.a.d) this.target;
         Context ctx = (Context) this.context;
         Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
         m.j.a.g.a.d current = (m.j.a.g.a.d) this.target;
         m.j.a.g.a.d.l(item, ctx, current.c, current.b);
         return true;
      }
      default:
         // Any other kind throws NullPointerException.
         throw null;
      }
   }
}
