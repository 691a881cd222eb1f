// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Details of one sku: its JSON (a) and parsed JSON (b). */
public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        // There is no check that productId is present, unlike the library, which throws.
        this.b = new JSONObject(json);
    }

    /** The sku's package name, "" when none. */
    public String c() {
        return b.optString("packageName");
    }

    public String getType() {
        return b.optString("type");
    }

    public String getSku() {
        return b.optString("productId");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
