// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package billingapi;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** The parameters of a buy request. */
public class BillingFlowParams {
    public boolean hasSkuPackage;
    public String accountId;
    public String obfuscatedProfileId;
    public String oldSku;
    public String oldSkuPurchaseToken;
    public int prorationMode;
    public List<SkuDetails> skuDetailsList;
    public boolean vrFlow;
}
