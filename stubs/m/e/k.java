package m.e;

import android.content.Context;

/**
 * Stand-in for the Facebook core SDK's set-up (com.facebook.FacebookSdk, under its shortened name):
 * the served SDK does not start without the app's Facebook id, which the sources do not carry. k
 * records that the app set the SDK up; nothing is sent.
 */
public final class k {
    public static volatile Context initializedWith;

    private k() {
    }

    public static void k(Context context) {
        // Keeps the context as given; FacebookSdk's set-up keeps the application context instead.
        initializedWith = context;
    }
}
