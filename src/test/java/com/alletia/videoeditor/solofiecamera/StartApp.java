/*
 * Renders the app's first screens to PNG files. main runs the nested Robolectric test through
 * JUnitCore, and that test launches SplashActivity, lets its delay pass and builds HomeActivity
 * from the Intent the splash started. If Home started another activity, it also builds
 * PremiumActivity from that Intent. Each screen is drawn by picture into the folder named by the
 * screens.dir system property. Failures print their stack traces and give exit status 1.
 */
package com.alletia.videoeditor.solofiecamera;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alletia.videoeditor.solofiecamera.activity.HomeActivity;
import com.alletia.videoeditor.solofiecamera.activity.PremiumActivity;
import com.alletia.videoeditor.solofiecamera.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import device.MediaStoreProvider;

/**
 * The start: launches the launcher activity under Robolectric, follows the app to HomeActivity
 * (and the premium screen Home opens for a non-premium user) and writes a picture of each screen
 * to the folder given by -Dscreens.dir (target/screens by default).
 */
public class StartApp {

    public static void main(String[] args) {
        // Run goes through JUnitCore because Robolectric sets up the Android environment only
        // inside its own test runner.
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Run {
        @Test
        public void start() throws IOException {
            Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            picture(splash, "1-splash");
            // Advances the paused clock by 700 ms, the same wait HomeActivityTest uses, so the
            // splash's delayed start of Home has run before the Intent is read.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
            Intent toHome = shadowOf(splash).getNextStartedActivity();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
            shadowOf(getMainLooper()).idle();
            picture(home, "2-home");
            // Whatever Home started is passed to PremiumActivity without checking its target.
            Intent toPremium = shadowOf(home).getNextStartedActivity();
            if (toPremium != null) {
                picture(Robolectric.buildActivity(PremiumActivity.class, toPremium).setup().get(), "3-premium");
            }
        }
    }

    static void picture(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. At w360dp-h640dp and xhdpi (2x) that is
        // 720 x 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File folder = new File(System.getProperty("screens.dir", "target/screens"));
        // mkdirs returns false when the folder already exists, so its result is ignored. A folder
        // that can't be made shows up as the FileOutputStream's exception.
        folder.mkdirs();
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " shown: " + file.getPath());
    }
}
