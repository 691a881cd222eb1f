/*
 * Hides the loading-ad text of a MusicActivity once the banner ad request ends, whether it loaded
 * or failed; INVISIBLE keeps the text's layout space so the screen does not shift.
 */
package app.home.actions;

import android.view.View;

import com.alletia.videoeditor.solofiecamera.activity.MusicActivity;

import app.billing.AdManager;

public class MusicAdCallback implements AdManager.AdListener {
    public final MusicActivity activity;

    public MusicAdCallback(MusicActivity activity) {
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
