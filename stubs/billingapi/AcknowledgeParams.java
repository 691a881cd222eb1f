// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package billingapi;

/** What acknowledgePurchase is asked to acknowledge. */
public class AcknowledgeParams {
    public String purchaseToken;
}
