// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import billingapi.BillingResult;

/**
 * A purchase as Google Play reports it: its JSON (a), signature (b) and parsed JSON (c).
 * The JSON's purchaseState is Play's: 0 (or absent) purchased, 4 pending.
 */
public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    public String getSku() {
        return c.optString("productId");
    }

    /** 1 purchased, 2 pending, 0 unknown. */
    public int getPurchaseState() {
        switch (c.optInt("purchaseState", 0)) {
            case 0:
                return 1;
            case 4:
                return 2;
            default:
                return 0;
        }
    }

    public String getPurchaseToken() {
        // Only "purchaseToken" is read here, with null when it is absent, whereas the library also
        // accepts a "token" key and falls back to an empty string.
        return c.optString("purchaseToken", null);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }

    /** The answer of queryPurchases: a result and its purchases (a). */
    public static class PurchasesResult {
        public final List<Purchase> a;
        public final BillingResult b;

        public PurchasesResult(BillingResult result, List<Purchase> purchases) {
            this.b = result;
            this.a = purchases;
        }
    }
}
