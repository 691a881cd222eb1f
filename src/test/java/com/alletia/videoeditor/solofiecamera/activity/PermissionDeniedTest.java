/*
 * Starts screens without the storage grant and checks that they refuse. The two audio pickers
 * toast and leave their lists without an adapter, and Home's buttons toast and start nothing.
 * Home's own premium start is drained first from both Robolectric records, so it isn't taken for a
 * button's start.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.alletia.videoeditor.solofiecamera.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class PermissionDeniedTest extends AppTest {

    /**
     * The exact toast text both audio pickers must show.
     */
    private static final String NEED = "Need permission to load audio files!";

    @Test
    public void audioPickersListNothingWithoutStorage() throws Exception {
        // An audio file is present, so an empty list comes from the missing grant and not from
        // empty storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "song.mp3").createNewFile());

        AudioActivity audio = launch(AudioActivity.class, new Intent(app, AudioActivity.class));
        assertTrue(ShadowToast.showedToast(NEED));
        assertNull(audio.binding.audioRecyclerView.getAdapter());

        ShadowToast.reset();
        MyMusicActivity myMusic = launch(MyMusicActivity.class, new Intent(app, MyMusicActivity.class));
        // Gives MyMusicActivity's background loading time to reach its toast before idle() runs
        // the main looper's queue.
        Thread.sleep(200);
        idle();
        assertTrue(ShadowToast.showedToast(NEED));
        assertNull(myMusic.binding.audioList.getAdapter());
        // The bar stays up because loading never completes without the grant.
        assertEquals(View.VISIBLE, myMusic.binding.progressBar.getVisibility());
    }

    @Test
    public void homeButtonsGoNoFurtherWithoutTheirPermissions() {
        HomeActivity home = launch(HomeActivity.class, new Intent(app, HomeActivity.class));
        nextStarted(home, PremiumActivity.class);
        shadowOf(home).getNextStartedActivityForResult(); // the same premium start, in the for-result record

        for (View button : new View[] {home.binding.contentBinding.galleryButton,
                home.binding.contentBinding.mySolofiesButton}) {
            ShadowToast.reset();
            button.performClick();
            idle();
            assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted(home));
        }

        // Storage alone isn't enough for the camera button: it still toasts and opens no dialog
        // and no screen.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowToast.reset();
        home.binding.contentBinding.cameraButton.performClick();
        idle();
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted(home));
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }
}
