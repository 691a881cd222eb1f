/*
 * Sells one in-app item, named by itemSku, and records ownership in the "prefs" SharedPreferences
 * under "isPremiumUser". The constructor connects the billing client and, once setup succeeds,
 * sends the owned "inapp" purchases through processPurchases. querySkuDetails requests details for
 * itemSku and hands the answer to a PurchaseFlowListener, which launches the buy flow. This class
 * is passed to BillingClientImpl as its PurchasesUpdatedListener, and onPurchasesUpdated also
 * feeds processPurchases. A verified purchase that is already acknowledged is granted at once; an
 * unacknowledged one is acknowledged first, and buyFlowListener's onAcknowledged then saves the
 * flag.
 */
package app.billing;

import app.home.actions.PurchaseResultListener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zza;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import billingapi.AcknowledgeParams;
import billingapi.BillingResponse;
import billingapi.BillingResult;
import billingapi.PurchaseCallback;
import billingapi.PurchasesUpdatedListener;
import billingapi.SetupListener;
import billingapi.SkuParams;
import billingapi.TimeoutRunnable;

import security.SignatureVerifier;

public class InAppBillingManager implements PurchasesUpdatedListener {

    public static InAppBillingManager instance;
    /**
     * Both querySkuDetails and processPurchases read this value, so changing it changes which SKU
     * is offered and which owned purchase is recognized.
     */
    public static String itemSku = "item_1.99";
    public Context context;
    public Activity activity;
    public BillingClient billingClient;
    /**
     * Passed to acknowledgePurchase in processPurchases; its onAcknowledged saves the premium flag
     * and recreates the activity on code 0.
     */
    public PurchaseCallback buyFlowListener = new PurchaseFlowListener(this, 0);
    /**
     * processPurchases casts this to PurchaseResultListener, so before a verified or invalid
     * purchase is processed it must hold an object of that type.
     */
    public ResultSink callback;


    public InAppBillingManager(Context context, Activity activity) {

        this.context = context;
        this.activity = activity;

        // The fields are assigned before this check, but the client is built after it, so a null
        // context ends construction before any connection starts.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else {
            billingClient = new BillingClientImpl(null, context, this);

        }

        // On setup code 0, ownership is restored on every construction: owned "inapp" purchases go
        // through processPurchases, and an empty result calls savePremiumStatus(false), which
        // writes nothing.
        billingClient.startConnection(new SetupListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.responseCode == 0) {

                    // get all previously purchased from playstore
                    Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases("inapp");
                    List<Purchase> purchases = purchasesResult.a;

                    if (purchases != null && purchases.size() > 0) {
                        // Check purchases so that you can provide purchased content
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

        // The stored flag is only logged here; nothing else in the constructor reads it.
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        if (preferences.getBoolean("isPremiumUser", false)) {
            Log.d("InAppBillingManager", "Subscription Status : Subscribed");
        } else {
            Log.d("InAppBillingManager", "Subscription Status : Not Subscribed");
        }

    }



    //When PurchaseFlow is Called, this function will be notified.
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        // Code 0 with a non-null list processes that list. Code 7 re-queries the owned "inapp"
        // purchases and processes those instead. Code 1 only shows a cancel toast, and any other
        // code is ignored.
        if (billingResult.responseCode == 0 && purchases != null) {
            processPurchases(purchases);
        } else
            if (billingResult.responseCode == 7) {
                Purchase.PurchasesResult alreadyPurchases = billingClient.queryPurchases("inapp");
                List<Purchase> alreadyPurchasesList = alreadyPurchases.a;
                if (alreadyPurchasesList != null) {
                    processPurchases(alreadyPurchasesList);
                }
            } else
                if (billingResult.responseCode == 1) {
                    Toast.makeText(context.getApplicationContext(), "Purchase Canceled", Toast.LENGTH_SHORT).show();
                }
    }

