/*
 * Base class for the Robolectric tests. Before each test body, setUpDevice resets the app's shared
 * state. The helpers then launch activities, drain the paused main looper and read what was
 * started. Clips and audio come from running the ffmpeg and ffprobe programs on the host, so both
 * must be on the PATH. Files land under the external storage directory, and addToMediaStore
 * inserts rows that point at them. Background work only reaches the test once the main looper is
 * idled, which is what idleUntil does in a loop.
 */
package com.alletia.videoeditor.solofiecamera;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.billing.InAppBillingManager;
import app.billing.SubscriptionBillingManager;
import device.MediaStoreProvider;

/**
 * The device a test runs on: the app under Robolectric, the media store stand-in registered,
 * and real clips made by Debian's ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected App app;

    @Before
    public void setUpDevice() {
        app = (App) RuntimeEnvironment.getApplication();
        // Registers MediaStoreProvider for the "media" authority, so the app's MediaStore queries
        // and addToMediaStore's insert go to it; this runs again for every test.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The billing managers are process-wide singletons: start each test as a fresh process would.
        SubscriptionBillingManager.instance = null;
        InAppBillingManager.instance = null;
        // As on a phone, the public folders (SolomoVideos) sit on the external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Points public directories at the external storage root, so
        // Environment.getExternalStoragePublicDirectory(type) resolves inside the same tree that
        // makeClip writes to.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider caches its roots in a static map, but each test gets new storage folders.
        try {
            // The private static field is reached by reflection. If the FileProvider library has
            // no such field, the AssertionError fails every test at setup instead of leaving old
            // roots pointing at a previous test's folders.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Grants apply to the app under test and must be made before launching an activity that checks
     * them.
     */
    protected void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    /**
     * setup() drives the activity through create, start, resume and visible, so its views exist
     * and its onResume work has run when it is returned.
     */
    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Each call consumes one started Intent and returns null when none are left; HomeActivityTest
     * loops on this to empty the queue.
     */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The Intent the activity started last, checked to open the given screen. */
    protected static Intent nextStarted(Activity activity, Class<? extends Activity> screen) {
        // If nothing was started, or the Intent was implicit, getComponent or the Intent is null,
        // and this fails with a NullPointerException rather than an assertion message.
        Intent intent = nextStarted(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void idle() {
        // Runs only tasks already due on the paused main looper; posts with a delay need idleFor
        // to move the clock.
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until background work (ffmpeg, billing) has posted what is awaited. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A 60 s budget. Each pass idles and then sleeps 20 ms, so a slow ffmpeg job gets up to
        // roughly 3000 passes.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            // The condition is checked before idling, so one already true returns at once; one
            // never met fails with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(20);
        }
    }

    /** A clip with picture and sound, of the given length and a keyframe each second as a phone records it. */
    protected static File makeClip(String name, int seconds) throws IOException, InterruptedException {
        // Written at the storage root by name, so a second call with the same name replaces the
        // file (ffmpeg gets -y).
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // The picture is 160x120 at 25 fps, which keeps encoding fast. Both generated inputs last
        // `seconds`, and -shortest ends the output at the shorter one.
        ffmpeg("-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=160x120:rate=25",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-c:v", "libx264", "-g", "25", "-pix_fmt", "yuv420p", "-preset", "ultrafast", "-c:a", "aac", "-shortest", file.getPath());
        return file;
    }

    protected static String ffmpeg(String... args) throws IOException, InterruptedException {
        // Three fixed leading arguments: -y overwrites an existing output instead of waiting at a
        // prompt, and -hide_banner trims the log.
        String[] command = new String[args.length + 3];
        command[0] = "ffmpeg";
        command[1] = "-y";
        command[2] = "-hide_banner";
        System.arraycopy(args, 0, command, 3, args.length);
        // ffmpeg logs to stderr, so merging stderr into stdout lets one read capture the whole
        // log. That log is both the return value and the message of a failed assertion.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reading to the end of the stream before waitFor keeps the child from blocking on a full
        // pipe.
        String output = new String(process.getInputStream().readAllBytes());
        assertTrue(output, process.waitFor() == 0);
        return output;
    }

    /** Length of a media file in seconds, read by ffprobe. */
    protected static double lengthOf(File file) throws IOException, InterruptedException {
        // Prints only the container duration as a bare number; stderr is never read.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath()).start();
        String output = new String(process.getInputStream().readAllBytes()).trim();
        // The exit code is not checked. If ffprobe prints nothing, parseDouble throws
        // NumberFormatException.
        process.waitFor();
        return Double.parseDouble(output);
    }

    /**
     * Inserts a row holding only the path, the date taken and the duration in milliseconds. The
     * file need not exist, and the Uri returned is whatever the provider's insert answers.
     */
    protected Uri addToMediaStore(File file, long dateTaken, long durationMs) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getPath());
        values.put(MediaStore.Video.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Video.Media.DURATION, durationMs);
        return app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }
}
