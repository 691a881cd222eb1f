// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package billingapi;

import app.billing.PurchaseFlowListener;

import support.Callbacks;

/** Run on the main thread when a task took too long: tells its listener SERVICE_TIMEOUT. */
public class TimeoutRunnable implements Runnable {
    public final PurchaseFlowListener flowListener;
    public final Callbacks callbacks;

    public TimeoutRunnable(PurchaseFlowListener flowListener) {
        this.flowListener = flowListener;
        this.callbacks = null;
    }

    public TimeoutRunnable(Callbacks callbacks) {
        this.flowListener = null;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        if (flowListener != null) {
            flowListener.launchBillingFlow(BillingResponse.SERVICE_TIMEOUT, null);
        } else if (callbacks != null) {
            callbacks.onPurchaseHistoryResponse(BillingResponse.SERVICE_TIMEOUT, null);
        }
    }
}
