// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package billingapi;

/** Holds the client's purchases-updated listener. */
public class ListenerHolder {
    public final PurchasesUpdatedListener listener;

    public ListenerHolder(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }
}
