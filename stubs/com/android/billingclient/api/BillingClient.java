// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package com.android.billingclient.api;

import billingapi.AcknowledgeParams;
import billingapi.PurchaseCallback;
import billingapi.SetupListener;

public abstract class BillingClient {
    public abstract void startConnection(SetupListener listener);

    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    public abstract void acknowledgePurchase(AcknowledgeParams params, PurchaseCallback callback);

    public abstract boolean isReady();
}
