// Stand-in for the Google Play Billing library, written for this app: it answers unpaid.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.zza;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import billingapi.AcknowledgeParams;
import billingapi.BillingResponse;
import billingapi.BillingResult;
import billingapi.ListenerHolder;
import billingapi.PurchaseCallback;
import billingapi.PurchasesUpdatedListener;
import billingapi.SetupListener;

/**
 * The billing client, talking to a Google Play that takes no payment: connecting succeeds, no
 * purchases are owned (unless a test adds one), sku details answer each asked sku, buy requests
 * answer "user canceled", acknowledging answers OK. Listeners are told on the main thread.
 */
public class BillingClientImpl extends BillingClient {
    private static final String TAG = "BillingClient";

    /** Purchases a test has added, by sku type. */
    private static final Map<String, List<Purchase>> TEST_PURCHASES = new HashMap<>();

    private static final ExecutorService WORKER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "billing-worker");
        thread.setDaemon(true);
        return thread;
    });

    /** Holds the purchases-updated listener in c. */
    public static final class Listeners {
        public final ListenerHolder c;

        Listeners(ListenerHolder c) {
            this.c = c;
        }
    }

    /** The library version sent with buy requests. */
    public final String b;
    public final Listeners d;
    public final Context e;
    /** Feature support, known once connected: subscriptions. */
    public boolean h;
    /** Subscription update. */
    public boolean i;
    /** Extra params for buy requests. */
    public boolean k;
    /** Pending purchases (service side). */
    public boolean l;
    /** Offer id tokens. */
    public boolean n;
    /** Sku package names (buy request api 15). */
    public boolean o;
    /** Multi-item purchases. */
    public boolean p;
    /** Pending purchases enabled by the app (never, here). */
    public boolean q;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    public BillingClientImpl(String version, Context context, PurchasesUpdatedListener listener) {
        this.b = version != null ? version : "3.0.3";
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = new Listeners(new ListenerHolder(listener));
    }

    /** Adds a purchase that queryPurchases(skuType) answers from now on. For tests only. */
    public static void addPurchaseForTest(String skuType, Purchase purchase) {
        synchronized (TEST_PURCHASES) {
            TEST_PURCHASES.computeIfAbsent(skuType, type -> new ArrayList<>()).add(purchase);
        }
    }

    @Override
    public void startConnection(SetupListener listener) {
        if (ready) {
            zza.a(TAG, "Service connection is valid. No need to re-initialize.");
            postToMain(() -> listener.onBillingSetupFinished(BillingResponse.OK));
            return;
        }
        zza.a(TAG, "Starting in-app billing setup.");
        // Setup never contacts Google Play here and always reports OK with every feature marked
        // supported, whereas the library binds to the Play billing service and can report
        // BILLING_UNAVAILABLE or a disconnect.
        postToMain(() -> {
            h = i = k = l = n = o = p = true;
            ready = true;
            listener.onBillingSetupFinished(BillingResponse.OK);
        });
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(BillingResponse.SERVICE_DISCONNECTED, null);
        }
        if (skuType == null || skuType.isEmpty()) {
            zza.b(TAG, "Please provide a valid SKU type.");
            return new Purchase.PurchasesResult(BillingResponse.EMPTY_SKU_TYPE, null);
        }
        List<Purchase> purchases;
        synchronized (TEST_PURCHASES) {
            // Purchases come only from addPurchaseForTest here, not from the Play service that the
            // library queries.
            purchases = new ArrayList<>(TEST_PURCHASES.getOrDefault(skuType, new ArrayList<>()));
        }
        return new Purchase.PurchasesResult(BillingResponse.OK, purchases);
    }

    @Override
    public void acknowledgePurchase(AcknowledgeParams params, PurchaseCallback callback) {
        final BillingResult result;
        if (!ready) {
            result = BillingResponse.SERVICE_DISCONNECTED;
        } else if (params == null || params.purchaseToken == null || params.purchaseToken.isEmpty()) {
            zza.b(TAG, "Please provide a valid purchase token.");
            result = BillingResponse.DEVELOPER_ERROR;
        } else {
            // Any non-empty token is acknowledged OK without contacting Google Play, while the
            // library sends the acknowledgement to the service and reports its answer.
            result = BillingResponse.OK;
        }
        postToMain(() -> callback.onAcknowledged(result));
    }

    /**
     * Runs task on a worker thread. If it has not finished after timeoutMs, it is cancelled and
     * onTimeout (if any) runs on the main thread. Null when the task could not be started.
     */
    public Future<?> h(Callable<?> task, long timeoutMs, Runnable onTimeout) {
        final AtomicReference<Future<?>> future = new AtomicReference<>();
        final Runnable timeoutCheck = () -> {
            if (future.get() != null && !future.get().isDone()) {
                future.get().cancel(true);
                zza.b(TAG, "Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        };
        main.postDelayed(timeoutCheck, timeoutMs);
        try {
            future.set(WORKER.submit(() -> {
                try {
                    return task.call();
                } finally {
                    main.removeCallbacks(timeoutCheck);
                }
            }));
        } catch (RejectedExecutionException ex) {
            main.removeCallbacks(timeoutCheck);
            zza.b(TAG, "Async task throws exception " + ex);
            return null;
        }
        return future.get();
    }

    /** The result for a request that could not reach the service. */
    public BillingResult e() {
        return ready ? BillingResponse.ERROR : BillingResponse.SERVICE_DISCONNECTED;
    }

    /** Hands result (with no purchases) to the purchases-updated listener on the main thread. */
    public void g(BillingResult result) {
        postToMain(() -> d.c.listener.onPurchasesUpdated(result, null));
    }

    /** Runs r on the main thread. */
    public void postToMain(Runnable r) {
        main.post(r);
    }
}
