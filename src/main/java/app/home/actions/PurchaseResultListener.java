/*
 * Reports the outcome of a purchase on the premium screen as a success or error toast.
 */
package app.home.actions;

import android.widget.Toast;

import com.alletia.videoeditor.solofiecamera.activity.PremiumActivity;

import app.billing.ResultSink;
import toast.ToastUtils;

public class PurchaseResultListener implements ResultSink {
    public final PremiumActivity activity;

    public PurchaseResultListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseResult(Boolean success) {
        // success is unboxed here, so a null result throws NullPointerException instead of showing
        // either toast.
        if (success) {
            ToastUtils.success(activity, "Payment successful please restart app", Toast.LENGTH_SHORT, true).show();
        } else {
            ToastUtils.error(activity, "Failed to purchase please try again", Toast.LENGTH_SHORT, true).show();
        }
    }
}
