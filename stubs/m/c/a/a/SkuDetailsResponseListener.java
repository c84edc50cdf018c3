package m.c.a.a;

import java.util.List;
import com.android.billingclient.api.SkuDetails;

/** Billing stand-in for Play Billing's SkuDetailsResponseListener. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails);
}
