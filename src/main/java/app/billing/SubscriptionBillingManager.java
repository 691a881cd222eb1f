/*
 * Handles the "item_yearly" subscription with the same steps as InAppBillingManager but for "subs"
 * purchases. It writes the same "isPremiumUser" key in the same "prefs" SharedPreferences, so a
 * grant from either manager marks the user premium. The constructor connects the billing client
 * and, on setup success, queries owned subscriptions, submits a BillingTask with
 * Callbacks.DEFAULT, and runs the owned list through processPurchases. onPurchasesUpdated also
 * feeds processPurchases, which verifies the signature and then either acknowledges through
 * purchaseListener or grants and recreates the activity.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.List;

import listeners.AcknowledgeListener;

import support.Callbacks;

import billingapi.AcknowledgeParams;
import billingapi.BillingResponse;
import billingapi.BillingResult;
import billingapi.BillingTask;
import billingapi.PurchaseCallback;
import billingapi.PurchasesUpdatedListener;
import billingapi.SetupListener;
import billingapi.TimeoutRunnable;

import security.SignatureVerifier;

public class SubscriptionBillingManager implements PurchasesUpdatedListener {

    public static SubscriptionBillingManager instance;
    public Context context;
    public Activity activity;
    public BillingClient billingClient;
    /**
     * Receives the acknowledgePurchase call for unacknowledged subscriptions; on that path this
     * class itself saves no flag.
     */
    public PurchaseCallback purchaseListener = new AcknowledgeListener(this);


    public SubscriptionBillingManager(Context context, Activity activity) {

        this.context = context;
        this.activity = activity;

        // A null context throws before the client is built, so no connection is started.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            billingClient = new BillingClientImpl(null, context,this);
        }

        billingClient.startConnection(new SetupListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.responseCode == 0) {
                    // Owned subscriptions are fetched before the BillingTask is submitted, and
                    // purchasesResult is processed whatever happens to that task.
                    Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases("subs");
                    BillingClient client = billingClient;
                    Callbacks defaultCallback = Callbacks.DEFAULT;
                    BillingClientImpl baseClient = (BillingClientImpl) client;
                    // The BillingTask is only submitted when the client is ready; its outcome
                    // doesn't change the processing that follows.
                    if (!baseClient.isReady()) {
                        BillingResult notReady = BillingResponse.SERVICE_DISCONNECTED;
                    } else if (baseClient.h(new BillingTask(baseClient, "subs", defaultCallback), 30000L,
                            new TimeoutRunnable(defaultCallback)) == null) {
                        baseClient.e();
                    }
                    List<Purchase> purchases = purchasesResult.a;


                    // With no owned subscription, savePremiumStatus(false) writes nothing, so a
                    // true stored earlier is kept.
                    if (purchases!=null && purchases.size()>0) {
                        processPurchases(purchases);
                    } else {
                        // No purchases, so item is not purchased
                        savePremiumStatus(false);
                    }
                }

            }

            @Override
            public void onBillingServiceDisconnected() {

            }


        });

        SharedPreferences preferences =
                context.getApplicationContext().getSharedPreferences(
                        "prefs", Context.MODE_PRIVATE
                );
        if (preferences.getBoolean("isPremiumUser", false)) {
            Log.d("billingmanager", "Subscription Status : Subscribed");
        } else {
            Log.d("billingmanager", "Subscription Status : Not Subscribed");
        }
    }

    //When PurchaseFlow is Called, this function will be notified.
    @Override
    public void onPurchasesUpdated(BillingResult billingResult,
                                   List<Purchase> purchases) {
        // Same routing as the in-app manager, except that code 7 re-queries "subs" purchases.
        if (billingResult.responseCode == 0 && purchases!=null) {
            processPurchases(purchases);
        } else if ( billingResult.responseCode == 7) {
            Purchase.PurchasesResult alreadyPurchases = billingClient.queryPurchases("subs");
            List<Purchase> alreadyPurchasesList = alreadyPurchases.a;
            if ( alreadyPurchasesList != null ) {
                processPurchases(alreadyPurchasesList);
            }
        } else if ( billingResult.responseCode == 1 ) {
            Toast.makeText(
                    context.getApplicationContext(),
                    "Purchase Canceled",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }

    public void processPurchases(List<Purchase> purchaseList) {
        // Only "item_yearly" entries are handled. State 1 is verified, then granted or
        // acknowledged; states 2 and 0 only show toasts.
        for (Purchase purchase : purchaseList) {
            if ("item_yearly".equals(purchase.getSku()) &&
                    purchase.getPurchaseState() == 1) {

                String signedData = purchase.a;
                String signature = purchase.b;
                boolean isValid = false;
                try {
                    // An IOException leaves isValid false, so a failed check and a verification
                    // error are handled alike.
                    isValid = SignatureVerifier.verify("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArQzRb1PHDePk02S6GflTUBO1S4/4iDtPUvSRBMt8qRu++vLyYz7nh1W1YwQxDouqChx0pWbPFytt4teZ1IdedY9+fuKP0RwrHJTd3H2y4olbk8esT+Qj0e2Ue57DQVQye0c+uRqHxFr266YLBwOXiSAGnatv3xkBnkC7ASyw2xtJfojpzx/YxvJ0YGYimtP3vDRKntnG6zdzg4dFWfglLfl5BITp5mcW6NBiNvq56xcQauxnXtHoDIrT8J5doapzOmeV5av5GDtB7wWIR5HsO6GkCzY9OFI0zNuklc/VT4ca9SrPJq4/L1Q+t4OBW0qNqvLDBzdL1Dj6F//0CSTnDwIDAQAB",
                            signedData, signature);
                } catch (IOException e) {
                    // a purchase that can't be verified counts as invalid
                }
                // There is no result callback on this path, and the return also skips any later
                // purchases in the list.
                if (!isValid) {
                    Toast.makeText(
                            context.getApplicationContext(),
                            "Error : invalid Purchase",
                            Toast.LENGTH_SHORT
                    ).show();
                    return;
                }
                // A missing "acknowledged" key defaults to true, so such a subscription is granted
                // directly without acknowledgement.
                if ( !purchase.c.optBoolean("acknowledged", true) ) {
                    String token = purchase.getPurchaseToken();
                    if ( token != null ) {
                        AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
                        acknowledgeParams.purchaseToken = token;
                        billingClient.acknowledgePurchase(acknowledgeParams,purchaseListener);
                    } else {
                        // A null token throws out of processPurchases and into whichever callback
                        // called it.
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                } else {

                    // The flag is committed first, then the toast is shown, then
                    // activity.recreate() runs, so the rebuilt activity reads the new flag.
                    savePremiumStatus(true);
                    Toast.makeText(
                            context.getApplicationContext(),
                            "Item Purchased",
                            Toast.LENGTH_SHORT
                    ).show();
                    activity.recreate();
                }
            } else if ("item_yearly"
                    .equals(purchase.getSku()) && purchase.getPurchaseState() ==
                    2)  {
                Toast.makeText(
                        context.getApplicationContext(),
                        "Purchase is Pending. " +
                                "Please complete Transaction",
                        Toast.LENGTH_SHORT
                ).show();
            } else if ("item_yearly"
                    .equals(purchase.getSku()) && purchase.getPurchaseState() ==
                    0) {
                Toast.makeText(
                        context.getApplicationContext(),
                        "Purchase Status Unknown",
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }


    /**
     * Writes only true, through commit; false is ignored, so this class never clears premium
     * status.
     */
    public final void savePremiumStatus(boolean isPremiumUser) {
        if (isPremiumUser) {
            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(
                    "prefs",Context.MODE_PRIVATE);

            preferences.edit().putBoolean("isPremiumUser", isPremiumUser).commit();
        }
    }

}
