package m.c.a.a;

import java.util.List;
import com.android.billingclient.api.Purchase;

/** Billing stand-in for Play Billing's PurchasesUpdatedListener. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
