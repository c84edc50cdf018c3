package m.c.a.a;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Billing stand-in: the product details query, answered with each product asked for. */
public final class n implements Callable<Void> {
    private final BillingClientImpl client;
    private final String skuType;
    private final List<u_2> products;
    private final SkuDetailsResponseListener listener;

    public n(BillingClientImpl client, String skuType, List<u_2> products, String unused,
            SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        List<SkuDetails> details = new ArrayList<>();
        for (u_2 product : products) {
            // Sets only productId and type; Play Billing builds each entry from the billing
            // service's JSON, price and title included.
            details.add(new SkuDetails(new JSONObject().put("productId", product.a).put("type", skuType).toString()));
        }
        client.post(() -> listener.onSkuDetailsResponse(t_2.m_3, details));
        return null;
    }
}
