/*
 * Handles an acknowledgement result for its manager: only response code 0 saves premium and
 * recreates the manager's activity, and any other code does nothing.
 */
package listeners;

import app.billing.SubscriptionBillingManager;
import billingapi.BillingResult;
import billingapi.PurchaseCallback;

/**
 * An acknowledged subscription is saved as premium and the screen is rebuilt without ads.
 */
public final class AcknowledgeListener implements PurchaseCallback {
    public final SubscriptionBillingManager manager;

    public AcknowledgeListener(SubscriptionBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAcknowledged(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            manager.savePremiumStatus(true);
            manager.activity.recreate();
        }
    }
}
