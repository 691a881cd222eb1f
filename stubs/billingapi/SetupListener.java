// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package billingapi;

public interface SetupListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
