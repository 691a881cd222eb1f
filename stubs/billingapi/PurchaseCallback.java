// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package billingapi;

/** Told the outcome of acknowledgePurchase. */
public interface PurchaseCallback {
    void onAcknowledged(BillingResult billingResult);
}
