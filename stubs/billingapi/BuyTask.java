// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package billingapi;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/** A plain buy request; answered "user canceled". */
public class BuyTask implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final SkuDetails skuDetails;
    public final String skuType;

    public BuyTask(BillingClientImpl client, SkuDetails skuDetails, String skuType) {
        this.client = client;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return BundleHelper.userCanceled();
    }
}
