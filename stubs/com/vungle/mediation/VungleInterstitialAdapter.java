package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/** Stand-in for the Vungle interstitial mediation adapter, which no registry serves: the key of its extras. */
public class VungleInterstitialAdapter implements MediationExtrasReceiver {
}
