package m.c.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/** Billing stand-in: the buy request for a purchase replacing another, answered unpaid. */
public final class j0 implements Callable<Bundle> {
    /**
     * Ignores its arguments; Play Billing sends them to the billing service.
     */
    public j0(BillingClientImpl client, BillingFlowParams params, SkuDetails sku) {
    }

    @Override
    public Bundle call() {
        return BillingClientImpl.unpaid();
    }
}
