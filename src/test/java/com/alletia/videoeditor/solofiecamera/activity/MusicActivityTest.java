/*
 * Tests MusicActivity as SpeedActivity opens it. musicFromSpeed launches the speed screen with
 * gallery extras, sets its seek bar to 3 and follows its next button, so every test starts with
 * the values the real flow passes on. The tests cover picking a song through MyMusicActivity,
 * muting, the quality dialog and the Intent handed to FinishActivity. They also cover picker
 * results without a song and a launch with no extras. row lays a RecyclerView out so its holders
 * exist, and iconOf reads which drawable resource an ImageView shows.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alletia.videoeditor.solofiecamera.AppTest;
import com.alletia.videoeditor.solofiecamera.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.constants.ResultCodes;

public class MusicActivityTest extends AppTest {

    /** The music screen as the speed screen opens it, with speed 3 picked on the seek bar. */
    private MusicActivity musicFromSpeed() {
        // clip.mp4 is never created; only its path travels in the extras.
        Intent toSpeed = new Intent(app, SpeedActivity.class)
                .putExtra("video_uri", new File(Environment.getExternalStorageDirectory(), "clip.mp4").getPath())
                .putExtra("type", "gallery").putExtra("duration", 2);
        SpeedActivity speed = launch(SpeedActivity.class, toSpeed);
        // setProgress takes a float here, so this seek bar is not android.widget.SeekBar, whose
        // setProgress takes an int.
        speed.binding.seekBar.setProgress(3f);
        speed.binding.toolBar.nextButton.performClick();
        Intent toMusic = nextStarted(speed, MusicActivity.class);
        return launch(MusicActivity.class, toMusic);
    }

    static View row(RecyclerView list, int position) {
        // Without measure and layout the RecyclerView has bound no holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int iconOf(ImageView view) {
        // The resource id the drawable was loaded from, so icons can be compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static Dialog qualityDialog(MusicActivity music) {
        // The next button shows the quality dialog rather than leaving the screen straight away.
        music.binding.toolBar.nextButton.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void pickedMusicMuteAndQualityReachTheFinishScreen() throws Exception {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File song = new File(Environment.getExternalStorageDirectory(), "Music/song.mp3");
        // && short-circuits, so the file is made only if the folder was new, and both steps must
        // succeed.
        assertTrue(song.getParentFile().mkdirs() && song.createNewFile());
        MusicActivity music = musicFromSpeed();

        music.binding.playButton.performClick();
        assertTrue(music.binding.videoView.isPlaying());

        // add music -> the picker, for a result; its tap goes back to this screen
        music.binding.addMusicButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(music).getNextStartedActivityForResult();
        assertEquals(MyMusicActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(ResultCodes.REQUEST_CODE_PICK_AUDIO, picker.requestCode);
        MyMusicActivity myMusic = launch(MyMusicActivity.class, picker.intent);
        // The list is filled asynchronously, and the progress bar turning GONE is the signal that
        // it is ready.
        idleUntil(() -> myMusic.binding.progressBar.getVisibility() == View.GONE);
        row(myMusic.binding.audioList, 0).performClick();
        assertTrue(myMusic.isFinishing());
        // The picker's result code and Intent are fed back by hand, because Robolectric does not
        // deliver results between activities built separately.
        shadowOf(music).receiveResult(picker.intent, shadowOf(myMusic).getResultCode(),
                shadowOf(myMusic).getResultIntent());
        assertEquals("Song : song.mp3", music.binding.addLibText.getText().toString());
        assertEquals(song.getAbsolutePath(), music.musicPath);

        // Mute is turned on after the song is picked, so the song and mute both reach
        // FinishActivity.
        music.binding.muteMusicButton.performClick();
        Dialog dialog = qualityDialog(music);
        // rbLow sets quality 30, which the finish Intent must carry.
        dialog.findViewById(R.id.rbLow).performClick();
        dialog.findViewById(R.id.createSolomoBtn).performClick();

        Intent toFinish = nextStarted(music, FinishActivity.class);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "clip.mp4").getPath(),
                toFinish.getStringExtra("video_uri"));
        assertEquals("gallery", toFinish.getStringExtra("type"));
        assertEquals(3f, toFinish.getFloatExtra("speed", 0f), 0f);
        assertEquals(30, toFinish.getIntExtra("quality", 0));
        assertTrue(toFinish.getBooleanExtra("mute", false));
        assertEquals(song.getAbsolutePath(), toFinish.getStringExtra("audio"));
        assertEquals(2, toFinish.getIntExtra("duration", 0));
        assertTrue(music.isFinishing());
    }

    @Test
    public void aPickerResultWithoutASongKeepsNoMusic() {
        MusicActivity music = musicFromSpeed();
        String label = music.binding.addLibText.getText().toString();
        music.binding.addMusicButton.performClick();
        Intent picker = shadowOf(music).getNextStartedActivityForResult().intent;

        // A cancel with no data toasts and changes nothing.
        shadowOf(music).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals("No file selected", ShadowToast.getTextOfLatestToast());
        // the pick code without extras is an error, not a song
        shadowOf(music).receiveResult(picker, ResultCodes.REQUEST_CODE_PICK_AUDIO, null);
        assertEquals("Error! please try again later", ShadowToast.getTextOfLatestToast());
        assertEquals(label, music.binding.addLibText.getText().toString());
        // musicPath starts as the empty string and stays that way after both results.
        assertEquals("", music.musicPath);
    }

    @Test
    public void muteTogglesAndANewSongUnmutes() {
        MusicActivity music = musicFromSpeed();
        // Both icon ids are set before any click.
        assertTrue(music.muteIconRes != 0 && music.unmuteIconRes != 0);
        music.binding.muteMusicButton.performClick();
        assertTrue(music.muted);
        assertEquals(R.drawable.mute_icon, iconOf(music.binding.muteMusicButton));
        music.binding.muteMusicButton.performClick();
        assertFalse(music.muted);
        assertEquals(R.drawable.unmute, iconOf(music.binding.muteMusicButton));

        // Mute is switched on again before the pick, so the checks below show that a new song
        // resets mute to off and the icon to unmute.
        music.binding.muteMusicButton.performClick();
        music.binding.addMusicButton.performClick();
        Intent picker = shadowOf(music).getNextStartedActivityForResult().intent;
        shadowOf(music).receiveResult(picker, ResultCodes.REQUEST_CODE_PICK_AUDIO,
                new Intent().putExtra("path", "/sdcard/a.mp3").putExtra("name", "a.mp3"));
        assertFalse(music.muted);
        assertEquals(R.drawable.unmute, iconOf(music.binding.muteMusicButton));
    }

    @Test
    public void removeWatermarkOpensPremium() {
        MusicActivity music = musicFromSpeed();
        music.binding.removeWatermarkMusicButton.performClick();
        nextStarted(music, PremiumActivity.class);
    }

    @Test
    public void eachQualityOptionSetsItsQualityAndIsTheOnlyOneChecked() {
        MusicActivity music = musicFromSpeed();
        // The default quality of 15 is the same as rbHigh's.
        assertEquals(15, music.quality);
        Dialog dialog = qualityDialog(music);
        // ids and qualities are parallel arrays: rbLow 30, rbUltraHd 1, rbHd 5, rbMedium 22,
        // rbHigh 15.
        int[] ids = {R.id.rbLow, R.id.rbUltraHd, R.id.rbHd, R.id.rbMedium, R.id.rbHigh};
        int[] qualities = {30, 1, 5, 22, 15};
        RadioButton[] options = new RadioButton[ids.length];
        for (int i = 0; i < ids.length; i++) {
            options[i] = dialog.findViewById(ids[i]);
            assertNotNull(options[i]);
        }
        for (int i = 0; i < ids.length; i++) {
            // After each click only the option at index i may be checked, and quality must take
            // that option's value.
            options[i].performClick();
            assertEquals(qualities[i], music.quality);
            for (int j = 0; j < ids.length; j++) {
                assertEquals("option " + qualities[j] + " after " + qualities[i], i == j, options[j].isChecked());
            }
        }
    }

    @Test
    public void missingExtrasCloseTheScreen() {
        // With no extras at all, the screen toasts and finishes during setup.
        MusicActivity music = launch(MusicActivity.class, new Intent(app, MusicActivity.class));
        assertEquals("Error! try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(music.isFinishing());
    }
}
