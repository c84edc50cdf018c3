/*
 * Shows the app's settings list and sells in-app donation items through the Play Billing client.
 * onCreate sets up the toolbar, creates the billing client and connects to the Play billing
 * service. Once setup reports success, it queries the purchase history and the details of the six
 * donation SKUs. onResume rebuilds the list rows each time the screen resumes, and
 * ItemClickHandler acts on row taps. A tap on a donation tier in the bottom sheet reaches
 * onBottomSheetItemClick and then startPurchaseFlow, which needs the tier's Donation to already
 * hold its SkuDetails. The purchase result arrives at onPurchasesUpdated, which acknowledges each
 * purchase.
 */
package com.wellator.tntlivetv.mobile.settings;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.microsoft.fluentui.appbarlayout.AppBarLayout;
import com.microsoft.fluentui.listitem.ListItemView;
import com.wellator.tntlivetv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ads.AdsActivity;
import app.licences.ui.LicenceListAdapter;
import app.licences.ui.ListItem;
import app.licences.ui.ListSubHeader;
import app.licences.ui.TitledItem;
import app.settings.Donation;
import app.settings.PurchaseAcknowledger;
import app.settings.SkuDetailsListener;
import app.util.LicenceItemFactory;

import m.c.a.a.AcknowledgePurchaseParams;
import m.c.a.a.BillingClient;
import m.c.a.a.BillingClientImpl;
import m.c.a.a.BillingClientStateListener;
import m.c.a.a.BillingFlowParams;
import m.c.a.a.BillingResult;
import m.c.a.a.PurchaseHistoryResponseListener;
import m.c.a.a.PurchasesUpdatedListener;
import m.c.a.a.b0_2;
import m.c.a.a.c0;
import m.c.a.a.d0;
import m.c.a.a.h0;
import m.c.a.a.j0;
import m.c.a.a.k0;
import m.c.a.a.l;
import m.c.a.a.n;
import m.c.a.a.t_2;
import m.c.a.a.u_2;
import m.c.a.a.w_2;
import m.c.a.a.x_2;
import m.c.a.a.y_2;
import m.i.b.d.BottomSheetItem;
import m.i.b.f.ListItemDivider;
import m.i.b.f.ListSubHeaderView;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

/**
 * Implements the bottom sheet click listener and both billing callbacks so that the billing client
 * and the donation sheet can report back directly to the activity.
 */
