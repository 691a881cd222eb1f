/*
 * Lists every video in MediaStore whose DATA path contains "SolomoVideos", newest DATE_TAKEN
 * first, in a three-column grid. When the query finds nothing, a "no videos" panel is shown
 * instead. Non-premium users get a banner, and leaving the screen shows an interstitial.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import app.home.actions.ActivityClickListener;
import app.databinding.MySolofiesBindingBase;
import app.billing.AdManager;
import adapter.VideoGalleryAdapter;
import app.video.VideoItem;
import listeners.ActionCallback;
import app.util.NetworkUtils;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alletia.videoeditor.solofiecamera.App;
import com.alletia.videoeditor.solofiecamera.R;

import java.util.ArrayList;

public class MyGalleryActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public MySolofiesBindingBase binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_gallery);
        ArrayList<VideoItem> videoList;
        videoList = new ArrayList<>();

        Cursor cursor;
        int column_index_data, column_index_folder_name, column_index_duration;

        Uri uri;
        String[] projection;
        // The % wildcards let LIKE match the folder name anywhere in the path, for example
        // /storage/emulated/0/SolomoVideos/solomo_video1.mp4.
        String[] selectionArgs = {"%SolomoVideos%"};

        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        projection = new String[]{
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Thumbnails.DATA,
                MediaStore.Video.Media.DURATION
        };

        cursor = getApplicationContext().getContentResolver().query(uri, projection, MediaStore.Video.Media.DATA + " like?", selectionArgs, MediaStore.Video.Media.DATE_TAKEN + " DESC");

        column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        // This index is also the DATA column, so each item's path holds the full file path.
        column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        column_index_duration = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);

        String videoPath;
        while (cursor.moveToNext()) {
            videoPath = cursor.getString(column_index_data);
            VideoItem videoItem = new VideoItem();
            try {
                // Title is the text after the last slash. A path with no slash gives lastIndexOf
                // -1, so the whole string becomes the title.
                videoItem.title = videoPath.substring(videoPath.lastIndexOf("/") + 1);
                videoItem.data = videoPath;
                videoItem.path = cursor.getString(column_index_folder_name);
                // A null DURATION also makes Long.parseLong throw NumberFormatException. Title,
                // data and path are already set by then, and the item is still added.
                videoItem.duration = Long.parseLong(cursor.getString(column_index_duration));
            } catch (NumberFormatException e) {
                // an unreadable duration leaves the item without one
            }
            videoList.add(videoItem);
        }
        cursor.close();

        // The adapter and grid are set up only when at least one video was found.
        if (videoList.size() > 0){
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            ActionCallback callback = new ActionCallback(this);
            VideoGalleryAdapter adapter = new VideoGalleryAdapter(this, videoList, callback);
            binding.recyclerView.setAdapter(adapter);
        }else{
            binding.llNoVideos.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }

        binding.ivBack.setOnClickListener(new ActivityClickListener(this));
        if (!NetworkUtils.isPremiumUser()) {
            App.instance.adManager.loadBanner(binding.bannerAdView, new AdManager.AdListener() {
                @Override
                public void onAdLoaded() {
                    binding.loadingAdTest.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAdFailed() {
                    binding.loadingAdTest.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The screen is closed first, and the interstitial is shown after that.
        super.onBackPressed();
        App.instance.adManager.showInterstitial();

    }


}
