/*
 * Setup callback that asks the given InAppBillingManager to query SKU details only when setup
 * reports response code 0; disconnects are ignored.
 */
package app.billing;

import billingapi.BillingResult;
import billingapi.SetupListener;

public class BillingSetupListener implements SetupListener {

    public final InAppBillingManager manager;

    public BillingSetupListener(InAppBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
      if (billingResult.responseCode == 0) {
            this.manager.querySkuDetails();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
