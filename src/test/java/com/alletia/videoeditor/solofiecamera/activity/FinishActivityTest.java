package com.alletia.videoeditor.solofiecamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alletia.videoeditor.solofiecamera.AppTest;

import org.junit.Test;

import java.io.File;

public class FinishActivityTest extends AppTest {

    private FinishActivity finish(File clip, float speed, String audio, boolean mute) {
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
        assertEquals(View.VISIBLE, activity.binding.workingGroup.getVisibility());
        idleUntil(() -> activity.binding.completedGroup.getVisibility() == View.VISIBLE);

        File result = new File(activity.watermarkedPath);
        assertEquals("SolomoVideos", result.getParentFile().getName());
        assertEquals(6.0, lengthOf(result), 0.5);
        assertTrue(ffmpeg("-i", result.getPath(), "-f", "null", "-").contains("Audio: aac"));
        assertTrue(activity.binding.progressBar.getProgress() > 0);
        assertFalse(new File(activity.outputPath).exists());
        assertFalse(new File(activity.processedPath).exists());
    }

    @Test
    public void muteLeavesTheVideoWithoutSound() throws Exception {
        FinishActivity activity = finish(makeClip("clip.mp4", 2), 1f, "", true);
        idleUntil(() -> activity.binding.completedGroup.getVisibility() == View.VISIBLE);
        String probe = ffmpeg("-i", activity.watermarkedPath, "-f", "null", "-");
        assertTrue(probe.contains("Video: h264"));
        assertFalse(probe.contains("Audio:"));
    }
}
