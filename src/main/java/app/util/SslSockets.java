package app.util;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * The SSL socket factory the sources hand to their connections: TLS 1.2 with the platform's keys
 * and trusted certificates, so older devices do not fall back to an older protocol.
 */
public final class SslSockets {
    private SslSockets() {
    }

    public static SSLSocketFactory socketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLSv1.2");
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            return (SSLSocketFactory) SSLSocketFactory.getDefault();
        }
    }
}
