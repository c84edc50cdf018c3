package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Billing stand-in for Play Billing's SkuDetails: a product as its JSON (a). */
public class SkuDetails {
    public final String a;
    private final JSONObject json;

    /**
     * Unlike Play Billing's SkuDetails, no getters for price, title or description read the JSON.
     */
    public SkuDetails(String originalJson) throws JSONException {
        a = originalJson;
        json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    /** The product's package name, or "". */
    public String c() {
        return json.optString("packageName");
    }

    /** The product's details token, or "". */
    public String d() {
        return json.optString("skuDetailsToken");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
