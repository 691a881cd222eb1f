package com.alletia.videoeditor.solofiecamera.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alletia.videoeditor.solofiecamera.AppTest;
import com.alletia.videoeditor.solofiecamera.R;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.billing.SubscriptionBillingManager;
import app.util.NetworkUtils;

public class PremiumActivityTest extends AppTest {


    @After
    public void forgetTestPurchases() throws Exception {
        // the billing stand-in keeps added purchases for the whole run
        Field purchases = BillingClientImpl.class.getDeclaredField("TEST_PURCHASES");
        // The field is private to the billing class, and get(null) reads it as a static.
        purchases.setAccessible(true);
        ((Map<?, ?>) purchases.get(null)).clear();
    }

    /** The premium screen as Home opens it on start. */
    private PremiumActivity premium() {
        SplashActivity splash = launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        // 700 ms covers the splash delay that SplashActivityTest pins down, so by now the splash
        // has started Home.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        HomeActivity home = launch(HomeActivity.class, nextStarted(splash));
        // Home's first start on launch is the premium screen.
        return launch(PremiumActivity.class, nextStarted(home));
    }

    @Test
    public void buyComesBackCancelled() throws Exception {
        PremiumActivity premium = premium();
        premium.findViewById(R.id.buttonPrem).performClick();
        idleUntil(() -> "Purchase Canceled".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(NetworkUtils.isPremiumUser());
        assertFalse(premium.isFinishing());
    }

    @Test
    public void closeIconAndOtherPanelGoBack() {
        // Each pass gets a fresh screen, because the click finishes the one before.
        for (int view : new int[] {R.id.cross_icon, R.id.cl_80_per}) {
            PremiumActivity premium = premium();
            premium.findViewById(view).performClick();
            assertTrue(premium.isFinishing());
        }
    }

    @Test
    public void anOwnedSubscriptionWithABogusSignatureIsRefused() throws Exception {
        // Registers an owned yearly subscription whose signature the app's check must reject.
        BillingClientImpl.addPurchaseForTest("subs", new Purchase(
                "{\"productId\":\"item_yearly\",\"purchaseToken\":\"t2\"}", "Ym9ndXMgc2lnbmF0dXJl"));
        launch(HomeActivity.class, new Intent(app, HomeActivity.class));
        // The owned purchase is seen only once the client connects; the extra idle() lets the work
        // that follows post its toast.
        idleUntil(() -> SubscriptionBillingManager.instance.billingClient.isReady());
        idle();
        assertEquals("Error : invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(NetworkUtils.isPremiumUser());
    }
}
