package t.a.a;

import android.content.Context;

import app.mail.MailLinkBuilder;

import java.util.Set;

/**
 * Thin class under the shortened name of the e-mail intent builder: hands on to the project's
 * app.mail.MailLinkBuilder (a context, b/c/d the to/cc/bcc addresses, e subject, f body).
 */
public final class a {
    private final MailLinkBuilder builder;
    public final Context a;
    public final Set<String> b;
    public final Set<String> c;
    public final Set<String> d;
    public String e;
    public String f;

    public a(Context context) {
        builder = new MailLinkBuilder(context);
        a = builder.context;
        b = builder.toAddresses;
        c = builder.ccAddresses;
        d = builder.bccAddresses;
    }

    public static <T> T d(T value) {
        return MailLinkBuilder.requireNonNull(value);
    }

    public boolean a(StringBuilder sb, String name, String value, boolean paramAppended) {
        return builder.appendParam(sb, name, value, paramAppended);
    }

    public boolean b(StringBuilder sb, String name, Set<String> values, boolean paramAppended) {
        return builder.appendParamList(sb, name, values, paramAppended);
    }

    public void c(StringBuilder sb, Set<String> addresses) {
        builder.appendAddresses(sb, addresses);
    }
}
