/*
 * Wraps two ad formats: loadBanner attaches a one-shot listener to a given banner view and starts
 * its load, while showInterstitial shows whatever is stored in the public interstitialAd field.
 * Nothing in this class sets that field, and InterstitialAdListener reloads it after each one is
 * hidden.
 */
package app.billing;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Loads banners and shows the preloaded interstitial for non-premium users.
 */
public class AdManager {
    public final Context context;
    /**
     * Null until assigned from outside; showInterstitial checks for that.
     */
    public MaxInterstitialAd interstitialAd;

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * The listener hears once, when the banner has loaded or failed to load.
     */
    public void loadBanner(MaxAdView adView, AdListener listener) {
        // Setting a new listener replaces the view's old one, so only the latest loadBanner caller
        // hears back.
        adView.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                listener.onAdLoaded();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                listener.onAdFailed();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }
        });
        adView.loadAd();
    }

    /**
     * Shows the interstitial only when one has loaded; otherwise nothing happens.
     */
    public void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    public interface AdListener {
        void onAdLoaded();

        void onAdFailed();
    }
}
