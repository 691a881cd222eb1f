// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package billingapi;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.concurrent.Callable;

import support.Callbacks;

/**
 * Either a purchase-history query (client, skuType, callbacks), answered on the main thread with
 * the purchases known for that type, or a buy request that replaces an old sku (client, params,
 * sku), answered "user canceled".
 */
public class BillingTask implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final String skuType;
    public final Callbacks callbacks;
    public final BillingFlowParams params;
    public final SkuDetails skuDetails;

    public BillingTask(BillingClientImpl client, String skuType, Callbacks callbacks) {
        this.client = client;
        this.skuType = skuType;
        this.callbacks = callbacks;
        this.params = null;
        this.skuDetails = null;
    }

    public BillingTask(BillingClientImpl client, BillingFlowParams params, SkuDetails skuDetails) {
        this.client = client;
        this.skuType = skuDetails.getType();
        this.callbacks = null;
        this.params = params;
        this.skuDetails = skuDetails;
    }

    @Override
    public Bundle call() {
        if (params != null) {
            return BundleHelper.userCanceled();
        }
        final List<Purchase> history = client.queryPurchases(skuType).a;
        if (callbacks != null && !Thread.currentThread().isInterrupted()) {
            client.postToMain(() -> callbacks.onPurchaseHistoryResponse(BillingResponse.OK, history));
        }
        return null;
    }
}
