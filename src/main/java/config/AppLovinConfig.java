/*
 * Shared AppLovin SDK initialization listener that only logs when setup finishes.
 */
package config;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinConfig {
    public static final AppLovinSdk.SdkInitializationListener INIT_LISTENER =
            () -> Log.d("AppLovinConfig", "AppLovin SDK initialized");
}
