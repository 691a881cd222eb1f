/*
 * Checks the My Solofies screen as a user reaches it from Home, with storage granted and Home's
 * first start drained before the button's Intent is launched. Entries go into the media store with
 * an ordering number and a duration. They are added before openFromHome, so they are in place when
 * the screen fills its list, which is then read from the laid-out cells.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alletia.videoeditor.solofiecamera.AppTest;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;

import app.video.VideoItem;

public class MyGalleryActivityTest extends AppTest {

    private MyGalleryActivity openFromHome() {
        // Without storage, Home's button shows "Permission Denied." and starts nothing, as
        // PermissionDeniedTest checks.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = launch(HomeActivity.class, new Intent(app, HomeActivity.class));
        nextStarted(home); // the premium screen Home opens once
        home.binding.contentBinding.mySolofiesButton.performClick();
        Intent intent = nextStarted(home, MyGalleryActivity.class);
        MyGalleryActivity activity = launch(MyGalleryActivity.class, intent);
        // Lets the launched screen load and lay out its list before any cell is read.
        idle();
        return activity;
    }

    @Test
    public void listsOnlySavedVideosNewestFirstAndATapOpensThePreview() {
        File saved = new File(Environment.getExternalStorageDirectory(), "SolomoVideos");
        File first = new File(saved, "solomo_1.mp4"), second = new File(saved, "solomo_2.mp4");
        addToMediaStore(first, 1000, 4000);
        // This video sits outside SolomoVideos and has a higher number, 5000, than either saved
        // one, so the screen must filter by folder and not just take the newest.
        addToMediaStore(new File(Environment.getExternalStorageDirectory(), "DCIM/camera.mp4"), 5000, 4000);
        addToMediaStore(second, 3000, 4000);

        MyGalleryActivity activity = openFromHome();
        RecyclerView recycler = activity.binding.recyclerView;
        // 3000 sorts before 1000, so solomo_2 comes first.
        assertEquals(Arrays.asList("solomo_2.mp4", "solomo_1.mp4"), SelectVideosActivityTest.cellNames(recycler));

        recycler.getChildAt(0).performClick();
        Intent preview = nextStarted(activity, VideoPreviewActivity.class);
        assertEquals(second.getPath(), ((VideoItem) preview.getSerializableExtra("model")).data);
    }

    @Test
    public void withNoSavedVideosShowsTheEmptyState() {
        addToMediaStore(new File(Environment.getExternalStorageDirectory(), "DCIM/camera.mp4"), 5000, 4000);
        MyGalleryActivity activity = openFromHome();
        assertEquals(View.VISIBLE, activity.binding.llNoVideos.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
    }
}
