/*
 * Registers one object both as a process lifecycle observer and as activity lifecycle callbacks
 * for the application passed in. The constructor does both registrations, so the instance starts
 * receiving events as soon as it is built. Only the process start event does any work, logging a
 * debug line; the activity callbacks just check that their arguments are not null.
 */
package com.wellator.tntlivetv.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.wellator.tntlivetv.TvApp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * The application the activity callbacks are registered on.
     */
    public final TvApp application;

    public AppOpenManager(TvApp application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        // From here on the platform calls the onActivity methods below for every activity of the
        // app.
        application.registerActivityLifecycleCallbacks(this);
        LifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(processLifecycleOwner, "ProcessLifecycleOwner.get()");
        // ProcessLifecycleOwner sends ON_START when the app's first activity starts, so onStart
        // runs each time the app comes to the foreground, not once per activity.
        processLifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Timber.d("onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each of these checks throws if the platform passes a null argument; otherwise the
        // callbacks do nothing.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // outState is checked as well, since both parameters are treated as non-null.
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
