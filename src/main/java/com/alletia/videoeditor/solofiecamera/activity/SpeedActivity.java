/*
 * Plays a recorded or picked video and lets the user choose a playback speed before moving to the
 * next step. The caller must pass a "video_uri" string and a "type" extra; without either, the
 * screen closes at once. The type chooses the step bar: three steps for camera input, four for
 * gallery input. In the gallery flow this screen is step two, because trimming is step one. Click,
 * prepare and seek events go to listener objects that receive this activity. For camera input, the
 * video is deleted when the activity is destroyed.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import app.home.actions.SpeedClickListener;
import app.home.actions.SpeedPreparedListener;
import app.home.actions.SpeedSeekListener;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.alletia.videoeditor.solofiecamera.App;
import com.alletia.videoeditor.solofiecamera.R;

import app.billing.AdManager;
import app.databinding.SpeedEditBindingBase;
import app.util.NetworkUtils;

import java.io.File;

public class SpeedActivity extends BaseActivity {

    public static final int defaultCode = 0;
    public Uri videoUri;
    public String type;
    public SpeedEditBindingBase binding;

    /**
     * Starts at 2, the same value the seek bar is given in onCreate.
     */
    public float speed = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speed);


        // Both extras are required. The early return below keeps the rest of onCreate from running
        // with a null type.
        if(getIntent().hasExtra("video_uri") && getIntent().hasExtra("type")){

            String uri = getIntent().getStringExtra("video_uri");
            videoUri = Uri.parse(uri);
            type = getIntent().getStringExtra("type");

        }else {
            showToast("Error! try again later");
            finish();
            return;
        }

        binding.toolBar.titleText.setText("Set Speed");
        // A type other than camera or gallery leaves the step bar exactly as the layout defines
        // it.
        if(type.equalsIgnoreCase("camera")){
            binding.toolBar.stateProgressBar.setMaxStateNumber(StateProgressBar.StateNumber.THREE);
            binding.toolBar.stateProgressBar.setStateDescriptionData(getResources().getStringArray(R.array.status_bar_camera));
            binding.toolBar.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
        }else if(type.equalsIgnoreCase("gallery")){
            binding.toolBar.stateProgressBar.setMaxStateNumber(StateProgressBar.StateNumber.FOUR);
            binding.toolBar.stateProgressBar.setStateDescriptionData(getResources().getStringArray(R.array.status_bar_gallery));
            // Gallery input is at step two of four, following VideoTrimmerActivity, which sets the
            // same description array at step one.
            binding.toolBar.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
        }

        // SpeedClickListener codes used on this screen: 0 premium, 1 next (music), 2 toolbar
        // cancel, 3 play.
        binding.toolBar.cancelButton.setOnClickListener(new SpeedClickListener(this,2 ));

        binding.videoView.setVideoURI(videoUri);
        MediaController mediaController = new MediaController(this);

        // The MediaController is handed only to the prepared listener and is never attached to the
        // VideoView here.
        binding.videoView.setOnPreparedListener(new SpeedPreparedListener(this, mediaController));

        binding.playButton.setOnClickListener(new SpeedClickListener(this,3 ));


        binding.seekBar.setProgress(2);
        binding.seekBar.setOnSeekChangeListener(new SpeedSeekListener(this));

        // Free users get a tappable watermark icon that opens the premium flow. Premium users have
        // the icon removed from the layout entirely.
        if(!NetworkUtils.isPremiumUser()){
            binding.removeWatermarkIcon.setOnClickListener(new SpeedClickListener(this,0 ));
        }else{
            binding.removeWatermarkIcon.setVisibility(View.GONE);
        }
        binding.toolBar.nextButton.setOnClickListener(new SpeedClickListener(this,1 ));


        if(!NetworkUtils.isPremiumUser()){
            // A banner is requested only for free users. Both callbacks hide the loading
            // placeholder, so it disappears whether or not an ad arrives.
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
    public void onDestroy() {

        // Only camera-type videos are deleted when this screen is destroyed; gallery input is
        // kept. This check is case-sensitive, unlike the equalsIgnoreCase used for the step bar.
        // videoUri stays null when the screen closed at once for want of its extras.
        if(videoUri != null && new File(videoUri.toString()).exists() && type.equals("camera")){
            // The existence test treats the URI string as a file path, but the deletion goes
            // through the application-wide content resolver with no selection filter.
            App.appContext.getContentResolver().delete(videoUri, null, null);
        }
        super.onDestroy();

    }
}
