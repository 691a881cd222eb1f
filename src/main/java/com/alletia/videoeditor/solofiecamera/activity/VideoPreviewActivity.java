/*
 * Plays one video full screen in a VideoView with standard media controls. The video comes from a
 * serializable VideoItem passed in the "model" extra. Its title fills the header and its data
 * string is parsed as the video URI. The back icon is wired to a listener that receives this
 * activity. Free users also get a banner ad, whose loading placeholder is hidden once the ad loads
 * or fails.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import app.home.actions.ActivityClickListener;
import app.home.actions.MediaPreparedListener;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alletia.videoeditor.solofiecamera.App;
import com.alletia.videoeditor.solofiecamera.R;

import app.billing.AdManager;
import app.databinding.VideoPreviewBindingBase;
import app.video.VideoItem;
import app.util.NetworkUtils;

public class VideoPreviewActivity extends BaseActivity {

    public static final int defaultCode = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);

        VideoPreviewBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);


        binding.ivBack.setOnClickListener(new ActivityClickListener(this));

        // finish only schedules the close, so onCreate keeps running. The missing extra then
        // yields a null item, and the null check below skips all playback setup.
        if (!getIntent().hasExtra("model")) {
            showToast("No video found");
            finish();
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The cast assumes the extra was stored as a VideoItem.
        VideoItem videoItem = (VideoItem) getIntent().getSerializableExtra("model");

        if (videoItem != null) {
            binding.titleText.setText(videoItem.title);
            binding.videoView.setVideoURI(Uri.parse(videoItem.data));
            MediaController mediaController = new MediaController(this);

            // The controller is anchored to the VideoView and attached to it, so the standard
            // playback controls appear over the video.
            mediaController.requestFocus();

            binding.videoView.setOnPreparedListener(new MediaPreparedListener(mediaController));
            mediaController.setAnchorView(binding.videoView);

            binding.videoView.setMediaController(mediaController);

            binding.videoView.requestFocus();

            // A VideoView keeps one prepared listener, so this binding-based listener replaces the
            // controller-based one set a few lines above. This is the one that runs when the video
            // is ready.
            binding.videoView.setOnPreparedListener(new MediaPreparedListener(binding));
        }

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
}
