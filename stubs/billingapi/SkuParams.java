// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package billingapi;

/** One sku asked for in a sku-details query. */
public class SkuParams {
    public final String sku;

    public SkuParams(String sku) {
        this.sku = sku;
    }
}
