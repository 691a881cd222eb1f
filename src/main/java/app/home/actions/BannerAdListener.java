/*
 * Hides the finish screen's loading text once the banner ad's outcome is known, on both load and
 * failure, so the text never waits on an ad.
 */
package app.home.actions;

import android.view.View;

import com.alletia.videoeditor.solofiecamera.activity.FinishActivity;

import app.billing.AdManager;

public class BannerAdListener implements AdManager.AdListener {

    private final FinishActivity activity;

    public BannerAdListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.binding.loadingAdText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAdFailed() {
        activity.binding.loadingAdText.setVisibility(View.INVISIBLE);
    }
}
