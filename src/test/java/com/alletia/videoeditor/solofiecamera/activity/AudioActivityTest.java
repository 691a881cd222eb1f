/*
 * Checks that the audio screen lists an audio file from the Music folder of external storage. A
 * tap on that row must return it to the caller with "path" and "name" extras and finish the
 * screen. ffmpeg makes the file so it is real AAC audio. The result code itself carries
 * REQUEST_CODE_PICK_AUDIO rather than RESULT_OK.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.alletia.videoeditor.solofiecamera.AppTest;
import com.alletia.videoeditor.solofiecamera.R;

import org.junit.Test;

import java.io.File;

import app.constants.ResultCodes;

public class AudioActivityTest extends AppTest {

    @Test
    public void tappedAudioFileIsReturnedWithPathAndName() throws Exception {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File folder = new File(Environment.getExternalStorageDirectory(), "Music");
        // mkdirs must return true, so a folder left over from before fails the test; the row count
        // of one below depends on tone.m4a being the only file.
        assertTrue(folder.mkdirs());
        File song = new File(folder, "tone.m4a");
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=1", "-c:a", "aac", song.getPath());

        AudioActivity audio = launch(AudioActivity.class, new Intent(app, AudioActivity.class));
        // No ad fills: the loading label goes, the screen's title stays.
        assertEquals(app.getString(R.string.select_audio), audio.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, audio.binding.titleText.getVisibility());
        assertEquals(View.INVISIBLE, audio.findViewById(R.id.loading_ad_test).getVisibility());
        assertEquals(1, audio.binding.audioRecyclerView.getAdapter().getItemCount());
        // Reuses MusicActivityTest.row, which lays the list out so the holder at position 0 exists
        // before the click.
        MusicActivityTest.row(audio.binding.audioRecyclerView, 0).performClick();

        assertEquals(ResultCodes.REQUEST_CODE_PICK_AUDIO, shadowOf(audio).getResultCode());
        Intent result = shadowOf(audio).getResultIntent();
        assertEquals(song.getAbsolutePath(), result.getStringExtra("path"));
        assertEquals("tone.m4a", result.getStringExtra("name"));
        assertTrue(audio.isFinishing());
    }
}