    /**
     * Only entries whose SKU equals itemSku are examined. State 1 is verified, then granted or
     * acknowledged; states 2 and 0 only show toasts. All other SKUs are skipped.
     */
    public void processPurchases(List<Purchase> purchaseList) {

        for (Purchase purchase : purchaseList) {

            if (itemSku.equals(purchase.getSku()) &&
                    purchase.getPurchaseState() == 1) {

                String signedData = purchase.a;
                String signature = purchase.b;
                boolean isValid = false;
                try {
                    // Everything after this depends on the signature check; an IOException leaves
                    // isValid false, so the purchase is handled as invalid.
                    isValid = SignatureVerifier.verify("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArQzRb1PHDePk02S6GflTUBO1S4/4iDtPUvSRBMt8qRu++vLyYz7nh1W1YwQxDouqChx0pWbPFytt4teZ1IdedY9+fuKP0RwrHJTd3H2y4olbk8esT+Qj0e2Ue57DQVQye0c+uRqHxFr266YLBwOXiSAGnatv3xkBnkC7ASyw2xtJfojpzx/YxvJ0YGYimtP3vDRKntnG6zdzg4dFWfglLfl5BITp5mcW6NBiNvq56xcQauxnXtHoDIrT8J5doapzOmeV5av5GDtB7wWIR5HsO6GkCzY9OFI0zNuklc/VT4ca9SrPJq4/L1Q+t4OBW0qNqvLDBzdL1Dj6F//0CSTnDwIDAQAB",
                            signedData, signature);
                } catch (IOException e) {
                    // a purchase that can't be verified counts as invalid
                }
                // The return leaves the loop, so purchases after an invalid one in the same list
                // are not examined.
                if (!isValid) {
                    // Invalid purchase
                    // show error to user
                    Toast.makeText(context.getApplicationContext(), "Error : invalid Purchase", Toast.LENGTH_SHORT).show();
                    ((PurchaseResultListener) callback).onPurchaseResult(Boolean.FALSE);
                    return;
                }
                // Acknowledge the purchase if that hasn't happened yet
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    String str1 = purchase.getPurchaseToken();
                    if (str1 != null) {
                        AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
                        acknowledgeParams.purchaseToken = str1;
                        // On this path nothing is granted yet; the premium flag is saved later by
                        // buyFlowListener's onAcknowledged, and callback is not notified.
                        billingClient.acknowledgePurchase(acknowledgeParams, buyFlowListener);

                    } else
                        throw new IllegalArgumentException("Purchase token must be set");

                } else {
                    // An already acknowledged purchase saves the flag and notifies callback with
                    // TRUE in the same pass.
                    savePremiumStatus(true);
                    ((PurchaseResultListener) callback).onPurchaseResult(Boolean.TRUE);

                    Toast.makeText(context.getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
                }
            } else if (itemSku.equals(purchase.getSku()) &&
                    purchase.getPurchaseState() == 2) {
                Toast.makeText(context.getApplicationContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            } else if (itemSku.equals(purchase.getSku()) && purchase.getPurchaseState() == 0) {
                Toast.makeText(context.getApplicationContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a one-element SKU list from itemSku. Problems found here are passed to the mode 1
     * PurchaseFlowListener's launchBillingFlow with a null list; the query result goes to the same
     * listener, which starts the purchase on success.
     */
    public final void querySkuDetails() {
        ArrayList<String> skuList = new ArrayList<> ();
        skuList.add(itemSku);

        ArrayList<String> list = new ArrayList<String>(skuList);
        BillingClient client = billingClient;
        PurchaseFlowListener flowListener = new PurchaseFlowListener(this, 1);
        BillingClientImpl baseClient = (BillingClientImpl) client;

        // When the client isn't ready, launchBillingFlow receives SERVICE_DISCONNECTED, whose
        // nonzero code makes it do nothing.
        if (!baseClient.isReady()) {
            flowListener.launchBillingFlow(BillingResponse.SERVICE_DISCONNECTED, null);
        } else {
            if (TextUtils.isEmpty("inapp")) {
                zza.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                flowListener.launchBillingFlow(BillingResponse.EMPTY_SKU_TYPE, null);
            } else {

                ArrayList skuParams = new ArrayList<SkuParams>();

                Iterator<String> iterator = list.iterator();
                while (iterator.hasNext()) {
                    String sku = iterator.next();
                    // An empty SKU throws instead of being reported, so itemSku must never be
                    // empty.
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new SkuParams(sku));
                }

                // The request task carries flowListener; when baseClient.h returns null,
                // flowListener receives the BillingResult from baseClient.e() instead.
                Future future = baseClient.h(
                        new com.android.billingclient.api.d_2(baseClient, "inapp", skuParams, flowListener), 30000L, new TimeoutRunnable(flowListener)
                );
                if ( future == null ) {
                    flowListener.launchBillingFlow(baseClient.e(), null);
                }
            }
        }

    }

    /**
     * Only true is written, synchronously through commit. Passing false leaves an earlier true in
     * place, so this class never clears the flag.
     */
    public final void savePremiumStatus(boolean isPremiumUser) {
        if (isPremiumUser) {
            SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
            preferences.edit().putBoolean("isPremiumUser", isPremiumUser).commit();
        }
    }

}
