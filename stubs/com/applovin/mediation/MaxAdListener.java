// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): an ad service with no fill.
package com.applovin.mediation;

/**
 * This stub lacks the SDK's displayed, clicked and display-failed callbacks.
 */
public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdHidden(MaxAd ad);
}
