package app.home.actions;

import android.view.View;

import com.alletia.videoeditor.solofiecamera.activity.FinishActivity;

import ads.BannerAds;

/**
 * Hides the ad loading view once a banner load ends, whether it succeeded or failed.
 */
public class BannerAdListener implements BannerAds.AdListener {

    private final FinishActivity activity;

    public BannerAdListener(FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded() {
        // INVISIBLE keeps the view's layout space, so surrounding views do not shift.
        activity.binding.adLoadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailed() {
        // A failed load also hides the view, so it never stays visible after loading ends.
        activity.binding.adLoadingView.setVisibility(View.INVISIBLE);
    }
}
