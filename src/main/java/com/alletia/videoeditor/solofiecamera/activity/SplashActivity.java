/*
 * Shows the splash layout and then hands off to the home screen. It first checks that each
 * required child view is present, throwing with the missing view's resource name if one is absent.
 * For free users, it configures the AppLovin SDK for MAX mediation with a list of test devices,
 * starts SDK initialization, and opens HomeActivity after a 700 ms delay. Premium users skip the
 * SDK setup and go to the home screen at once. In both cases the splash finishes itself, so back
 * from home does not return to it.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.sdk.AppLovinSdk;
import com.alletia.videoeditor.solofiecamera.App;
import com.alletia.videoeditor.solofiecamera.R;

import app.billing.AdManager;
import config.AppLovinConfig;
import app.util.NetworkUtils;
import views.ViewFinder;

import java.util.Arrays;

public class SplashActivity extends AppCompatActivity {

    public static final int defaultCode = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);

        // Every child view is required; the first missing one is reported by its resource name
        int id;
        // `id` holds the last looked-up view, so the exception names the missing one. The views
        // are only checked, not kept.
        missingId:
        {
            id = R.id.adFrame;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.constraintLayout;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.gifImageView;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.llay;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.start;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textView;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.textView7;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a ConstraintLayout.
            setContentView((ConstraintLayout) view);


            if(!NetworkUtils.isPremiumUser()){
                AdManager adManager = App.instance.adManager;
                // The mediation provider and test device list are set on the shared SDK instance
                // before initializeSdk is called below.
                AppLovinSdk.getInstance(this).setMediationProvider("max");
                AppLovinSdk.getInstance(this).getSettings().setTestDeviceAdvertisingIds(Arrays.asList(
                        "TEST_DEVICE_ADVERTISING_ID_1",
                        "TEST_DEVICE_ADVERTISING_ID_2",
                        "TEST_DEVICE_ADVERTISING_ID_3",
                        "TEST_DEVICE_ADVERTISING_ID_4"));
                // Initialization uses the ad manager's stored context rather than this activity.
                // Its completion is reported to the listener from AppLovinConfig, not to this
                // screen.
                AppLovinSdk.initializeSdk(adManager.context, AppLovinConfig.INIT_LISTENER);
                // The 700 ms delay runs on the main looper. It does not wait for SDK
                // initialization to finish, so home can open before initialization completes.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        // Finishing after startActivity takes the splash off the back stack.
                        finish();
                    }
                }, 700);
            }else {
                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                finish();
            }
            // Reached on both the free and the premium path, so the throw below runs only when a
            // view lookup failed.
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
