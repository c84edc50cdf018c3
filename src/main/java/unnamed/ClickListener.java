/*
 * Shows one of three HTML texts from the holder in an alert dialog when a view is clicked, with
 * kind choosing the text. An empty or null text does nothing. Otherwise the text is rendered with
 * Html.fromHtml, the dialog is shown, and its message view is set to handle link taps.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
   public final Object context;
   public final Object holder;
   // Selects which HTML text of the holder is shown
   public final int kind;

   /**
    * context must be an Android Context and holder must be of the type cast in onClick; both are
    * cast only on click.
    */
   public ClickListener(int kind, Object holder, Object context) {
      this.kind = kind;
      this.holder = holder;
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
      case 0:
         // TextUtils.isEmpty covers both null and empty text, so no dialog is built for either.
         if (!TextUtils.isEmpty(((m.j.a.g.a.a) this.holder).e.l)) {
            // Any exception while building or showing the dialog is caught and dropped, so a
            // failure leaves the click with no effect.
            try {
               AlertDialog.Builder builder = new AlertDialog.Builder((Context) this.context);
               Spanned message = Html.fromHtml(((m.j.a.g.a.a) this.holder).e.l);
               builder.setMessage(message);
               AlertDialog dialog = builder.create();
               Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(ctx)\u2026                .create()");
               dialog.show();
               // The message view is looked up only after show, because the dialog's views are
               // created when it is shown. Without LinkMovementMethod, links in the HTML would
               // render but not respond to taps.
               TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
               if (messageView != null) {
                  messageView.setMovementMethod(LinkMovementMethod.getInstance());
               }
            } catch (Exception ignored) {
            }
         }
         return;
      case 1:
         // Same flow as kind 0, for field n.
         if (!TextUtils.isEmpty(((m.j.a.g.a.a) this.holder).e.n)) {
            try {
               AlertDialog.Builder builder = new AlertDialog.Builder((Context) this.context);
               Spanned message = Html.fromHtml(((m.j.a.g.a.a) this.holder).e.n);
               builder.setMessage(message);
               AlertDialog dialog = builder.create();
               Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(ctx)\u2026                .create()");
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
         // Same flow again, for field p.
         if (!TextUtils.isEmpty(((m.j.a.g.a.a) this.holder).e.p)) {
            try {
               AlertDialog.Builder builder = new AlertDialog.Builder((Context) this.context);
               Spanned message = Html.fromHtml(((m.j.a.g.a.a) this.holder).e.p);
               builder.setMessage(message);
               AlertDialog dialog = builder.create();
               Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(ctx)\u2026                .create()");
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
         // Any other kind throws NullPointerException.
         throw null;
      }
   }
}
