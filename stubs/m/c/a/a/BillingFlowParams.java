package m.c.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Billing stand-in for Play Billing's BillingFlowParams: a extra params asked, b account id, c SKU
 * replaced, d its purchase token, e profile id, f proration mode, g the SKUs, h vr.
 */
public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public ArrayList<SkuDetails> g;
    public boolean h;

    public BillingFlowParams(Object unused) {
    }
}
