// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

import billingapi.BillingFlowParams;
import billingapi.BundleHelper;

/** A buy request with extra params; answered "user canceled" (RESPONSE_CODE 1). */
public class f_2 implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final SkuDetails skuDetails;
    public final String skuType;
    public final BillingFlowParams params;
    public final Bundle extraParams;

    public f_2(BillingClientImpl client, int apiVersion, SkuDetails skuDetails, String skuType,
               BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return BundleHelper.userCanceled();
    }
}
