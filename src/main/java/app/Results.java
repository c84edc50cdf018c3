/*
 * Makes HttpUtils's inherited members reachable through this class name; the private constructor
 * prevents instances.
 */
package app;

import app.injection.HttpUtils;

/** The shared helpers under another name some callers use (Results.throwOnFailure): HttpUtils's members. */
public final class Results extends HttpUtils {
    private Results() {
    }
}
