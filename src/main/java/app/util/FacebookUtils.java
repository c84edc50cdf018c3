package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookUtils {

    public static final boolean isAppInstalled(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed;
            // flag 0 requests no extra data.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public static final void openFacebookProfile(Context context, String profil_id) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(profil_id, "profil_id");
        String appUrl = "fb://facewebmodal/f?href=" + ("https://www.facebook.com/" + profil_id);
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Order matters: the first installed package in this chain wins, so with several
            // installed, com.facebook.katana is always tried first.
            if (isAppInstalled(context, "com.facebook.katana")) {
                intent.setPackage("com.facebook.katana");
            } else if (isAppInstalled(context, "com.facebook.orca")) {
                intent.setPackage("com.facebook.orca");
            } else if (isAppInstalled(context, "com.facebook.android")) {
                intent.setPackage("com.facebook.android");
            } else if (isAppInstalled(context, "com.example.facebook")) {
                intent.setPackage("com.example.facebook");
            } else {
                // With no listed app installed, the https address goes to whatever handles it, and
                // the return skips the app intent below.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/" + profil_id)));
                return;
            }
            intent.setData(Uri.parse(appUrl));
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // This second startActivity sits outside the try, so an ActivityNotFoundException
            // raised here reaches the caller.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/" + profil_id)));
        }
    }
}
