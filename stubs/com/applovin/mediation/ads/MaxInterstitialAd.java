// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): an ad service with no fill.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

/** An interstitial that never fills: loads fail, it is never ready, and showing shows nothing. */
public class MaxInterstitialAd {

    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.report(listener, adUnitId);
    }

    public boolean isReady() {
        // Always false in this stub; the SDK returns true once an interstitial has loaded.
        return false;
    }

    public void showAd() {
        // Never filled, so there is nothing to show.
    }
}
