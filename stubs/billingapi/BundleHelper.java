// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package billingapi;

import android.os.Bundle;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** The answer Google Play gives here to every buy request: the user did not pay. */
    public static Bundle userCanceled() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingResponse.USER_CANCELED.responseCode);
        bundle.putString("DEBUG_MESSAGE", "No payment is taken here: the purchase is canceled.");
        return bundle;
    }
}