public final class SettingsActivity extends AdsActivity implements BottomSheetItem.OnClickListener,
        PurchasesUpdatedListener, PurchaseHistoryResponseListener {
    /**
     * Empty list handed to the adapter in onCreate. onResume then gives the adapter a new list
     * without changing this field.
     */
    public ArrayList<TitledItem> items;
    public LicenceListAdapter listAdapter;
    public BillingClient billingClient;
    /**
     * Created lazily by findCachedViewById; maps view ids to views found in this activity.
     */
    public HashMap viewCache;
    /**
     * One Donation per SKU string. The same six strings appear in onBottomSheetItemClick and in
     * the SKU details query in onCreate. onPurchaseHistoryResponse sets the purchased flags, and
     * startPurchaseFlow finds entries by sku.
     */
    public List<Donation> donations = CollectionsKt.listOf(new Donation[]{new Donation("don_bonbon", false, null, 6),
            new Donation("don_cafe", false, null, 6), new Donation("don_biere", false, null, 6),
            new Donation("don_mojito", false, null, 6), new Donation("don_repas", false, null, 6),
            new Donation("don_shut", false, null, 6)});

    @Override
    public void onBottomSheetItemClick(BottomSheetItem item) {
        String sku;
        // Turns a bottom sheet row id into its SKU string. Any other id, such as the info row's 0,
        // returns before a purchase flow starts.
        switch (item.id) {
            case R.id.bottom_sheet_item_don_biere:
                sku = "don_biere";
                break;
            case R.id.bottom_sheet_item_don_bonbon:
                sku = "don_bonbon";
                break;
            case R.id.bottom_sheet_item_don_cafe:
                sku = "don_cafe";
                break;
            case R.id.bottom_sheet_item_don_mojito:
                sku = "don_mojito";
                break;
            case R.id.bottom_sheet_item_don_repas:
                sku = "don_repas";
                break;
            case R.id.bottom_sheet_item_don_shut:
                sku = "don_shut";
                break;
            default:
                return;
        }
        startPurchaseFlow(sku);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // In the Play Billing response codes, 0 is OK and 1 is USER_CANCELED. Every other code
        // gets the same generic log message, and nothing is acknowledged.
        int responseCode = billingResult.a;
        if (responseCode != 0) {
            if (responseCode != 1) {
                b0.a.a.d.a("Item not found or Google play billing error...", new Object[0]);
            } else {
                b0.a.a.d.a("You've cancelled the Google play billing process...", new Object[0]);
            }
        } else {
            // On an OK code the purchase list must be present; a null list throws
            // NullPointerException here.
            Objects.requireNonNull(purchases);
            for (Purchase purchase : purchases) {
                JSONObject json = purchase.c;
                // Reads the purchase JSON key "token" and falls back to "purchaseToken". If
                // neither key exists, the token is empty and the check below rejects it.
                String token = json.optString("token", json.optString("purchaseToken"));
                AcknowledgePurchaseParams ackParams = new AcknowledgePurchaseParams(null);
                ackParams.a = token;
                PurchaseAcknowledger acknowledger = PurchaseAcknowledger.INSTANCE;
                BillingClientImpl client = (BillingClientImpl) billingClient;
                BillingResult result;
                // Acknowledges the purchase through the billing client
                if (!client.isReady()) {
                    result = t_2.n;
                } else if (TextUtils.isEmpty(ackParams.a)) {
                    m.g.b.d.j.q.a.f("BillingClient", "Please provide a valid purchase token.");
                    result = t_2.k;
                } else if (!client.m_3) {
                    result = t_2.b;
                } else {
                    // Schedules the acknowledge call with a 30000 ms timeout and a timeout
                    // callback. A non-null return means the work is queued and the acknowledger
                    // answers later, so the loop moves to the next purchase. On null, the result
                    // from client.e() is reported now.
                    if (client.c(new c0(client, ackParams, acknowledger), 30000L, new h0(acknowledger)) != null) {
                        continue;
                    }
                    result = client.e();
                }
                acknowledger.onAcknowledgePurchaseResponse(result);
            }
        }
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> records) {
        // Updates happen only for an OK code with a non-empty list. The setup code in onCreate
        // passes null records, which changes nothing. Flags are only ever set to true, so repeated
        // responses build up and never clear a purchase.
        if (billingResult.a == 0 && records != null && !records.isEmpty()) {
            for (PurchaseHistoryRecord record : records) {
                for (Donation donation : donations) {
                    // Compares each record's "productId" JSON field with every donation's sku, so
                    // one record marks all donations that share that sku.
                    if (Objects.equals(record.c.optString("productId"), donation.sku)) {
                        donation.purchased = true;
                    }
                }
            }
        }
    }

    /**
     * Finds the Donation for sku by linear search. An unknown sku leaves found null, and
     * requireNonNull then throws, so callers must pass one of the six strings. A donation whose
     * skuDetails is still null makes this return silently, with no flow and no log.
     */
    public final void startPurchaseFlow(String sku) {
        Iterator<Donation> iterator = donations.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Objects.equals(((Donation) found).sku, sku));
        Donation donation = (Donation) found;
        Objects.requireNonNull(donation);
        SkuDetails skuDetails = donation.skuDetails;
        if (skuDetails != null) {
            // Builds the billing flow params for the selected SKU
            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
            skuDetailsList.add(skuDetails);
            if (skuDetailsList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            int size = skuDetailsList.size();
            int index = 0;
            while (index < size) {
                Object element = skuDetailsList.get(index);
                index++;
                if ((SkuDetails) element == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            if (skuDetailsList.size() > 1) {
                SkuDetails first = skuDetailsList.get(0);
                String type = first.getType();
                int typeCount = skuDetailsList.size();
                int typeIndex = 0;
                while (typeIndex < typeCount) {
                    Object element = skuDetailsList.get(typeIndex);
                    typeIndex++;
                    if (!type.equals(((SkuDetails) element).getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String packageName = first.c();
                int packageCount = skuDetailsList.size();
                int packageIndex = 0;
                while (packageIndex < packageCount) {
                    Object element = skuDetailsList.get(packageIndex);
                    packageIndex++;
                    if (!packageName.equals(((SkuDetails) element).c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams(null);
            flowParams.a = !skuDetailsList.get(0).c().isEmpty();
            flowParams.b = null;
            flowParams.e = null;
            flowParams.c = null;
            flowParams.d = null;
            flowParams.f = 0;
            flowParams.g = skuDetailsList;
            flowParams.h = false;
            BillingClientImpl client = (BillingClientImpl) billingClient;
            // Launches the billing flow through the billing client
            launched: {
                BillingResult result;
                failed: {
                    disconnected: {
                        if (client.isReady()) {
                            ArrayList flowSkus = new ArrayList<>();
                            flowSkus.addAll(flowParams.g);
                            SkuDetails firstSku = (SkuDetails) flowSkus.get(0);
                            String skuType = firstSku.getType();
                            // A "subs" SKU needs client.i to be set. The donation SKUs are queried
                            // as "inapp", so they pass this check.
                            if (skuType.equals("subs") && !client.i) {
                                m.g.b.d.j.q.a.f("BillingClient", "Current client doesn't support subscriptions.");
                                result = t_2.p;
                            } else {
                                int isUpdate;
                                // flowParams.c was set to null above, so isUpdate comes out 0 on
                                // this path.
                                if (flowParams.c != null) {
                                    isUpdate = 1;
                                } else {
                                    isUpdate = 0;
                                }
                                if (isUpdate != 0 && !client.j) {
                                    m.g.b.d.j.q.a.f("BillingClient",
                                            "Current client doesn't support subscriptions update.");
                                    result = t_2.q;
                                } else if ((!flowParams.h && flowParams.b == null && flowParams.e == null
                                        && flowParams.f == 0 && !flowParams.a ? 0 : 1) != 0 && !client.l) {
                                    m.g.b.d.j.q.a.f("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    result = t_2.h;
                                } else {
                                    // A single-SKU purchase passes this check. More than one SKU
                                    // also needs client.p, and otherwise the code jumps to the
                                    // "multi-item" message below.
                                    if (flowSkus.size() <= 1 || client.p) {
                                        // Joins the SkuDetails toString values with ", " for the
                                        // log. For example, two SKUs A and B give "A, B", with no
                                        // separator after the last one.
                                        String skuNames = "";
                                        for (int i = 0; i < flowSkus.size(); i++) {
                                            String prefix = String.valueOf(skuNames);
                                            String skuName = String.valueOf(flowSkus.get(i));
                                            int length = prefix.length();
                                            skuNames = new StringBuilder(skuName.length() + length).append(prefix)
                                                    .append(skuName).toString();
                                            if (i < flowSkus.size() - 1) {
                                                skuNames = String.valueOf(skuNames).concat(", ");
                                            }
                                        }
                                        // 41 is the length of the fixed text: "Constructing buy
                                        // intent for " is 28 characters and ", item type: " is 13,
                                        // so the builder is sized exactly.
                                        int capacity = String.valueOf(skuNames).length() + 41;
                                        m.g.b.d.j.q.a.c("BillingClient",
                                                new StringBuilder(skuType.length() + capacity)
                                                .append("Constructing buy intent for ").append(skuNames)
                                                .append(", item type: ").append(skuType).toString());
                                        Callable callable;
                                        // When client.l is set, a bundle of extras is built and
                                        // passed to k0. Otherwise one of the older callables is
                                        // chosen according to isUpdate, and no bundle is used.
                                        if (client.l) {
                                            boolean pendingSupported = client.m_3;
                                            boolean pendingEnabled = client.q;
                                            Bundle bundle = new Bundle();
                                            // Only non-empty or non-default values are put in the
                                            // bundle, so a missing key stands for the default.
                                            bundle.putString("playBillingLibraryVersion", client.b_4);
                                            int prorationMode = flowParams.f;
                                            if (prorationMode != 0) {
                                                bundle.putInt("prorationMode", prorationMode);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.b)) {
                                                bundle.putString("accountId", flowParams.b);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.e)) {
                                                bundle.putString("obfuscatedProfileId", flowParams.e);
                                            }
                                            if (flowParams.h) {
                                                bundle.putBoolean("vr", true);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.c)) {
                                                bundle.putStringArrayList("skusToReplace",
                                                        new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                                            }
                                            if (!TextUtils.isEmpty(flowParams.d)) {
                                                bundle.putString("oldSkuPurchaseToken", flowParams.d);
                                            }
                                            if (pendingSupported && pendingEnabled) {
                                                bundle.putBoolean("enablePendingPurchases", true);
                                            }
                                            // The first SKU's d() token is stored on its own, and
                                            // the loop below also gathers the non-empty d() of
                                            // every SKU into "skuDetailsTokens".
                                            if (!firstSku.d().isEmpty()) {
                                                bundle.putString("skuDetailsToken", firstSku.d());
                                            }
                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            int skuCount = flowSkus.size();
                                            int skuIndex = 0;
                                            boolean hasOfferIdToken = false;
                                            while (skuIndex < skuCount) {
                                                Object element = flowSkus.get(skuIndex);
                                                skuIndex++;
                                                SkuDetails details = (SkuDetails) element;
                                                if (!details.d().isEmpty()) {
                                                    detailsTokens.add(details.d());
                                                }
                                                String originalJson = details.a;
                                                String offerIdToken = "";
                                                // Parses each SKU's JSON for "offer_id_token".
                                                // Malformed JSON is ignored and leaves an empty
                                                // string. Every SKU adds one entry, empty or not, so
                                                // positions line up with flowSkus.
                                                try {
                                                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                                } catch (JSONException ignored) {}
                                                offerIdTokens.add(offerIdToken);
                                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                            }
                                            if (!detailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                            }
                                            // A single non-empty offer token requires client.p.
                                            // Without it, the code fails with t_2.i before any buy
                                            // intent is requested.
                                            if (hasOfferIdToken) {
                                                if (!client.p) {
                                                    result = t_2.i;
                                                    break failed;
                                                }
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            }
                                            if (!TextUtils.isEmpty(firstSku.c())) {
                                                bundle.putString("skuPackageName", firstSku.c());
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null);
                                            }
                                            if (flowSkus.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(flowSkus.size() - 1);
                                                for (int i = 1; i < flowSkus.size(); i++) {
                                                    additionalSkus.add(((SkuDetails) flowSkus.get(i)).getSku());
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            }
                                            // The proxy package comes from the "PROXY_PACKAGE"
                                            // extra of the intent that launched this activity. Its
                                            // version name is looked up, and "package not found"
                                            // is recorded if it is not installed.
                                            if (!TextUtils.isEmpty(getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = getIntent().getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", proxyPackage);
                                                try {
                                                    bundle.putString("proxyPackageVersion",
                                                            client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException ignored) {
                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            // Picks 9 when client.m_3 is set, otherwise 7 when
                                            // flowParams.h is set, otherwise 6. With both false,
                                            // as set up above, the value is 6.
                                            int apiVersion = client.m_3 ? 9 : flowParams.h ? 7 : 6;
                                            callable = new k0(client, apiVersion, firstSku, skuType, flowParams, bundle);
                                        } else {
                                            callable = isUpdate != 0 ? new j0(client, flowParams, firstSku)
                                                    : new l(client, firstSku, skuType);
                                        }
                                        // Schedules the callable with a 5000 ms timeout, then
                                        // blocks on get for up to 5000 ms waiting for the response
                                        // bundle.
                                        Future future = client.c(callable, 5000L, null);
                                        try {
                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = m.g.b.d.j.q.a.a(response, "BillingClient");
                                            String debugMessage = m.g.b.d.j.q.a.e(response, "BillingClient");
                                            // A non-zero code becomes a BillingResult carrying the
                                            // code and debug message. It is delivered through the
                                            // client's purchases-updated listener chain, and break
                                            // launched skips the client.b report.
                                            if (responseCode != 0) {
                                                m.g.b.d.j.q.a.f("BillingClient",
                                                        new StringBuilder(52)
                                                        .append("Unable to buy item, Error response code: ")
                                                        .append(responseCode).toString());
                                                BillingResult.Builder builder = BillingResult.newBuilder();
                                                builder.a = responseCode;
                                                builder.b = debugMessage;
                                                BillingResult errorResult = builder.build();
                                                client.d_4.b.a_4.onPurchasesUpdated(errorResult, null);
                                                break launched;
                                            }
                                            // On success, the "BUY_INTENT" PendingIntent is
                                            // forwarded to the library's ProxyBillingActivity,
                                            // which shows the Play purchase screen. The outcome
                                            // later arrives through the purchases-updated
                                            // callback.
                                            Intent intent = new Intent(this, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT",
                                                    (PendingIntent) response.getParcelable("BUY_INTENT"));
                                            startActivity(intent);
                                        } catch (TimeoutException | CancellationException e) {
                                            // 68 is the length of the two fixed text pieces: 50
                                            // for the part up to "sku: " and 18 for "; try to
                                            // reconnect".
                                            int messageLength = String.valueOf(skuNames).length() + 68;
                                            m.g.b.d.j.q.a.f("BillingClient",
                                                    new StringBuilder(messageLength)
                                                    .append("Time out while launching billing flow: ; for sku: ")
                                                    .append(skuNames).append("; try to reconnect").toString());
                                            result = t_2.o;
                                            break failed;
                                        } catch (Exception e) {
                                            int messageLength = String.valueOf(skuNames).length() + 69;
                                            m.g.b.d.j.q.a.f("BillingClient",
                                                    new StringBuilder(messageLength)
                                                    .append("Exception while launching billing flow: ; for sku: ")
                                                    .append(skuNames).append("; try to reconnect").toString());
                                            break disconnected;
                                        }
                                        // Success leaves launched, so client.b is not called on
                                        // this path.
                                        BillingResult ok = t_2.m_3;
                                        break launched;
                                    }
                                    // Reached only when there is more than one SKU and client.p is
                                    // not set.
                                    m.g.b.d.j.q.a.f("BillingClient",
                                            "Current client doesn't support multi-item purchases.");
                                    result = t_2.r;
                                }
                            }
                            break failed;
                        }
                    }
                    result = t_2.n;
                }
                // Every failure path above ends here with its chosen result.
                client.b(result);
            }
            // Logs the chosen Donation's toString after every attempt, whether it succeeded or
            // failed; it does not run when skuDetails is null.
            String message = "starting purchase flow for Sku:\n " + donation;
            b0.a.a.d.a(message, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the views inflated afterwards use it.
        setTheme(R.style.AppTheme_Neutral);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setTitle(getString(R.string.parametres));
        ((AppBarLayout) findCachedViewById(R.id.appbar)).setAccessoryView(null);
        ((AppBarLayout) findCachedViewById(R.id.appbar)).setScrollBehavior(AppBarLayout.ScrollBehavior.PIN);
        // getDrawable may return null, in which case the arrow is set without a tint. Otherwise it
        // takes the toolbar icon colour attribute.
        Drawable drawable = getDrawable(R.drawable.ms_ic_arrow_left_24_filled);
        if (drawable != null) {
            drawable.setTint(m.i.b.n.b.b(m.i.b.n.b.c, this, R.attr.fluentuiToolbarIconColor, 0.0F, 4));
        }
        ((AppBarLayout) findCachedViewById(R.id.appbar)).getToolbar().setNavigationIcon(drawable);
        ((AppBarLayout) findCachedViewById(R.id.appbar)).getToolbar().setTitle(getString(R.string.parametres));
        ((AppBarLayout) findCachedViewById(R.id.appbar)).getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The toolbar arrow goes through the back-press dispatcher, so it behaves exactly
                // like the system back action.
                SettingsActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        ((AppBarLayout) findCachedViewById(R.id.appbar)).setScrollTargetViewId(R.id.list);
        items = new ArrayList<>();
        // Passes this activity as the client's listener. The connection logic that follows runs
        // inline.
        BillingClientImpl client = new BillingClientImpl(true, this, this);
        billingClient = client;
        BillingClientStateListener stateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only a successful setup starts the queries. The history query is issued first,
                // then the SKU details query.
                if (billingResult.a == 0) {
                    SettingsActivity activity = SettingsActivity.this;
                    BillingClientImpl historyClient = (BillingClientImpl) activity.billingClient;
                    BillingResult historyResult;
                    // Queries the purchase history of in-app products
                    if (!historyClient.isReady()) {
                        historyResult = t_2.n;
                        activity.onPurchaseHistoryResponse(historyResult, null);
                    } else if (historyClient.c(new b0_2(historyClient, "inapp", activity), 30000L,
                            new d0(activity)) == null) {
                        historyResult = historyClient.e();
                        activity.onPurchaseHistoryResponse(historyResult, null);
                    }
                    SettingsActivity detailsActivity = SettingsActivity.this;
                    // These strings must match the Donation list and the ids mapped in
                    // onBottomSheetItemClick, or the fetched details will not line up with a tier.
                    List skus = CollectionsKt.listOf(new String[]{"don_bonbon", "don_cafe", "don_biere", "don_mojito",
                            "don_repas", "don_shut"});
                    ArrayList<String> skuList = new ArrayList<>(skus);
                    SkuDetailsListener skuDetailsListener = new SkuDetailsListener(detailsActivity);
                    BillingClientImpl detailsClient = (BillingClientImpl) detailsActivity.billingClient;
                    BillingResult detailsResult;
                    // Queries the details of the donation SKUs
                    if (!detailsClient.isReady()) {
                        detailsResult = t_2.n;
                    } else if (TextUtils.isEmpty("inapp")) {
                        m.g.b.d.j.q.a.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                        detailsResult = t_2.g_3;
                    } else {
                        ArrayList skuProducts = new ArrayList<>();
                        for (String sku : skuList) {
                            // An empty SKU throws here and stops the whole query. Each valid SKU
                            // is added as a u_2 entry.
                            if (TextUtils.isEmpty(sku)) {
                                throw new IllegalArgumentException("SKU must be set.");
                            }
                            skuProducts.add(new u_2(sku, null));
                        }
                        // A non-null return means the query is queued and SkuDetailsListener will
                        // answer later, so the method returns. Otherwise the listener gets the
                        // result from client.e() with a null list.
                        if (detailsClient.c(new n(detailsClient, "inapp", skuProducts, null, skuDetailsListener), 30000L,
                                new y_2(skuDetailsListener)) != null) {
                            return;
                        }
                        detailsResult = detailsClient.e();
                    }
                    skuDetailsListener.onSkuDetailsResponse(detailsResult, null);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                b0.a.a.d.a("Service Disconnected...", new Object[0]);
            }
        };
        // Starts the connection to the billing service
        connect: {
            BillingResult setupResult;
            if (client.isReady()) {
                m.g.b.d.j.q.a.c("BillingClient", "Service connection is valid. No need to re-initialize.");
                setupResult = t_2.m_3;
            } else {
                // The messages identify state 1 as already connecting and 3 as already closed. Any
                // other state switches to 1 and tries to bind to the service.
                int connectionState = client.a_4;
                if (connectionState == 1) {
                    m.g.b.d.j.q.a.f("BillingClient",
                            "Client is already in the process of connecting to billing service.");
                    setupResult = t_2.d;
                } else if (connectionState == 3) {
                    m.g.b.d.j.q.a.f("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    setupResult = t_2.n;
                } else {
                    client.a_4 = 1;
                    w_2 broadcastManager = client.d_4;
                    x_2 receiver = broadcastManager.b;
                    Context context = broadcastManager.a;
                    // The purchases-updated broadcast receiver is registered at most once, guarded
                    // by receiver.b.
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    if (!receiver.b) {
                        context.registerReceiver(receiver.c.b, filter);
                        receiver.b = true;
                    }
                    m.g.b.d.j.q.a.c("BillingClient", "Starting in-app billing setup.");
                    client.h = client.new a(stateListener, null);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Binding goes ahead only if the first resolved service belongs to
                    // com.android.vending and has a name. The flag value 1 in bindService is
                    // Context.BIND_AUTO_CREATE.
                    List<ResolveInfo> services = client.f.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            String warning;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName component = new ComponentName(packageName, name);
                                Intent explicitIntent = new Intent(intent);
                                explicitIntent.setComponent(component);
                                explicitIntent.putExtra("playBillingLibraryVersion", client.b_4);
                                if (client.f.bindService(explicitIntent, client.h, 1)) {
                                    m.g.b.d.j.q.a.c("BillingClient", "Service was bonded successfully.");
                                    // A successful bind skips the immediate callback below. The
                                    // setup result is then delivered later through the connection
                                    // object in client.h, which wraps stateListener.
                                    break connect;
                                }
                                warning = "Connection to Billing service is blocked.";
                            } else {
                                warning = "The device doesn't have valid Play Store.";
                            }
                            m.g.b.d.j.q.a.f("BillingClient", warning);
                        }
                    }
                    // Any failure to resolve or bind resets the state to 0 so that a later connect
                    // can retry, and t_2.c is reported synchronously.
                    client.a_4 = 0;
                    m.g.b.d.j.q.a.c("BillingClient", "Billing service unavailable on device.");
                    setupResult = t_2.c;
                }
            }
            // Reached when the client was already ready, already connecting, closed, or failed to
            // bind; the listener is called synchronously in each of these cases.
            stateListener.onBillingSetupFinished(setupResult);
        }
        // The adapter sends row taps to ItemClickHandler, and it shows nothing until onResume
        // supplies the rows.
        LicenceListAdapter adapter = listAdapter = new LicenceListAdapter(this, new ItemClickHandler(this));
        adapter.setItems(items);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.list);
        recyclerView.setAdapter(listAdapter);
        ((RecyclerView) findCachedViewById(R.id.list)).addItemDecoration(new ListItemDivider(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds both sections on every resume. The row titles must be the same string resources
        // that ItemClickHandler compares, and a renamed or reused string changes which action
        // runs. Rows in the first section have a subtitle, while those in the second pass null.
        LicenceItemFactory factory = LicenceItemFactory.INSTANCE;
        String settingsHeaderTitle = getString(R.string.reglages);
        ListSubHeaderView.CustomTextColor textColor = ListSubHeaderView.CustomTextColor.TERTIARY;
        ListSubHeader settingsHeader = factory.createListSubHeader(settingsHeaderTitle, textColor);
        ListItem[] settingsItems = new ListItem[3];
        String notifTitle = getString(R.string.settings_notif);
        String notifDetail = getString(R.string.settings_notif_detail);
        ImageView notifIcon = factory.createImageView(this, R.drawable.ic_fluent_alert_24_regular);
        ListItemView.CustomViewSize viewSize = ListItemView.CustomViewSize.MEDIUM;
        settingsItems[0] = LicenceItemFactory.createListItem(factory, this, notifTitle, notifDetail, null, notifIcon,
                viewSize, null, false, null, true, null, null, null, 0, 15816);
        String resetTitle = getString(R.string.settings_reinitialisation);
        String resetDetail = getString(R.string.sup_data_app);
        settingsItems[1] = LicenceItemFactory.createListItem(factory, this, resetTitle, resetDetail, null,
                factory.createImageView(this, R.drawable.ic_fluent_delete_24_regular), viewSize,
                null, false, null, true, null, null, null, 0, 15816);
        String appTitle = getString(R.string.settings_app);
        String appDetail = getString(R.string.info_sur_app);
        settingsItems[2] = LicenceItemFactory.createListItem(factory, this, appTitle, appDetail, null,
                factory.createImageView(this, R.drawable.ic_fluent_apps_list_24_regular),
                viewSize, null, false, null, true, null, null, null, 0, 15816);
        // The section is formed from the header plus three rows: notifications, reset and app
        // info.
        ArrayList settingsSection = factory.createSection(settingsHeader, CollectionsKt.arrayListOf(settingsItems));
        String moreHeaderTitle = getString(R.string.settings_plus);
        ListSubHeader moreHeader = factory.createListSubHeader(moreHeaderTitle, textColor);
        ListItem[] moreItems = new ListItem[6];
        String aboutTitle = getString(R.string.settings_a_propos);
        moreItems[0] = LicenceItemFactory.createListItem(factory, this, aboutTitle, null, null,
                factory.createImageView(this, R.drawable.ic_fluent_info_24_regular), viewSize,
                null, false, null, true, null, null, null, 0, 15820);
        String donateTitle = getString(R.string.faire_un_don);
        moreItems[1] = LicenceItemFactory.createListItem(factory, this, donateTitle, null, null,
                factory.createImageView(this, R.drawable.ic_fluent_gift_24_regular), viewSize,
                null, false, null, true, null, null, null, 0, 15820);
        String feedbackTitle = getString(R.string.settings_vos_commentaires);
        moreItems[2] = LicenceItemFactory.createListItem(factory, this, feedbackTitle, null, null,
                factory.createImageView(this, R.drawable.ic_fluent_emoji_24_regular), viewSize,
                null, false, null, true, null, null, null, 0, 15820);
        String shareTitle = getString(R.string.settings_partager);
        moreItems[3] = LicenceItemFactory.createListItem(factory, this, shareTitle, null, null,
                factory.createImageView(this, R.drawable.ic_fluent_share_24_filled), viewSize,
                null, false, null, true, null, null, null, 0, 15820);
        String rateTitle = getString(R.string.noter);
        moreItems[4] = LicenceItemFactory.createListItem(factory, this, rateTitle, null, null,
                factory.createImageView(this, R.drawable.ic_fluent_thumb_like_24_regular),
                viewSize, null, false, null, true, null, null, null, 0, 15820);
        String exploreTitle = getString(R.string.settings_explorer);
        moreItems[5] = LicenceItemFactory.createListItem(factory, this, exploreTitle, null, null,
                factory.createImageView(this, R.drawable.ic_fluent_apps_24_regular), viewSize,
                null, false, null, true, null, null, null, 0, 15820);
        // The second section holds six rows: about, donate, feedback, share, rate and explore.
        ArrayList moreSection = factory.createSection(moreHeader, CollectionsKt.arrayListOf(moreItems));
        // The two sections are joined in order and replace the adapter's data, and
        // notifyDataSetChanged redraws every row.
        listAdapter.setItems((ArrayList) CollectionsKt.plus(settingsSection, moreSection));
        RecyclerView.Adapter adapter = listAdapter;
        adapter.notifyDataSetChanged();
    }

    @Override
    public View findCachedViewById(int id) {
        // The map is created on first use. A null result from findViewById is stored, but get then
        // returns null, so the lookup is simply retried on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
