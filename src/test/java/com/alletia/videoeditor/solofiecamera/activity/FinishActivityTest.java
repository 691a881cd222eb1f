/*
 * Runs FinishActivity end to end on real clips. finish() builds the launch Intent with the extras
 * the music screen sends, the activity runs its ffmpeg work, and idleUntil drains the looper until
 * the completed group shows. The results are then checked with ffmpeg and ffprobe for length,
 * streams and watermark pixels. The share, play, premium, home and cancel controls are checked for
 * what they start or finish. The paths read back are the activity's outputPath, processedPath and
 * watermarkedPath fields.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alletia.videoeditor.solofiecamera.AppTest;
import com.alletia.videoeditor.solofiecamera.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.video.VideoItem;

public class FinishActivityTest extends AppTest {

    private FinishActivity finish(File clip, float speed, String audio, boolean mute) {
        // Quality 15 and duration 2 are the same for every test; only the clip, speed, audio and
        // mute vary.
        Intent intent = new Intent(app, FinishActivity.class)
                .putExtra("video_uri", clip.getPath()).putExtra("type", "gallery")
                .putExtra("speed", speed).putExtra("quality", 15).putExtra("duration", 2)
                .putExtra("audio", audio).putExtra("mute", mute);
        return launch(FinishActivity.class, intent);
    }

    @Test
    public void speedMusicAndWatermarkMakeTheSavedVideo() throws Exception {
        File clip = makeClip("clip.mp4", 2);
        File music = new File(clip.getParentFile(), "song.m4a");
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=880:duration=1", "-c:a", "aac", music.getPath());

        FinishActivity activity = finish(clip, 3f, music.getPath(), false);
        // The working group is already showing right after launch, before any idling.
        assertEquals(View.VISIBLE, activity.binding.workingGroup.getVisibility());
        idleUntil(() -> activity.binding.completedGroup.getVisibility() == View.VISIBLE);

        File result = new File(activity.watermarkedPath);
        assertEquals("SolomoVideos", result.getParentFile().getName());
        // At speed 3 the 2 s clip becomes about 6 s, so this speed value stretches the video
        // rather than shortening it; the 0.5 s margin allows for encoder rounding.
        assertEquals(6.0, lengthOf(result), 0.5);
        assertTrue(ffmpeg("-i", result.getPath(), "-f", "null", "-").contains("Audio: aac"));
        assertTrue(activity.binding.progressBar.getProgress() > 0);
        // Once the watermarked file exists, the intermediate outputPath and processedPath files
        // must be gone.
        assertFalse(new File(activity.outputPath).exists());
        assertFalse(new File(activity.processedPath).exists());
        // The gallery is told of the file that is kept and shown.
        Intent scan = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        assertEquals(Uri.fromFile(result), scan.getData());

        // The watermark sits 10 px from the left and bottom edges of the picture.
        File frame = new File(clip.getParentFile(), "frame.png");
        ffmpeg("-i", result.getPath(), "-frames:v", "1", frame.getPath());
        BufferedImage picture = ImageIO.read(frame);
        // Pixel (3, 3) of the watermark image is the reference colour. On the frame, x = 10 + 3 =
        // 13, and y = height - 10 - 40 + 3 treats the drawn mark as 40 px tall with a 10 px
        // margin. For a 120 px high frame that gives y = 73.
        int mark = ImageIO.read(new File("src/main/res/drawable-nodpi/water_mark.png")).getRGB(3, 3);
        assertTrue(close(mark, picture.getRGB(13, picture.getHeight() - 10 - 40 + 3)));
        // The same point on the source clip's first frame must not match, which shows the match
        // above comes from the watermark and not the test pattern. The result frame's height is
        // reused for this point.
        ffmpeg("-i", clip.getPath(), "-frames:v", "1", frame.getPath());
        assertFalse(close(mark, ImageIO.read(frame).getRGB(13, picture.getHeight() - 10 - 40 + 3)));
    }

    private static boolean close(int rgb, int other) {
        // Compares the blue, green and red bytes (shifts 0, 8 and 16) and ignores alpha. For
        // example, 0x808080 against 0x80A880 differs by exactly 40 in green and still counts as
        // close; a difference of 41 would not.
        for (int shift = 0; shift < 24; shift += 8) {
            if (Math.abs((rgb >> shift & 0xff) - (other >> shift & 0xff)) > 40) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void atSpeedThreeTheSoundIsSlowedAsMuchAsThePicture() throws Exception {
        FinishActivity activity = finish(makeClip("clip.mp4", 2), 3f, "", false);
        idleUntil(() -> activity.binding.completedGroup.getVisibility() == View.VISIBLE);
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=duration",
                "-of", "csv=p=0", activity.watermarkedPath).start();
        // ffprobe prints one duration line per stream, so splitting on whitespace must give
        // exactly two values, one for picture and one for sound.
        String[] lengths = new String(probe.getInputStream().readAllBytes()).trim().split("\\s+");
        assertEquals(2, lengths.length);
        // The two streams agree within 0.2 s, so the sound was stretched by the same factor as the
        // picture.
        assertEquals(Double.parseDouble(lengths[0]), Double.parseDouble(lengths[1]), 0.2);
    }

    @Test
    public void muteLeavesTheVideoWithoutSound() throws Exception {
        FinishActivity activity = finish(makeClip("clip.mp4", 2), 1f, "", true);
        idleUntil(() -> activity.binding.completedGroup.getVisibility() == View.VISIBLE);
        // Decoding to the null muxer makes ffmpeg print the input's stream descriptions, which the
        // contains checks then read.
        String probe = ffmpeg("-i", activity.watermarkedPath, "-f", "null", "-");
        assertTrue(probe.contains("Video: h264"));
        assertFalse(probe.contains("Audio:"));

        activity.binding.facebookShareButton.performClick();
        Intent share = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share is aimed at one package by name. Its EXTRA_STREAM Uri goes through the app's
        // FileProvider authority, not a file path.
        assertEquals("com.facebook.katana", share.getPackage());
        assertEquals("com.alletia.videoeditor.solofiecamera.provider",
                ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        activity.binding.otherShareButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(activity).getAction());

        activity.binding.playButton.performClick();
        Intent preview = nextStarted(activity, VideoPreviewActivity.class);
        // The preview receives a VideoItem whose data field is the watermarked path.
        assertEquals(activity.watermarkedPath, ((VideoItem) preview.getSerializableExtra("model")).data);

        activity.binding.removeWatermarkButton.performClick();
        nextStarted(activity, PremiumActivity.class);

        activity.binding.toolBar.homeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingWhileWorkingAsksFirstThenStopsFfmpeg() throws Exception {
        // A 10 s clip at speed 5 keeps the work running while each dialog is tried.
        FinishActivity activity = finish(makeClip("long.mp4", 10), 5f, "", false);
        // Back during the work shows a confirmation, and its negative button keeps the activity
        // open.
        activity.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        activity.binding.toolBar.homeButton.performClick();
        // The home button shows a different dialog, with lostNo and lostYes views; lostNo only
        // dismisses it.
        Dialog lost = ShadowDialog.getLatestDialog();
        lost.findViewById(R.id.lostNo).performClick();
        assertFalse(lost.isShowing());
        assertFalse(activity.isFinishing());

        activity.binding.toolBar.cancelButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // After confirming the cancel, waits until something is logged under the "mobile-ffmpeg"
        // tag, then checks that the completed group never showed.
        idleUntil(() -> !ShadowLog.getLogsForTag("mobile-ffmpeg").isEmpty());
        assertEquals(View.GONE, activity.binding.completedGroup.getVisibility());
    }
}
