/*
 * Holder for one donation product: sku is fixed, while purchased and skuDetails can change later;
 * SkuDetailsListener fills skuDetails in.
 */
package app.settings;

import com.android.billingclient.api.SkuDetails;

/** A donation product: its SKU, whether it was bought, and its details once the store lists it. */
public final class Donation {
    public final String sku;
    public boolean purchased;
    public SkuDetails skuDetails;

    /** purchased and skuDetails take their defaults (false, null) where defaults has their bit (2, 4). */
    public Donation(String sku, boolean purchased, SkuDetails skuDetails, int defaults) {
        this.sku = sku;
        // defaults = 6 gives purchased false and skuDetails null; defaults = 0 keeps both as
        // passed. Bit 1 is never read, as sku has no default.
        this.purchased = (defaults & 2) == 0 && purchased;
        this.skuDetails = (defaults & 4) != 0 ? null : skuDetails;
    }

    @Override
    public String toString() {
        return "Donation(sku=" + sku + ", purchased=" + purchased + ", skuDetails=" + skuDetails + ")";
    }
}
