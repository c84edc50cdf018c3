package m.e;

import android.content.Context;

import com.facebook.FacebookSdk;

/** Thin class under the shortened name of com.facebook.FacebookSdk: k, sdkInitialize. */
public final class k {
    private k() {
    }

    @SuppressWarnings("deprecation")
    public static void k(Context context) {
        FacebookSdk.sdkInitialize(context);
    }
}
