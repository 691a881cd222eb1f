// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): an ad service with no fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdListener;

/** A banner slot that never fills: it stays empty and each load reports failure. */
public class MaxAdView extends FrameLayout {

    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAdView(Context context) {
        this(context, null);
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String unit = null;
        for (int a = 0; attrs != null && a < attrs.getAttributeCount(); a++) {
            if ("adUnitId".equals(attrs.getAttributeName(a))) {
                unit = attrs.getAttributeValue(a);
            }
        }
        adUnitId = unit;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // In this stub every load fails with no fill, unlike the SDK, which requests a banner for
        // the ad unit.
        NoFill.report(listener, adUnitId);
    }
}
