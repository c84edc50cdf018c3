package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public final class ClickListener implements View.OnClickListener {
   public final Object context;
   public final Object holder;
   // Selects which HTML text of the holder is shown
   public final int kind;

   public ClickListener(int kind, Object holder, Object context) {
      this.kind = kind;
      this.holder = holder;
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
      case 0:
         if (!TextUtils.isEmpty(((m.j.a.g.a.a) this.holder).e.l)) {
            try {
               r.b.c.g.a builder = new r.b.c.g.a((Context) this.context);
               Spanned message = Html.fromHtml(((m.j.a.g.a.a) this.holder).e.l);
               builder.a.f = message;
               r.b.c.g dialog = builder.create();
               x.p.c.j.d(dialog, "AlertDialog.Builder(ctx)\u2026                .create()");
               dialog.show();
               TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
               if (messageView != null) {
                  messageView.setMovementMethod(LinkMovementMethod.getInstance());
               }
            } catch (Exception ignored) {
            }
         }
         return;
      case 1:
         if (!TextUtils.isEmpty(((m.j.a.g.a.a) this.holder).e.n)) {
            try {
               r.b.c.g.a builder = new r.b.c.g.a((Context) this.context);
               Spanned message = Html.fromHtml(((m.j.a.g.a.a) this.holder).e.n);
               builder.a.f = message;
               r.b.c.g dialog = builder.create();
               x.p.c.j.d(dialog, "AlertDialog.Builder(ctx)\u2026                .create()");
               dialog.show();
               TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
               if (messageView != null) {
                  messageView.setMovementMethod(LinkMovementMethod.getInstance());
               }
            } catch (Exception ignored) {
            }
         }
         return;
      case 2:
         if (!TextUtils.isEmpty(((m.j.a.g.a.a) this.holder).e.p)) {
            try {
               r.b.c.g.a builder = new r.b.c.g.a((Context) this.context);
               Spanned message = Html.fromHtml(((m.j.a.g.a.a) this.holder).e.p);
               builder.a.f = message;
               r.b.c.g dialog = builder.create();
               x.p.c.j.d(dialog, "AlertDialog.Builder(ctx)\u2026                .create()");
               dialog.show();
               TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
               if (messageView != null) {
                  messageView.setMovementMethod(LinkMovementMethod.getInstance());
               }
            } catch (Exception ignored) {
            }
         }
         return;
      default:
         throw null;
      }
   }
}
