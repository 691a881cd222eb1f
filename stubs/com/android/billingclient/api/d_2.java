// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.billing.PurchaseFlowListener;
import billingapi.BillingResponse;
import billingapi.SkuParams;

/**
 * A sku-details query: answers, on the main thread, the details of each asked sku
 * ({"productId", "type", "title", "price"}) to the listener's launchBillingFlow.
 */
public class d_2 implements Callable<Void> {
    public final BillingClientImpl client;
    public final String skuType;
    public final List<SkuParams> skus;
    public final PurchaseFlowListener listener;

    public d_2(BillingClientImpl client, String skuType, List<SkuParams> skus, PurchaseFlowListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        final List<SkuDetails> details = new ArrayList<>();
        for (SkuParams sku : skus) {
            JSONObject json = new JSONObject()
                    .put("productId", sku.sku)
                    .put("type", skuType)
                    .put("title", sku.sku)
                    .put("price", "");
            details.add(new SkuDetails(json.toString()));
        }
        if (!Thread.currentThread().isInterrupted()) {
            client.postToMain(() -> listener.launchBillingFlow(BillingResponse.OK, details));
        }
        return null;
    }
}
