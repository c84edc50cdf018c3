package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/** Stand-in for the Vungle mediation adapter, which no registry serves: the key of its extras in an ad request. */
public class VungleAdapter implements MediationExtrasReceiver {
}
