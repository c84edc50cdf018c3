package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Billing stand-in for Play Billing's PurchaseHistoryRecord: its JSON (a), signature (b) and parsed JSON (c). */
public class PurchaseHistoryRecord {
    public final String a;
    public final String b;
    public final JSONObject c;

    /**
     * Unlike Play Billing's record, no getters such as getPurchaseToken read these fields.
     */
    public PurchaseHistoryRecord(String originalJson, String signature) throws JSONException {
        a = originalJson;
        b = signature;
        c = new JSONObject(originalJson);
    }
}
