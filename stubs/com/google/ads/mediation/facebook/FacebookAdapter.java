package com.google.ads.mediation.facebook;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/** Stand-in for the Facebook mediation adapter, which no registry serves: the key of its extras in an ad request. */
public class FacebookAdapter implements MediationExtrasReceiver {
}
