package app.home.actions;

import android.content.Context;
import android.view.View;

import com.android.billingclient.api.b_2;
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

                // The shared manager is created on first use; later clicks reuse it along with the
                // context it was built with.
                if (InAppBillingManager.instance == null) {
                    InAppBillingManager.instance = new InAppBillingManager(activity, activity);
                }

                final InAppBillingManager manager = InAppBillingManager.instance;
                PurchaseResultListener listener = new PurchaseResultListener(activity);

                // The SKU and callback are set before any query, so the query and its result use
                // them.
                InAppBillingManager.itemSku = "item_4.99";
                manager.callback = listener;

                // If billingClient.b() is true the query runs at once; otherwise billingClient is
                // replaced with a new b_2 and d is given a BillingSetupListener.
                if (manager.billingClient.b()) {
                    manager.querySkuDetails();
                } else {
                    Context context = manager.context;
                    // With a null context this throws before any client is built.
                    if (context == null) {
                        throw new IllegalArgumentException("Please provide a valid Context.");
                    }
                    b_2 client = new b_2(null, context, manager);
                    manager.billingClient = client;
                    client.d(new BillingSetupListener(manager));
                }

                break;
            // Any action other than 0 acts as Back.
            default:
                activity = this.activity;
                activity.onBackPressed();
        }
    }
}
