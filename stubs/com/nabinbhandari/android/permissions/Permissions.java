// Stand-in for nabinbhandari's Android-Permissions (com.nabinbhandari.android:permissions).
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.permissions.PermissionCallback;

/** Checks permissions and tells the handler at once whether all are granted. */
public class Permissions {

    private Permissions() {
    }

    public static void check(Context context, String permission, String rationale,
            PermissionCallback handler) {
        check(context, new String[] {permission}, rationale, null, handler);
    }

    public static void check(Context context, String[] permissions, String rationale,
            Options options, PermissionCallback handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // In this stub the permissions are only checked: the user is never asked and the rationale
        // is ignored, unlike the library, which requests denied permissions before calling the
        // handler.
        if (denied.isEmpty()) {
            handler.onGranted();
        } else {
            handler.onDenied(context, denied);
        }
    }

    public static class Options {
    }
}
