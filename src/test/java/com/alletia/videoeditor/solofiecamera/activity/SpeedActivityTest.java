/*
 * Starts the speed screen with the extras it takes (video_uri, type and an optional duration) and
 * checks what its Next button forwards to the music screen. The speed is read from the activity's
 * field and label, then from the "speed" float extra. A screen started with no extras must finish
 * with a toast.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alletia.videoeditor.solofiecamera.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SpeedActivityTest extends AppTest {

    /**
     * A null duration leaves the extra out, which is how the camera case arrives.
     */
    private SpeedActivity speed(String type, Integer duration) {
        Intent intent = new Intent(app, SpeedActivity.class).putExtra("video_uri", "/cache/trimmed.mp4").putExtra("type", type);
        if (duration != null) {
            intent.putExtra("duration", duration);
        }
        return launch(SpeedActivity.class, intent);
    }

    @Test
    public void theSeekBarPicksTheSpeedThatNextHandsToMusic() {
        SpeedActivity activity = speed("gallery", 4);
        // Setting progress moves the speed field and the "Nx" label together; 5 and then back to 1
        // checks that both follow each move.
        activity.binding.seekBar.setProgress(5f);
        assertEquals(5f, activity.speed, 0f);
        assertEquals("5x", activity.binding.speedText.getText().toString());
        activity.binding.seekBar.setProgress(1f);
        assertEquals(1f, activity.speed, 0f);
        assertEquals("1x", activity.binding.speedText.getText().toString());

        activity.binding.toolBar.nextButton.performClick();
        Intent music = nextStarted(activity, MusicActivity.class);
        assertEquals(1f, music.getFloatExtra("speed", 0f), 0f);
        assertEquals("/cache/trimmed.mp4", music.getStringExtra("video_uri"));
        assertEquals("gallery", music.getStringExtra("type"));
        assertEquals(4, music.getIntExtra("duration", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutItsExtrasTheScreenClosesWithAMessage() {
        // Built directly instead of through launch, so the controller is kept and can be destroyed
        // here after the screen finishes during setup.
        ActivityController<SpeedActivity> controller = Robolectric.buildActivity(SpeedActivity.class, new Intent(app, SpeedActivity.class)).setup();
        assertTrue(controller.get().isFinishing());
        assertEquals("Error! try again later", ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }

    @Test
    public void aCameraVideoGoesOnWithoutADuration() {
        SpeedActivity activity = speed("camera", null);
        activity.binding.toolBar.nextButton.performClick();
        Intent music = nextStarted(activity);
        // With the seek bar untouched the forwarded speed is 2, and no duration is added when none
        // came in.
        assertEquals(2f, music.getFloatExtra("speed", 0f), 0f);
        assertEquals("camera", music.getStringExtra("type"));
        assertFalse(music.hasExtra("duration"));
    }
}
