// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package billingapi;

/** Results with the Play Billing response codes. */
public final class BillingResponse {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult USER_CANCELED = new BillingResult(1, "User canceled.");
    public static final BillingResult SERVICE_UNAVAILABLE = new BillingResult(2, "Service unavailable.");
    public static final BillingResult BILLING_UNAVAILABLE = new BillingResult(3, "Billing unavailable.");
    public static final BillingResult ITEM_UNAVAILABLE = new BillingResult(4, "Item unavailable.");
    public static final BillingResult DEVELOPER_ERROR = new BillingResult(5, "Developer error.");
    public static final BillingResult ERROR = new BillingResult(6, "Service connection error.");
    public static final BillingResult ITEM_ALREADY_OWNED = new BillingResult(7, "Item already owned.");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Client is not connected.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = new BillingResult(-2, "Feature not supported.");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");

    public static final BillingResult EMPTY_SKU_TYPE = new BillingResult(5, "SKU type can't be empty.");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED =
            new BillingResult(-2, "Client doesn't support subscriptions.");
    public static final BillingResult SUBSCRIPTIONS_UPDATE_NOT_SUPPORTED =
            new BillingResult(-2, "Client doesn't support subscriptions update.");
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED =
            new BillingResult(-2, "Client doesn't support extra params for buy intent.");
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED =
            new BillingResult(-2, "Client doesn't support multi-item purchases.");
    public static final BillingResult OFFER_ID_TOKEN_NOT_SUPPORTED =
            new BillingResult(-2, "Client doesn't support offer id token.");

    private BillingResponse() {
    }
}
