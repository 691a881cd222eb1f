/*
 * Checks the gallery picker reached from Home's gallery button: media store videos are listed
 * newest first, and a tap hands the path to the trimmer and closes the list. In addToMediaStore
 * the second number sets the order and the third is the duration in ms. cellNames is also used by
 * MyGalleryActivityTest.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletia.videoeditor.solofiecamera.AppTest;
import com.alletia.videoeditor.solofiecamera.R;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectVideosActivityTest extends AppTest {

    /** Home's gallery button with storage granted, as the user reaches the screen. */
    private SelectVideosActivity openFromHome() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = launch(HomeActivity.class, new Intent(app, HomeActivity.class));
        // Draining this start keeps nextStarted from returning the premium Intent as the
        // gallery's.
        nextStarted(home); // the premium screen Home opens once
        home.binding.contentBinding.galleryButton.performClick();
        Intent intent = nextStarted(home, SelectVideosActivity.class);
        SelectVideosActivity activity = launch(SelectVideosActivity.class, intent);
        idle();
        return activity;
    }

    /**
     * Reads the name text of the attached rows only, in screen order. It sees what is laid out
     * rather than every adapter item; the few rows these tests add all fit.
     */
    static List<String> cellNames(RecyclerView recycler) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.videoName)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsTheVideosNewestFirstAndATapOpensTheTrimmer() {
        File dir = Environment.getExternalStorageDirectory();
        File old = new File(dir, "old.mp4"), newest = new File(dir, "newest.mp4"), middle = new File(dir, "middle.mp4");
        addToMediaStore(old, 1000, 5000);
        addToMediaStore(newest, 3000, 5000);
        // Added out of order: 3000, 2000 and 1000 must come back as newest, middle, old.
        addToMediaStore(middle, 2000, 5000);

        SelectVideosActivity activity = openFromHome();
        RecyclerView recycler = activity.binding.videoRecycler;
        assertEquals(View.VISIBLE, recycler.getVisibility());
        List<String> names = cellNames(recycler);
        assertEquals(List.of("newest.mp4", "middle.mp4", "old.mp4"), names);

        // The second cell, middle.mp4.
        recycler.getChildAt(1).performClick();
        Intent trim = nextStarted(activity, VideoTrimmerActivity.class);
        assertEquals(middle.getPath(), trim.getStringExtra("EXTRA_PATH"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoVideosShowsTheEmptyState() {
        // No media store entries were added, so the empty layout shows and the list is hidden.
        SelectVideosActivity activity = openFromHome();
        assertEquals(View.VISIBLE, activity.binding.llNoVideos.getVisibility());
        assertEquals(View.GONE, activity.binding.videoRecycler.getVisibility());
    }
}
