/*
 * A final subclass with no instances, used only for HttpUtils's inherited members.
 */
package app;

import app.injection.HttpUtils;

/** The shared helpers under the other name some callers use: HttpUtils's members. */
public final class Utils extends HttpUtils {
    private Utils() {
    }
}
