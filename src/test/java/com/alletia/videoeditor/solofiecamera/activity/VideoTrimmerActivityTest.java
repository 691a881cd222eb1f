/*
 * Opens the trimmer from a gallery tap, prepares its VideoView by hand and moves the range thumbs
 * by calling the bar's listeners. It then checks the "mm:ss - mm:ss" label, the chosen seconds and
 * what Next does. Next accepts a range of at least three seconds that ends after its start: it
 * shows a dialog, cuts the span into the app cache and starts the speed screen. Anything shorter
 * or backwards only toasts video_length_validation.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import com.alletia.videoeditor.solofiecamera.AppTest;
import com.alletia.videoeditor.solofiecamera.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

import callbacks.RangeSeekListener;

public class VideoTrimmerActivityTest extends AppTest {

    /** The trimmer as a tap in the gallery list opens it, once its player has prepared. */
    private VideoTrimmerActivity trimmer(File clip, int durationMs) {
        // The range follows durationMs, which is given both to the store and to the view, not the
        // file's own length: the second test's 1 s clip stands as 100 s.
        addToMediaStore(clip, 1000, durationMs);
        SelectVideosActivity list = launch(SelectVideosActivity.class, new Intent(app, SelectVideosActivity.class));
        idle();
        list.binding.videoRecycler.getChildAt(0).performClick();
        VideoTrimmerActivity activity = launch(VideoTrimmerActivity.class, nextStarted(list));
        idle(); // the posted loader hands the clip to the player
        ShadowVideoView videoView = shadowOf(activity.videoView);
        assertEquals(clip.getPath(), videoView.getVideoURIString());
        videoView.setDuration(durationMs);
        // Robolectric never prepares the view by itself; the label and range are set only after
        // this call.
        videoView.getOnPreparedListener().onPrepared(new MediaPlayer());
        return activity;
    }

    /** Moves a thumb (0 start, 1 end) to a percentage, as the range bar tells its listeners. */
    private static void seek(VideoTrimmerActivity activity, int thumb, float percent) {
        // Every listener gets the same call, so the activity's own listener updates the seconds
        // and label as a real drag would.
        for (RangeSeekListener listener : activity.timeLineBar.listeners) {
            listener.onSeek(activity.timeLineBar, thumb, percent);
        }
    }

    private static String label(VideoTrimmerActivity activity) {
        return activity.secondsLabel.getText().toString();
    }

    @Test
    public void nextCutsTheChosenRangeIntoTheCacheAndOpensSpeed() throws Exception {
        VideoTrimmerActivity activity = trimmer(makeClip("clip.mp4", 8), 8000);
        assertEquals("00:00 - 00:08", label(activity));

        seek(activity, 0, 25f);   // 2 s
        seek(activity, 1, 62.5f); // 5 s: exactly 3 s is enough
        assertEquals(2, activity.startSeconds);
        assertEquals(5, activity.endSeconds);
        assertEquals("00:02 - 00:05", label(activity));

        activity.nextButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The cut runs off the main thread behind the dialog; the next start is the sign that it
        // is done.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent speed = nextStarted(activity, SpeedActivity.class);
        assertEquals("gallery", speed.getStringExtra("type"));
        assertEquals(3, speed.getIntExtra("duration", 0));
        File trimmed = new File(speed.getStringExtra("video_uri"));
        assertEquals(app.getCacheDir(), trimmed.getParentFile());
        // Allowed within half a second of the 3 s asked for.
        assertEquals(3.0, lengthOf(trimmed), 0.5);
        // Decoding into ffmpeg's null output checks that the file holds a readable video stream.
        assertTrue(ffmpeg("-i", trimmed.getPath(), "-f", "null", "-").contains("Video:"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rangesUnderThreeSecondsOrBackwardsAreRefused() throws Exception {
        VideoTrimmerActivity activity = trimmer(makeClip("clip.mp4", 1), 100_000);
        // 100_000 ms is 100 s, shown as 01:40; 75 % of it is 75 s, shown as 01:15.
        assertEquals("00:00 - 01:40", label(activity));
        seek(activity, 0, 75f);
        assertEquals("01:15 - 01:40", label(activity));

        // 77 % is 77 s, only 2 s after the start at 75 s.
        seek(activity, 1, 77f); // 2 s
        assertEquals("01:15 - 01:17", label(activity));
        activity.nextButton.performClick();
        assertEquals(app.getString(R.string.video_length_validation), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // 70 s falls before the 75 s start.
        seek(activity, 1, 70f); // end before start
        activity.nextButton.performClick();
        assertEquals(app.getString(R.string.video_length_validation), ShadowToast.getTextOfLatestToast());

        idle();
        // Neither refusal showed the dialog or started a screen.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted(activity));
    }

    @Test
    public void aVideoUnderOneSecondOpensWithAnEmptyRange() {
        VideoTrimmerActivity activity = trimmer(new File(app.getCacheDir(), "short.mp4"), 500);
        // 500 ms falls to 0 whole seconds, so start and end are both 00:00 and Next refuses the
        // empty range.
        assertEquals("00:00 - 00:00", label(activity));
        activity.nextButton.performClick();
        assertEquals(app.getString(R.string.video_length_validation), ShadowToast.getTextOfLatestToast());
    }
}
