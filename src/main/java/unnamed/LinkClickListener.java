/*
 * Handles clicks on links, with the kind field choosing the action. Kinds 0 and 1 each read a URL
 * string from a different field of the owner's b and start an ACTION_VIEW intent for it with the
 * given Context. Any exception from parsing or launching, such as no app handling the URI, is
 * caught and ignored, so the click then does nothing. Kind 2 passes the owner, the context and the
 * owner's c and b to the static d.l.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import m.j.a.g.a.d;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Must be a non-null Context for kinds 0 to 2; a null value fails the check before any intent
     * is built.
     */
    public final Object context;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            d item = (d) this.owner;
            Context ctx = (Context) this.context;
            Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
            // The URL is read before the requireNonNull check on the owner, so a null owner
            // already fails on this line.
            String url = ((d) this.owner).b.g_3;
            Objects.requireNonNull(item);
            try {
                ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
            }
        } else if (i == 1) {
            d item2 = (d) this.owner;
            Context ctx2 = (Context) this.context;
            Intrinsics.checkNotNullExpressionValue(ctx2, "ctx");
            // Same steps as kind 0, except that the URL comes from the k field.
            String url2 = ((d) this.owner).b.k;
            Objects.requireNonNull(item2);
            try {
                ctx2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url2)));
            } catch (Exception e) {
            }
        } else if (i == 2) {
            d item3 = (d) this.owner;
            Context ctx3 = (Context) this.context;
            Intrinsics.checkNotNullExpressionValue(ctx3, "ctx");
            d item4 = (d) this.owner;
            d.l(item3, ctx3, item4.c, item4.b);
        } else {
            // Kinds above 2 throw NullPointerException.
            throw null;
        }
    }

    public LinkClickListener(int kind, Object owner, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }
}
