package com.vungle.warren;

/** Part of the Vungle stand-in: how an ad plays (e: orientation, g: muted). */
public class AdConfig {
    public int orientation;
    public boolean muted;

    public void e(int orientation) {
        this.orientation = orientation;
    }

    public void g(boolean muted) {
        this.muted = muted;
    }
}
