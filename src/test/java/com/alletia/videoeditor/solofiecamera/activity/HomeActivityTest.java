/*
 * Drives HomeActivity as a user would. home() goes through the splash to Home and drains the
 * Intents Home starts on its own, so each test sees only what its own taps start. The tests cover
 * the drawer items, the exit dialog, recording through the time dialog on to SpeedActivity, and
 * the failures when there is no camera or the capture returns no video. settle draws frames so the
 * drawer's slide advances. installCameraApp registers a camera activity for ACTION_VIDEO_CAPTURE
 * in the shadow package manager.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alletia.videoeditor.solofiecamera.AppTest;
import com.alletia.videoeditor.solofiecamera.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;


public class HomeActivityTest extends AppTest {


    /** Home as the splash opens it. */
    private HomeActivity home() {
        SplashActivity splash = launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        // Advances the paused clock by 700 ms so the splash's delayed start of Home has run before
        // its Intent is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        HomeActivity home = launch(HomeActivity.class, nextStarted(splash));
        // forget what was started so far (the premium screen home opens)
        while (nextStarted(home) != null) ;
        while (shadowOf(home).getNextStartedActivityForResult() != null) ;
        return home;
    }

    @Test
    public void drawerItemsStartTheirIntentsAndCloseTheDrawer() {
        HomeActivity home = home();
        DrawerLayout drawer = home.binding.drawerLayout;
        Menu menu = home.navigationView.getMenu();
        int[] items = {R.id.more_apps, R.id.rate_us, R.id.share, R.id.go_premium, R.id.privacy_policy};
        Intent[] started = new Intent[items.length];
        // Each pass opens the drawer, selects one item, checks that the drawer closed and stores
        // the started Intent at that item's index.
        for (int i = 0; i < items.length; i++) {
            home.binding.contentBinding.drawerIcon.performClick();
            // The drawer opens with an animation, so it counts as open only after settle has drawn
            // its frames.
            settle(home);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            // Calls the selection listener directly instead of clicking the menu view.
            assertTrue(home.onNavigationItemSelected(menu.findItem(items[i])));
            settle(home);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            started[i] = nextStarted(home);
        }
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"), started[0].getData());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), started[1].getData());
        // The share item wraps an ACTION_SEND in a chooser, and the inner Intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, started[2].getAction());
        Intent send = started[2].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));
        assertEquals(PremiumActivity.class.getName(), started[3].getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, started[4].getAction());
        assertEquals(Uri.parse(app.getString(R.string.privacy_policy_url)), started[4].getData());

        // Back with the drawer open only closes it
        home.binding.contentBinding.drawerIcon.performClick();
        settle(home);
        // With the drawer open, back only closes it. A null latest dialog shows that no exit
        // dialog appeared at any point in this test.
        home.onBackPressed();
        settle(home);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksAndOnlyYesLeaves() {
        HomeActivity home = home();
        // Both lostNo and time_dialog_close dismiss the exit dialog without finishing, and each
        // back press shows a dialog again.
        for (int dismiss : new int[] {R.id.lostNo, R.id.time_dialog_close}) {
            home.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(dismiss).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(home.isFinishing());
        }
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.lostYes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void cameraButtonRecordsForTheChosenSecondsAndTheVideoOpensSpeed() {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        installCameraApp();
        HomeActivity home = home();

        // Pairs of a button id and the EXTRA_DURATION_LIMIT in seconds it must produce; for
        // example, tv_time_10 must start a capture whose limit is 10.
        int[][] buttons = {{R.id.tv_time_5, 5}, {R.id.tv_time_10, 10}, {R.id.tv_time_15, 15}};
        IntentForResult recording = null;
        for (int[] button : buttons) {
            home.binding.contentBinding.cameraButton.performClick();
            // Drains the looper after the click, before the dialog is read.
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button[0]).performClick();
            assertFalse(dialog.isShowing());
            // Each choice starts a capture for a result. Only the last one, the 15 s capture, is
            // kept to be answered.
            recording = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, recording.intent.getAction());
            assertEquals(button[1], recording.intent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
        }

        // Only a media store row is made for VID_1.mp4; the file itself is never created.
        Uri video = addToMediaStore(new File(Environment.getExternalStorageDirectory(), "VID_1.mp4"),
                System.currentTimeMillis(), 15_000);
        // Answering RESULT_OK with that Uri must make Home open SpeedActivity with the Uri string
        // and type "camera".
        shadowOf(home).receiveResult(recording.intent, Activity.RESULT_OK, new Intent().setData(video));
        Intent speed = nextStarted(home, SpeedActivity.class);
        assertEquals(video.toString(), speed.getStringExtra("video_uri"));
        assertEquals("camera", speed.getStringExtra("type"));
    }

    @Test
    public void noCameraOrNoVideoGoesNoFurther() {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the camera feature off, no capture is started and a toast is shown instead.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        HomeActivity home = home();
        recordFiveSeconds(home);
        assertEquals("No camera found!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivityForResult());

        // a capture that hands back no video
        installCameraApp();
        recordFiveSeconds(home);
        Intent capture = nextStarted(home);
        // The result carries no data Uri, so Home toasts an error and starts nothing.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertEquals("Error! please try again", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(home));
    }

    /** Draws the screen's frames for a second, so that the drawer's slide runs. */
    private static void settle(Activity activity) {
        // 60 frames of 16 ms each advance the clock by about 960 ms. Drawing every frame lets the
        // drawer's animation compute its next step.
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(canvas);
        }
    }

    private void recordFiveSeconds(HomeActivity home) {
        home.binding.contentBinding.cameraButton.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_5).performClick();
    }

    /** A phone with a camera and a camera app that records videos. */
    private void installCameraApp() {
        // Turns the camera feature on and adds an activity whose filter matches
        // ACTION_VIDEO_CAPTURE. The filter also needs CATEGORY_DEFAULT, because an implicit
        // startActivity only resolves to activities that declare it.
        PackageManager pm = app.getPackageManager();
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(pm).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(camera, capture);
    }
}
