/*
 * Static helpers reading the saved premium flag from the private "prefs" file and the current
 * connectivity, both through App.appContext, which must already be set when either is called.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alletia.videoeditor.solofiecamera.App;

/**
 * Premium status and network state, read through App.appContext.
 */
public class NetworkUtils {

    /**
     * Only the purchase status the billing managers saved counts.
     */
    public static boolean isPremiumUser() {
        return App.appContext.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getBoolean("isPremiumUser", false);
    }

    public static boolean isOffline() {
        ConnectivityManager manager = (ConnectivityManager) App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network counts as offline, and so does one that exists but is not connected.
        return info == null || !info.isConnected();
    }
}
