// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/** Would show Google Play's buy screen; there is none here, so it finishes at once. */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the library's activity, this one reports no purchase result.
        finish();
    }
}
