package m.c.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/** Billing stand-in: the buy request for a purchase with extra params, answered unpaid. */
public final class k0 implements Callable<Bundle> {
    /**
     * Ignores its arguments; Play Billing sends them to the billing service.
     */
    public k0(BillingClientImpl client, int apiVersion, SkuDetails sku, String skuType, BillingFlowParams params, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        return BillingClientImpl.unpaid();
    }
}
