/*
 * Handles a tap on a row of the settings list by comparing the row's title with localized strings
 * from the owning SettingsActivity and starting the matching action. Depending on the title, it
 * opens the system notification or app settings, shows a reset confirmation dialog, opens the
 * about or feedback screens, shows a donation bottom sheet, shares a text, or opens store pages.
 * SettingsActivity.onCreate passes an instance to the list adapter, which calls invoke with the
 * tapped item. Items that are not ListItemData, or whose title matches no string, do nothing, and
 * every call returns Unit.INSTANCE.
 */
package com.wellator.tntlivetv.mobile.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.wellator.tntlivetv.R;

import java.util.ArrayList;
import java.util.Objects;

import app.licences.ui.ListItemData;
import app.licences.ui.TitledItem;
import app.settings.CancelClickListener;
import app.settings.ClearPrefsListener;
import m.i.b.d.BottomSheet;
import m.i.b.d.BottomSheetItem;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/**
 * Passing 1 to the Lambda constructor gives arity one, matching Function1, so Kotlin callers can
 * call invoke with a single TitledItem.
 */
public final class ItemClickHandler extends Lambda<Unit> implements Function1<TitledItem, Unit> {
    /**
     * The one activity serves as the Context for every intent, the source of every compared
     * string, and the owner of dialogs and the fragment manager; it is set only in the
     * constructor.
     */
    public final SettingsActivity settingsActivity;

