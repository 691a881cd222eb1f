/*
 * Click handler for the premium screen: code 0 starts an in-app purchase flow through the shared
 * InAppBillingManager, and any other code acts as back. The purchase path sets the item and result
 * callback before the SKU query runs, either at once or after a new billing client connects.
 */
package app.home.actions;

import android.content.Context;
import android.view.View;

import com.android.billingclient.api.BillingClientImpl;
import com.alletia.videoeditor.solofiecamera.activity.PremiumActivity;

import app.billing.BillingSetupListener;
import app.billing.InAppBillingManager;

public final class PremiumClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PremiumActivity activity;
        switch (action) {
            case 0:
                activity = this.activity;

                // The manager is created once, with this activity as both arguments, and reused by
                // later clicks.
                if (InAppBillingManager.instance == null) {
                    InAppBillingManager.instance = new InAppBillingManager(activity, activity);
                }

                final InAppBillingManager manager = InAppBillingManager.instance;
                PurchaseResultListener listener = new PurchaseResultListener(activity);

                // Item and callback are set before any query so the query and its result use this
                // screen's listener.
                InAppBillingManager.itemSku = "item_4.99";
                manager.callback = listener;

                // If the billing client is ready the query runs at once; otherwise it is replaced
                // with a new one that runs the query through a BillingSetupListener once connected.
                if (manager.billingClient.isReady()) {
                    manager.querySkuDetails();
                } else {
                    Context context = manager.context;
                    // The new BillingClientImpl needs a context; without one the click fails with
                    // IllegalArgumentException before any connection is tried.
                    if (context == null) {
                        throw new IllegalArgumentException("Please provide a valid Context.");
                    }
                    BillingClientImpl client = new BillingClientImpl(null, context, manager);
                    manager.billingClient = client;
                    client.startConnection(new BillingSetupListener(manager));
                }

                break;
            default:
                activity = this.activity;
                activity.onBackPressed();
        }
    }
}
