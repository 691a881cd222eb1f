/*
 * Follows the interstitial ad's lifecycle: loads and failures are only logged, and when a shown ad
 * is closed the AdManager's interstitial is asked to load again, so showInterstitial finds one
 * ready the next time.
 */
package app.billing;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Keeps the interstitial of the ad manager loaded: a shown one is replaced by the next.
 */
public class InterstitialAdListener implements MaxAdListener {
    public final AdManager adManager;

    public InterstitialAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("AppLovinManager", "interstitial loaded");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("AppLovinManager", "interstitial failed to load: " + error.getMessage());
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        adManager.interstitialAd.loadAd();
    }
}
