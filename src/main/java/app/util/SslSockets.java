/*
 * Exposes the process-wide default SSLSocketFactory through one static accessor, cast from the
 * SocketFactory that getDefault returns; the private constructor allows no instances.
 */
package app.util;

import javax.net.ssl.SSLSocketFactory;

/**
 * The SSL socket factory the sources hand to their jsoup connections.
 */
public final class SslSockets {
    private SslSockets() {
    }

    /** The JVM's default SSL socket factory, checking certificates against the default trust store. */
    public static SSLSocketFactory socketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}
