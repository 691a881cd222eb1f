/*
 * Callback object for InAppBillingManager that turns queried SKU details into a started purchase
 * and grants status after acknowledgement. launchBillingFlow takes the first SkuDetails from a
 * successful query, validates it and fills BillingFlowParams. It then checks that the manager's
 * BillingClientImpl supports each requested feature and packs the request into a Bundle. It waits
 * up to 5 seconds for the buy-intent result, then starts ProxyBillingActivity with its BUY_INTENT
 * PendingIntent. Every rejection along the way is reported to onPurchasesUpdated on the listener
 * in the client's ListenerHolder, so callers see errors the same way as purchase results.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zza;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import billingapi.BillingFlowParams;
import billingapi.BillingResponse;
import billingapi.BillingResult;
import billingapi.BillingTask;
import billingapi.BundleHelper;
import billingapi.BuyTask;
import billingapi.ListenerHolder;
import billingapi.PurchaseCallback;

public final class PurchaseFlowListener implements PurchaseCallback {

    public final InAppBillingManager manager;

    /**
     * Code 0 saves the premium flag and recreates the manager's activity, so it is rebuilt under
     * the new status; other codes change nothing.
     */
    @Override
    public void onAcknowledged(BillingResult billingResult) {
        InAppBillingManager billingManager = this.manager;

        if (billingResult.responseCode == 0) {
            billingManager.savePremiumStatus(true);
            billingManager.activity.recreate();
        }
    }

    /**
     * Only code 0 goes on. A nonzero code, such as the SERVICE_DISCONNECTED that querySkuDetails
     * passes in, returns without any message.
     */
    public void launchBillingFlow(BillingResult billingResult, List skuList) {
        InAppBillingManager billingManager = this.manager;
        if (billingResult.responseCode == 0) {
            // Only element 0 is ever used, so any further SkuDetails in the list are ignored.
            if (skuList != null && skuList.size() > 0) {
                SkuDetails skuDetails = (SkuDetails) skuList.get(0);
                ArrayList<SkuDetails> arrayList = new ArrayList<>();
                arrayList.add(skuDetails);
                if (arrayList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                // A null SkuDetails at position 0 throws IllegalArgumentException here, before any
                // client call.
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    if (arrayList.get(index) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                // When several SKUs are combined, each is compared with element 0: types must
                // match and c() values must match, unless either type is "play_pass_subs".
                if (arrayList.size() > 1) {
                    SkuDetails firstDetails = arrayList.get(0);
                    String skuType = firstDetails.getType();
                    int typeCount = arrayList.size();
                    for (int index = 0; index < typeCount; index++) {
                        SkuDetails otherDetails = arrayList.get(index);
                        if (!skuType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs")
                                && !skuType.equals(otherDetails.getType())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = firstDetails.c();
                    int packageCount = arrayList.size();
                    for (int index = 0; index < packageCount; index++) {
                        SkuDetails otherDetails = arrayList.get(index);
                        if (!skuType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs")
                                && !packageName.equals(otherDetails.c())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                // Only skuDetailsList and hasSkuPackage carry data. With oldSku null and
                // prorationMode 0, the request is a plain new purchase, not a replacement.
                BillingFlowParams params = new BillingFlowParams();
                // Set from c() of the first details. When true, it counts as an extra parameter,
                // so a client whose k field is false rejects the flow with
                // EXTRA_PARAMS_NOT_SUPPORTED.
                params.hasSkuPackage = !arrayList.get(0).c().isEmpty();
                params.accountId = null;
                params.obfuscatedProfileId = null;
                params.oldSku = null;
                params.oldSkuPurchaseToken = null;
                params.prorationMode = 0;
                params.skuDetailsList = arrayList;
                params.vrFlow = false;
                BillingClient client = billingManager.billingClient;
                Activity activity = billingManager.activity;
                BillingClientImpl baseClient = (BillingClientImpl) client;

                // Each rejection below has the same shape: a message goes to zza.b, a
                // BillingResponse constant and a null purchase list go to the ListenerHolder's
                // onPurchasesUpdated, and the method stops.
                if (!baseClient.isReady()) {
                    BillingResult notReady = BillingResponse.SERVICE_DISCONNECTED;
                    ((ListenerHolder) baseClient.d.c).listener.onPurchasesUpdated(notReady, null);
                } else {
                    ArrayList skus = new ArrayList<>();
                    skus.addAll(params.skuDetailsList);
                    SkuDetails firstSku = (SkuDetails) skus.get(0);
                    String skuType = firstSku.getType();
                    // Type "subs" requires the client's h field to be true; other types skip this
                    // gate.
                    if (skuType.equals("subs") && !baseClient.h) {
                        zza.b("BillingClient", "Current client doesn't support subscriptions.");
                        BillingResult unsupported = BillingResponse.SUBSCRIPTIONS_NOT_SUPPORTED;
                        ((ListenerHolder) baseClient.d.c).listener.onPurchasesUpdated(unsupported, null);
                    } else {
                        String oldSku = params.oldSku;
                        // The gates are checked in order and only the first failing one is
                        // reported: replacement (oldSku set, i false), then extra params (k
                        // false), then more than one SKU (p false).
                        if (oldSku != null && !baseClient.i) {
                            zza.b("BillingClient", "Current client doesn't support subscriptions update.");
                            BillingResult unsupported = BillingResponse.SUBSCRIPTIONS_UPDATE_NOT_SUPPORTED;
                            ((ListenerHolder) baseClient.d.c).listener.onPurchasesUpdated(unsupported, null);
                        } else if ((params.vrFlow || params.accountId != null || params.obfuscatedProfileId != null
                                || params.prorationMode != 0 || params.hasSkuPackage) && !baseClient.k) {
                            zza.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                            BillingResult unsupported = BillingResponse.EXTRA_PARAMS_NOT_SUPPORTED;
                            ((ListenerHolder) baseClient.d.c).listener.onPurchasesUpdated(unsupported, null);
                        } else if (skus.size() > 1 && !baseClient.p) {
                            zza.b("BillingClient", "Current client doesn't support multi-item purchases.");
                            BillingResult unsupported = BillingResponse.MULTI_ITEM_NOT_SUPPORTED;
                            ((ListenerHolder) baseClient.d.c).listener.onPurchasesUpdated(unsupported, null);
                        } else {
                            // Joins the SKUs' string forms with ", " for log text only. For two
                            // items X and Y the loop yields "X", then "X, ", then "X, Y", with no
                            // trailing separator.
                            String skuNames = "";
                            for (int index = 0; index < skus.size(); index++) {
                                String prefix = String.valueOf(skuNames);
                                String item = String.valueOf(skus.get(index));
                                skuNames = new StringBuilder(prefix.length() + item.length())
                                        .append(prefix).append(item).toString();
                                if (index < skus.size() - 1) {
                                    skuNames = String.valueOf(skuNames).concat(", ");
                                }
                            }
                            // 41 is the length of the two fixed pieces, 28 for "Constructing buy
                            // intent for " plus 13 for ", item type: ", so the builder is sized to
                            // the full message.
                            zza.a("BillingClient", new StringBuilder(String.valueOf(skuNames).length() + 41 + skuType.length())
                                    .append("Constructing buy intent for ").append(skuNames)
                                    .append(", item type: ").append(skuType).toString());
                            Future future;
                            // With the k field true, the request is built as a Bundle and handed
                            // to f_2. Without it, BillingTask handles a replacement (oldSku set)
                            // and BuyTask a plain purchase, and neither receives a bundle.
                            if (baseClient.k) {
                                boolean supportsPendingPurchases = baseClient.l;
                                boolean enablePendingPurchases = baseClient.q;
                                // The bundle starts from BundleHelper with baseClient.b under
                                // "playBillingLibraryVersion". Each optional entry below is added
                                // only when its source is non-empty or non-zero, so an absent
                                // option leaves no key.
                                Bundle bundle = BundleHelper.createBundle("playBillingLibraryVersion", baseClient.b);
                                int prorationMode = params.prorationMode;
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(params.accountId)) {
                                    bundle.putString("accountId", params.accountId);
                                }
                                if (!TextUtils.isEmpty(params.obfuscatedProfileId)) {
                                    bundle.putString("obfuscatedProfileId", params.obfuscatedProfileId);
                                }
                                if (params.vrFlow) {
                                    bundle.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(params.oldSku)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{params.oldSku})));
                                }
                                if (!TextUtils.isEmpty(params.oldSkuPurchaseToken)) {
                                    bundle.putString("oldSkuPurchaseToken", params.oldSkuPurchaseToken);
                                }
                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    bundle.putString("oldSkuPurchaseId", (String) null);
                                }
                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    bundle.putString("paymentsPurchaseParams", (String) null);
                                }
                                // Pending purchases are enabled only when both the l and q fields
                                // of the client are true.
                                if (supportsPendingPurchases && enablePendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }

                                // offerIdTokens, offerIds and offerTypes get one entry per SKU,
                                // even when empty, so index i in each refers to skus[i]. The has
                                // flags decide whether each list is attached. skuDetailsTokens
                                // only collects non-empty tokens, so its indexes need not line up.
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                int skuCount = skus.size();
                                boolean hasOfferIdToken = false;
                                boolean hasOfferId = false;
                                boolean hasOfferType = false;
                                for (int index = 0; index < skuCount; index++) {
                                    SkuDetails details = (SkuDetails) skus.get(index);
                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                    }
                                    String originalJson = details.a;
                                    String offerIdToken = "";
                                    // The offer id token comes from a fresh parse of details.a,
                                    // while offer_id and offer_type come from details.b; JSON that
                                    // fails to parse leaves the token empty.
                                    try {
                                        offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                    } catch (JSONException e) {
                                        // unparsable details carry no offer id token
                                    }
                                    String offerId = details.b.optString("offer_id");
                                    int offerType = details.b.optInt("offer_type");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    // Example: offer types 0 and 2 give offerTypes [0, 2] and
                                    // hasOfferType true; if every type is 0, the list is left out.
                                    hasOfferType |= offerType != 0;
                                }
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                // An offer token the client can't take (n field false) ends the
                                // flow with OFFER_ID_TOKEN_NOT_SUPPORTED before anything is sent.
                                if (hasOfferIdToken) {
                                    if (!baseClient.n) {
                                        BillingResult unsupported = BillingResponse.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                        ((ListenerHolder) baseClient.d.c).listener.onPurchasesUpdated(unsupported, null);
                                        return;
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferId) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferType) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                boolean hasPackageName;
                                // hasPackageName depends only on the first SKU; together with the
                                // o field it later selects apiVersion 15.
                                if (!TextUtils.isEmpty(firstSku.c())) {
                                    bundle.putString("skuPackageName", firstSku.c());
                                    hasPackageName = true;
                                } else {
                                    hasPackageName = false;
                                }
                                if (!TextUtils.isEmpty((CharSequence) null)) {
                                    bundle.putString("accountName", (String) null);
                                }
                                // The first SKU is passed to the request task on its own, so only
                                // indexes 1 onward go into additionalSkus and additionalSkuTypes,
                                // each of size skus.size() - 1.
                                if (skus.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                    for (int index = 1; index < skus.size(); index++) {
                                        additionalSkus.add(((SkuDetails) skus.get(index)).getSku());
                                        additionalSkuTypes.add(((SkuDetails) skus.get(index)).getType());
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                // A "PROXY_PACKAGE" extra on the launching activity's intent is
                                // forwarded together with that package's versionName. If
                                // PackageManager can't find the package, the version is recorded
                                // as "package not found" instead of failing.
                                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                baseClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                // buy intent API version depends on the features the client supports
                                int apiVersion = baseClient.o && hasPackageName ? 15 : baseClient.l ? 9 : params.vrFlow ? 7 : 6;
                                future = baseClient.h(new com.android.billingclient.api.f_2(baseClient, apiVersion, firstSku, skuType, params, bundle),
                                        5000L, null);
                            } else {
                                future = oldSku != null ? baseClient.h(new BillingTask(baseClient, params, firstSku), 5000L, null)
                                        : baseClient.h(new BuyTask(baseClient, firstSku, skuType), 5000L, null);
                            }

                            try {
                                // Blocks the calling thread for at most 5000 ms while waiting for
                                // the result bundle.
                                Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                int responseCode = zza.d(result, "BillingClient");
                                zza.e(result, "BillingClient");
                                // A nonzero code read through zza.d is wrapped in a new
                                // BillingResult for baseClient.g, and the flow ends without
                                // starting any activity.
                                if (responseCode != 0) {
                                    zza.b("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    BillingResult errorResult = new BillingResult();
                                    errorResult.responseCode = responseCode;
                                    baseClient.g(errorResult);
                                    return;
                                }

                                // On success, the BUY_INTENT PendingIntent goes to
                                // ProxyBillingActivity, started from the manager's activity; this
                                // method reports nothing further.
                                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                                activity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                // Timeout or cancellation is reported as SERVICE_TIMEOUT; 68 is
                                // the combined length of the two fixed message pieces around
                                // skuNames.
                                zza.b("BillingClient", new StringBuilder(String.valueOf(skuNames).length() + 68)
                                        .append("Time out while launching billing flow: ; for sku: ").append(skuNames)
                                        .append("; try to reconnect").toString());
                                BillingResult timeout = BillingResponse.SERVICE_TIMEOUT;
                                ((ListenerHolder) baseClient.d.c).listener.onPurchasesUpdated(timeout, null);
                                return;
                            } catch (Exception e) {
                                // Any other failure is reported as SERVICE_DISCONNECTED, including
                                // an interrupted wait or an exception thrown by the task; 69 sizes
                                // the fixed text the same way.
                                zza.b("BillingClient", new StringBuilder(String.valueOf(skuNames).length() + 69)
                                        .append("Exception while launching billing flow: ; for sku: ").append(skuNames)
                                        .append("; try to reconnect").toString());
                                BillingResult disconnected = BillingResponse.SERVICE_DISCONNECTED;
                                ((ListenerHolder) baseClient.d.c).listener.onPurchasesUpdated(disconnected, null);
                                return;
                            }
                            BillingResult ok = BillingResponse.OK;
                        }
                    }
                }
            } else {
                // Reached when code 0 arrived with a null or empty list.
                Toast.makeText(billingManager.context.getApplicationContext(), "Item not Found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Keeps only the manager; launchBillingFlow and onAcknowledged read its client, activity and
     * context when they run.
     */
    public PurchaseFlowListener(InAppBillingManager manager, int i) {
        this.manager = manager;
    }
}
