// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package billingapi;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
