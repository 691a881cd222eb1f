/*
 * Follows the app's start. The splash, launched as the launcher would, opens Home 700 ms after it
 * starts, and Home opens the premium screen with an "auto" extra. Once both billing clients are
 * ready and their work has run, Home starts nothing more and the user stays non-premium.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

import com.alletia.videoeditor.solofiecamera.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.billing.InAppBillingManager;
import app.billing.SubscriptionBillingManager;
import app.util.NetworkUtils;

public class SplashActivityTest extends AppTest {

    @Test
    public void splashOpensHomeAfterItsDelayAndHomeOpensPremiumOnce() throws Exception {
        // start and created bracket the launch, because the splash's timer starts somewhere inside
        // it.
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = launch(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(app, SplashActivity.class));
        long created = SystemClock.uptimeMillis();
        // the ad SDK was initialised with the app's listener
        assertFalse(ShadowLog.getLogsForTag("AppLovinConfig").isEmpty());

        // launching takes a frame or so of the clock: the delay runs from within that span
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(start + 699 - created));
        assertNull(nextStarted(splash));
        // From the clock at 699 this idles 17 ms, to 716, which is past 700 from any point up to
        // created.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(created + 700 - SystemClock.uptimeMillis()));
        Intent toHome = nextStarted(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());

        HomeActivity home = launch(HomeActivity.class, toHome);
        Intent premium = nextStarted(home, PremiumActivity.class);
        assertEquals("auto", premium.getStringExtra("Auto_CLICK"));

        idleUntil(() -> SubscriptionBillingManager.instance.billingClient.isReady()
                && InAppBillingManager.instance.billingClient.isReady());
        idle();
        assertNull(nextStarted(home));
        assertFalse(NetworkUtils.isPremiumUser());
    }
}
