// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): an ad service with no fill.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Every load fails with "No fill" (code 204), reported on the main thread. */
final class NoFill implements MaxError {

    static final NoFill ERROR = new NoFill();

    private NoFill() {
    }

    @Override
    public int getCode() {
        return 204;
    }

    @Override
    public String getMessage() {
        return "No fill";
    }

    static void report(MaxAdListener listener, String adUnitId) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, ERROR));
        }
    }
}
