package m.c.a.a;

import java.util.List;
import com.android.billingclient.api.PurchaseHistoryRecord;

/** Billing stand-in for Play Billing's PurchaseHistoryResponseListener. */
public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records);
}
