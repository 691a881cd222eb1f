/*
 * Application subclass that installs MultiDex first, then in onCreate publishes its application
 * context and itself through static fields and builds the shared ad manager; code reading
 * App.instance, App.appContext or getInstance() sees null until onCreate has run.
 */
package com.alletia.videoeditor.solofiecamera;

import android.annotation.SuppressLint;
import android.content.Context;

import base.BaseApplication;
import app.billing.AdManager;
import androidx.multidex.MultiDex;

import app.billing.AdManagerFactory;

public class App extends BaseApplication {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static App instance;
    public AdManager adManager;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // A RuntimeException from MultiDex is printed and swallowed, so startup goes on.
            MultiDex.install(this);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instance = this;
        // AdManagerFactory builds the ad manager every screen shows its ads through.
        adManager = (AdManager) new AdManagerFactory(() -> appContext).get();
    }

    public static App getInstance() {
        return instance;
    }
}
