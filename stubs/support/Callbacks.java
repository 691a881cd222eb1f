// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package support;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import billingapi.BillingResult;

import java.util.List;

/** Told the answer of a purchase-history query; DEFAULT only logs it. */
public class Callbacks {
    public static final Callbacks DEFAULT = new Callbacks();

    public void onPurchaseHistoryResponse(BillingResult billingResult, List<Purchase> history) {
        Log.d("BillingClient", "Purchase history: code " + billingResult.responseCode
                + ", " + (history == null ? 0 : history.size()) + " purchase(s)");
    }
}
