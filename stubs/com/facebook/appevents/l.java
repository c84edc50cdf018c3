package com.facebook.appevents;

import android.app.Application;

/** Thin class under the shortened name of AppEventsLogger's activation: a, activateApp. */
public final class l {
    private l() {
    }

    public static void a(Application application, String applicationId) {
        AppEventsLogger.activateApp(application, applicationId);
    }
}
