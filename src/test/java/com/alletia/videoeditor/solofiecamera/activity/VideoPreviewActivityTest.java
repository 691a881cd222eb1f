/*
 * Opens the preview with the Intent My Solofies builds when its only saved video is tapped. It
 * checks the VideoView's source, looping playback and the back button. Robolectric's VideoView
 * never prepares, so the test sets a duration and calls the prepared listener itself with a new
 * MediaPlayer. A preview started with no extras must toast and finish.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.widget.VideoView;

import com.alletia.videoeditor.solofiecamera.AppTest;
import com.alletia.videoeditor.solofiecamera.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

public class VideoPreviewActivityTest extends AppTest {

    @Test
    public void playsTheChosenVideoInALoopAndBackCloses() {
        // The preview Intent as My Solofies builds it on a tap.
        File video = new File(Environment.getExternalStorageDirectory(), "SolomoVideos/solomo_1.mp4");
        addToMediaStore(video, 1000, 4000);
        MyGalleryActivity gallery = launch(MyGalleryActivity.class, new Intent(app, MyGalleryActivity.class));
        idle();
        gallery.binding.recyclerView.getChildAt(0).performClick();

        // The Intent the tap on the gallery cell produced.
        VideoPreviewActivity activity = launch(VideoPreviewActivity.class, nextStarted(gallery));
        ShadowVideoView videoView = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals(video.getPath(), videoView.getVideoURIString());

        videoView.setDuration(4000);
        MediaPlayer player = new MediaPlayer();
        // The listener is expected to start playback and turn on looping for the player it is
        // given.
        videoView.getOnPreparedListener().onPrepared(player);
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
        assertTrue(player.isLooping());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAVideoSaysSoAndCloses() {
        // There is no "model" extra, which a gallery tap adds.
        VideoPreviewActivity activity = launch(VideoPreviewActivity.class, new Intent(app, VideoPreviewActivity.class));
        assertEquals("No video found", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
