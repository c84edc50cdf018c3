package m.c.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/** Billing stand-in: the buy request for a plain purchase, answered unpaid. */
public final class l implements Callable<Bundle> {
    /**
     * Ignores its arguments; Play Billing sends them to the billing service.
     */
    public l(BillingClientImpl client, SkuDetails sku, String skuType) {
    }

    @Override
    public Bundle call() {
        return BillingClientImpl.unpaid();
    }
}
