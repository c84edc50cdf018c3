/*
 * Vungle initialization callbacks: a logs the error through Timber and b ignores its placement id.
 * c sets consent to opted in with the stored consent version, and pushes both to Vungle only when
 * Vungle is initialized and both are non-null.
 */
package com.wellator.tntlivetv;

import com.vungle.warren.Vungle;

import m.n.a.e;
import m.n.b.c1.a;
import m.n.b.o;

import timber.log.Timber;

public final class VungleListener implements o {
   @Override
   public void a(a e) {
      Timber.e(e);
   }

   @Override
   public void c() {
      Vungle.Consent consent = Vungle.Consent.OPTED_IN;
      String consentVersion = e.b;
      e.a = consent;
      e.b = consentVersion;
      if(Vungle.isInitialized()) {
         Vungle.Consent currentConsent = e.a;
         if(currentConsent != null) {
            String currentVersion = e.b;
            if(currentVersion != null) {
               Vungle.updateConsentStatus(currentConsent, currentVersion);
            }
         }
      }

   }

   @Override
   public void b(String placementId) {
   }
}