    @Override
    public Unit invoke(TitledItem item) {
        // Read once and compared against O for the notification intent and against R for the app
        // settings branch.
        int sdk = Build.VERSION.SDK_INT;
        // Other TitledItem kinds, such as section headers, skip every branch and only return Unit.
        if (item instanceof ListItemData) {
            // Titles are compared with Objects.equals, so a null title matches nothing without
            // throwing. Each row works only because onResume builds it from the same string
            // resource that is read here.
            String title = item.getTitle();
            if (Objects.equals(title, settingsActivity.getString(R.string.settings_notif))) {
                Context context = settingsActivity;
                try {
                    Intent intent = new Intent();
                    // From O onward the package goes in the public extra key. Older releases
                    // instead read the "app_package" and "app_uid" extras, so both are set there.
                    if (sdk >= Build.VERSION_CODES.O) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    } else {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", context.getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    }
                    // If no settings screen handles the intent, or anything else throws, the
                    // exception is logged through Timber and swallowed, and the tap has no visible
                    // effect.
                    context.startActivity(intent);
                } catch (Exception e) {
                    Timber.e(e);
                }
            } else if (Objects.equals(title, settingsActivity.getString(R.string.settings_reinitialisation))) {
                SettingsActivity activity = settingsActivity;
                // The confirmation dialog can be cancelled by back or an outside touch. The
                // negative button uses the shared CancelClickListener, and only the positive
                // button runs ClearPrefsListener, which receives this handler.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.alertDialog)
                        .setTitle(settingsActivity.getString(R.string.notif_sup_data_title));
                String message = settingsActivity.getString(R.string.notif_sup_data_desc);
                builder.setMessage(message);
                builder.setCancelable(true);
                builder.setNegativeButton(settingsActivity.getString(R.string.annuler), CancelClickListener.INSTANCE);
                builder.setPositiveButton(settingsActivity.getString(R.string.oui), new ClearPrefsListener(this));
                builder.show();
            } else {
                boolean isAppSettings = Objects.equals(title, settingsActivity.getString(R.string.settings_app));
                if (isAppSettings) {
                    SettingsActivity activity = settingsActivity;
                    // From R onward this opens the all-files-access permission screen with request
                    // code 1 through startActivityForResult. Earlier releases open the app details
                    // page, using a URI of scheme "package" whose part is this app's package name.
                    if (sdk >= Build.VERSION_CODES.R) {
                        activity.startActivityForResult(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"),
                                1);
                    } else {
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                    }
                } else {
                    // These locals are shared by the about branch and the feedback branch further
                    // down.
                    Activity activity;
                    Intent intent;
                    if (Objects.equals(title, settingsActivity.getString(R.string.settings_a_propos))) {
                        activity = settingsActivity;
                        intent = new Intent(settingsActivity, AproposActivity.class);
                        activity.startActivity(intent);
                    } else if (Objects.equals(title, settingsActivity.getString(R.string.faire_un_don))) {
                        // Seven rows: six donation tiers, then a trailing information row. Their
                        // ids are the ones SettingsActivity.onBottomSheetItemClick maps to SKU
                        // strings, so an id changed here must be changed there too.
                        BottomSheetItem[] sheetItems = new BottomSheetItem[7];
                        String bonbonTitle = settingsActivity.getString(R.string.sku_bonbon);
                        String bonbonPrice = settingsActivity.getString(R.string.sku_bonbon_prix);
                        sheetItems[0] = new BottomSheetItem(R.id.bottom_sheet_item_don_bonbon,
                                R.drawable.ic_sku_bonbon_24, bonbonTitle, bonbonPrice, false, 0,
                                null, null, true, R.color.red_400,
                                R.color.red_50, null, 2288);
                        String cafeTitle = settingsActivity.getString(R.string.sku_cafe);
                        String cafePrice = settingsActivity.getString(R.string.sku_cafe_prix);
                        sheetItems[1] = new BottomSheetItem(R.id.bottom_sheet_item_don_cafe,
                                R.drawable.ic_sku_cafe_24, cafeTitle, cafePrice, true, 0,
                                null, null, true, R.color.brown_400,
                                R.color.brown_50, null, 2272);
                        String biereTitle = settingsActivity.getString(R.string.sku_biere);
                        String bierePrice = settingsActivity.getString(R.string.sku_biere_prix);
                        sheetItems[2] = new BottomSheetItem(R.id.bottom_sheet_item_don_biere,
                                R.drawable.ic_sku_biere_24, biereTitle, bierePrice, true, 0,
                                null, null, true, R.color.amber_400,
                                R.color.amber_50, null, 2272);
                        String mojitoTitle = settingsActivity.getString(R.string.sku_mojito);
                        String mojitoPrice = settingsActivity.getString(R.string.sku_mojito_prix);
                        sheetItems[3] = new BottomSheetItem(R.id.bottom_sheet_item_don_mojito,
                                R.drawable.ic_sku_mojito_24, mojitoTitle, mojitoPrice, true, 0,
                                null, null, true, R.color.light_green_400,
                                R.color.light_green_50, null, 2272);
                        String repasTitle = settingsActivity.getString(R.string.sku_repas);
                        String repasPrice = settingsActivity.getString(R.string.sku_repas_prix);
                        sheetItems[4] = new BottomSheetItem(R.id.bottom_sheet_item_don_repas,
                                R.drawable.ic_sku_repas_24, repasTitle, repasPrice, true, 0,
                                null, null, true, R.color.purple_400,
                                R.color.purple_50, null, 2272);
                        String shutTitle = settingsActivity.getString(R.string.sku_shut);
                        String shutPrice = settingsActivity.getString(R.string.sku_shut_prix);
                        sheetItems[5] = new BottomSheetItem(R.id.bottom_sheet_item_don_shut,
                                R.drawable.ic_sku_shut_24, shutTitle, shutPrice, true, 0,
                                null, null, true, R.color.blue_400,
                                R.color.blue_50, null, 2272);
                        String donationInfo = settingsActivity.getString(R.string.don_nous_offrir_info);
                        // The info row has id 0, which matches no case in onBottomSheetItemClick,
                        // so tapping it starts no purchase.
                        sheetItems[6] = new BottomSheetItem(0, 0, "", donationInfo, true, 0, null, null, false, 0, 0, null, 4067);
                        ArrayList sheetItemList = CollectionsKt.arrayListOf(sheetItems);
                        String donateTitle = settingsActivity.getString(R.string.faire_un_don);
                        String donateBody = settingsActivity.getString(R.string.don_nous_offrir);
                        // The header row is passed separately from the list. The sheet is shown on
                        // the activity's support fragment manager with a null tag, and tier taps
                        // come back to the activity as its BottomSheetItem.OnClickListener.
                        BottomSheet.newInstance(sheetItemList,
                                new BottomSheetItem(0, R.drawable.ic_fluent_gift_24_regular, donateTitle,
                                donateBody, false, 0, null, null, false, 0, 0, null, 4081))
                                .show(settingsActivity.getSupportFragmentManager(), null);
                    } else if (!Objects.equals(title,
                            settingsActivity.getString(R.string.settings_vos_commentaires))) {
                        if (Objects.equals(title, settingsActivity.getString(R.string.settings_partager))) {
                            Context context = settingsActivity;
                            Intent shareIntent = new Intent();
                            shareIntent.setAction("android.intent.action.SEND");
                            // The share text is a literal in the code, not a string resource, so
                            // it does not follow the device language. It goes out as text/plain
                            // through a chooser with a null title.
                            shareIntent.putExtra("android.intent.extra.TEXT",
                                    "TV EN DIRECT offre gratuitement + 100 cha\u00eenes TV en direct sur votre TV, tablette et smartphone. T\u00e9l\u00e9charger gratuitement l'application sur: https://play.google.com/store/apps/details?id=com.example.tvapp");
                            shareIntent.setType("text/plain");
                            context.startActivity(Intent.createChooser(shareIntent, null));
                        } else if (Objects.equals(title, settingsActivity.getString(R.string.noter))) {
                            Context context = settingsActivity;
                            try {
                                // The market scheme is tried first. If no app handles it,
                                // ActivityNotFoundException makes the code open the same page over
                                // https instead.
                                Uri uri = Uri.parse("market://details?id=com.example.tvapp");
                                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                            } catch (ActivityNotFoundException e) {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.tvapp");
                                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                            }
                        } else if (Objects.equals(title,
                                settingsActivity.getString(R.string.settings_explorer))) {
                            Context context = settingsActivity;
                            try {
                                // Same market-first, https-fallback pattern as the rate branch,
                                // but for a store collection page.
                                Uri uri = Uri.parse("market://collection/cluster?clp=igM4ChkKEzU1NDAyOTA0ODkxOTQxMDEyNjIQCBgDEhkKEzU1NDAyOTA0ODkxOTQxMDEyNjIQCBgDGAA%3D:S:ANO1ljIWCQY&gsr=CjuKAzgKGQoTNTU0MDI5MDQ4OTE5NDEwMTI2MhAIGAMSGQoTNTU0MDI5MDQ4OTE5NDEwMTI2MhAIGAMYAA%3D%3D:S:ANO1ljKKbno");
                                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                            } catch (ActivityNotFoundException e) {
                                Uri uri = Uri.parse("https://play.google.com/store/apps/collection/cluster?clp=igM4ChkKEzU1NDAyOTA0ODkxOTQxMDEyNjIQCBgDEhkKEzU1NDAyOTA0ODkxOTQxMDEyNjIQCBgDGAA%3D:S:ANO1ljIWCQY&gsr=CjuKAzgKGQoTNTU0MDI5MDQ4OTE5NDEwMTI2MhAIGAMSGQoTNTU0MDI5MDQ4OTE5NDEwMTI2MhAIGAMYAA%3D%3D:S:ANO1ljKKbno");
                                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                            }
                        }
                    } else {
                        activity = settingsActivity;
                        intent = new Intent(settingsActivity, CommentairesActivity.class);
                        activity.startActivity(intent);
                    }
                }
            }
        }
        // Unit.INSTANCE is returned whether or not any branch matched.
        return Unit.INSTANCE;
    }

    /**
     * Called from SettingsActivity.onCreate with the activity that owns the list.
     */
    public ItemClickHandler(SettingsActivity settingsActivity) {
        super(1);
        this.settingsActivity = settingsActivity;
    }
}
