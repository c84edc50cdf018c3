/*
 * Collects to, cc and bcc recipients plus a subject and body for an email link, and appends
 * URI-encoded pieces of that link to a caller's StringBuilder. The recipient sets keep insertion
 * order and drop duplicates. The parameter helpers pass a boolean along, so the first parameter
 * written gets '?' and later ones get '&'.
 */
package app.mail;

import android.content.Context;
import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MailLinkBuilder {
    public final Context context;
    public final Set<String> toAddresses = new LinkedHashSet<>();
    public final Set<String> ccAddresses = new LinkedHashSet<>();
    public final Set<String> bccAddresses = new LinkedHashSet<>();
    public String subject;
    public String body;

    public final void appendAddresses(StringBuilder sb, Set<String> addresses) {
        if (!addresses.isEmpty()) {
            for (String address : addresses) {
                int atIndex = address.lastIndexOf('@');
                String localPart = address.substring(0, atIndex);
                String domain = address.substring(atIndex + 1);
                sb.append(Uri.encode(localPart)).append('@').append(Uri.encode(domain));
                sb.append(',');
            }
            sb.setLength(sb.length() - 1);
        }
    }

    /**
     * Returns the updated flag. A null value writes nothing and returns the flag unchanged, so
     * subject then body with the flag passed along give "?subject=Hi&body=Yo".
     */
    public final boolean appendParam(StringBuilder sb, String name, String value, boolean paramAppended) {
        if (value == null) {
            return paramAppended;
        }
        sb.append(paramAppended ? '&' : '?');
        sb.append(name);
        sb.append('=');
        sb.append(Uri.encode(value));
        return true;
    }

    /**
     * An empty set writes nothing; otherwise all addresses go into one comma-separated value.
     */
    public final boolean appendParamList(StringBuilder sb, String name, Set<String> values, boolean paramAppended) {
        if (values.isEmpty()) {
            return paramAppended;
        }
        sb.append(paramAppended ? '&' : '?');
        sb.append(name);
        sb.append('=');
        appendAddresses(sb, values);
        return true;
    }

    public MailLinkBuilder(Context context) {
        this.context = requireNonNull(context);
    }

    /**
     * Throws IllegalArgumentException rather than NullPointerException for null.
     */
    public static <T> T requireNonNull(T value) {
        if (null == value) {
            throw new IllegalArgumentException("Argument must not be null");
        } else {
            return value;
        }
    }
}
