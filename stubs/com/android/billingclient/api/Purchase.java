package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Billing stand-in for Play Billing's Purchase: its JSON (a), signature (b) and parsed JSON (c). */
public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    /**
     * Unlike Play Billing's Purchase, no getters such as getPurchaseToken read these fields.
     */
    public Purchase(String originalJson, String signature) throws JSONException {
        a = originalJson;
        b = signature;
        c = new JSONObject(originalJson);
    }
}
