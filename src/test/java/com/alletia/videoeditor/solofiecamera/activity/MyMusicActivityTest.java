/*
 * Puts files into shared external storage, starts My Music with storage granted and waits for its
 * loading to end, then reads the list's adapter and rows. The empty-state test relies on storage
 * holding no audio files when each test starts.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.alletia.videoeditor.solofiecamera.AppTest;
import com.alletia.videoeditor.solofiecamera.R;

import org.junit.Test;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** The list MyMusicActivity's coroutine fills; the tap and its result are in MusicActivityTest's round trip. */
public class MyMusicActivityTest extends AppTest {

    private MyMusicActivity loaded() throws InterruptedException {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyMusicActivity music = launch(MyMusicActivity.class, new Intent(app, MyMusicActivity.class));
        // Loading runs off the main thread, so a single idle() may come too early; the progress
        // bar going away marks the end.
        idleUntil(() -> music.binding.progressBar.getVisibility() == View.GONE);
        return music;
    }

    @Test
    public void listsTheAudioFilesOfStorageAndItsFolders() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        File deep = new File(storage, "Music/Albums");
        // Because of these asserts, the test fails at setup if a folder or file already exists.
        assertTrue(deep.mkdirs());
        assertTrue(new File(storage, "top.mp3").createNewFile());
        // An upper-case extension in a subfolder is expected in the list, so matching ignores case
        // and walks into folders.
        assertTrue(new File(deep, "deep.MP3").createNewFile());
        // Not audio, so the count stays at 2.
        assertTrue(new File(storage, "notes.txt").createNewFile());

        MyMusicActivity music = loaded();
        assertEquals(View.VISIBLE, music.binding.audioList.getVisibility());
        assertEquals(View.GONE, music.binding.emptyText.getVisibility());
        assertEquals(2, music.binding.audioList.getAdapter().getItemCount());
        // A set, because the test doesn't fix the row order.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) MusicActivityTest.row(music.binding.audioList, i).findViewById(R.id.audioName)).getText().toString());
        }
        assertEquals(Set.of("top.mp3", "deep.MP3"), names);
    }

    @Test
    public void noAudioFilesShowsTheEmptyText() throws Exception {
        MyMusicActivity music = loaded();
        assertEquals(View.VISIBLE, music.binding.emptyText.getVisibility());
        assertEquals(0, music.binding.audioList.getAdapter().getItemCount());
    }
}
