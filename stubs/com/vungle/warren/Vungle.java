package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

/**
 * Stand-in for the Vungle ads SDK, which no registry serves: an ad service. It initialises, keeps
 * the consent it is given, loads no ad (every load ends in "no fill") and so plays none.
 */
public final class Vungle {
    public enum Consent { OPTED_IN, OPTED_OUT }

    private static volatile boolean initialized;
    private static volatile Consent consent;
    private static volatile String consentVersion;
    /** The placement of the last load asked for. */
    public static volatile String lastLoadRequested;

    private Vungle() {
    }

    public static void init(String appId, Context context, m.n.b.o callback) {
        initialized = true;
        callback.c();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        lastLoadRequested = placementId;
        callback.onError(placementId, new VungleException(VungleException.NO_FILL));
    }

    public static boolean canPlayAd(String placementId) {
        return false;
    }

    /**
     * Empty: nothing plays and the play callback is never called, where Vungle's plays a loaded ad
     * and reports to it.
     */
    public static void playAd(String placementId, AdConfig config, Object playCallback) {
    }

    public static void updateConsentStatus(Consent status, String version) {
        consent = status;
        consentVersion = version;
    }

    public static Consent getConsentStatus() {
        return consent;
    }
}
