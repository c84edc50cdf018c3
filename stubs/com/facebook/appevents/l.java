package com.facebook.appevents;

import android.app.Application;

/** Part of the Facebook core SDK stand-in (m.e.k): a, the app's activation for app events, recorded; nothing is sent. */
public final class l {
    public static volatile Application activated;

    private l() {
    }

    public static void a(Application application, String applicationId) {
        activated = application;
    }
}
