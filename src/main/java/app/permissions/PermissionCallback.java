/*
 * Base for permission results: subclasses must supply onGranted, while onDenied by default only
 * shows a short toast and ignores the list of denied permissions.
 */
package app.permissions;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Handler of a permission check: onGranted once every permission is held, onDenied otherwise.
 */
public abstract class PermissionCallback {

    public abstract void onGranted();

    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }
}
