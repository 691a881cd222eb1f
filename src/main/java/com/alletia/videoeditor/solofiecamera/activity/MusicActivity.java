/*
 * Lets the user preview the clip, pick a music track and toggle mute before moving on. onCreate
 * requires the "video_uri" and "type" extras, sets the step bar and wires each button to a
 * MusicClickListener with its own integer code. Non-premium users also get a banner.
 * onActivityResult stores the picked track's path in musicPath, shows its name and resets the mute
 * state.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import app.home.actions.MusicClickListener;
import app.home.actions.MusicPreparedListener;
import app.databinding.EditorBaseBinding;
import app.billing.AdManager;
import app.util.NetworkUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.alletia.videoeditor.solofiecamera.App;
import com.alletia.videoeditor.solofiecamera.R;

import app.constants.ResultCodes;

public class MusicActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public EditorBaseBinding binding;
    public Uri videoUri;

    public int muteIconRes, unmuteIconRes;
    public String type, musicPath = "";
    /**
     * The initial 2.0 is replaced in onCreate by the intent extra, which becomes 0.0 when "speed"
     * is absent.
     */
    public float speed = 2.0f;
    public boolean muted = false;
    public int quality = 15;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_music);
        // Without both extras, the activity shows a toast and finishes, and the return skips the
        // rest of setup.
        if (getIntent().hasExtra("video_uri") && getIntent().hasExtra("type")) {
            videoUri = Uri.parse(getIntent().getStringExtra("video_uri"));
            type = getIntent().getStringExtra("type");
            speed = getIntent().getFloatExtra("speed",0.0f);
        } else {
            showToast("Error! try again later");
            finish();
            return;
        }

        // THREE serves as the camera flow's step count and also as the gallery flow's current
        // step, three of four.
        StateProgressBar.StateNumber cameraStates = StateProgressBar.StateNumber.THREE;
        binding.toolBar.titleText.setText("Set Music");

        if (type.equalsIgnoreCase("camera")) {
            binding.toolBar.stateProgressBar.setMaxStateNumber(cameraStates);
            binding.toolBar.stateProgressBar.setStateDescriptionData(getResources().
                    getStringArray(R.array.status_bar_camera));
            binding.toolBar.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
        } else if (type.equalsIgnoreCase("gallery")) {
            binding.toolBar.stateProgressBar.setMaxStateNumber(StateProgressBar.StateNumber.FOUR);
            binding.toolBar.stateProgressBar.setStateDescriptionData(getResources().
                    getStringArray(R.array.status_bar_gallery));
            binding.toolBar.stateProgressBar.setCurrentStateNumber(cameraStates);
        }

        // Buttons use codes 0 to 5, one per button.
        binding.toolBar.cancelButton.setOnClickListener(new MusicClickListener(this,4));

        binding.videoView.setVideoURI(videoUri);
        MediaController mediaController = new MediaController(this);

        binding.videoView.setOnPreparedListener(new MusicPreparedListener(this,mediaController));
        binding.playButton.setOnClickListener(new MusicClickListener(this,5));
        binding.addMusicButton.setOnClickListener(new MusicClickListener(this,0));

        // getIdentifier resolves the drawables by name at runtime and returns 0 if no such
        // resource exists.
        muteIconRes = getResources().getIdentifier("mute_icon", "drawable", getPackageName());
        unmuteIconRes = getResources().getIdentifier("unmute", "drawable", getPackageName());

        binding.muteMusicButton.setOnClickListener(new MusicClickListener(this,1));

        // Premium users never see the remove-watermark button, so code 2 is attached only for
        // non-premium users.
        if (!NetworkUtils.isPremiumUser()) {
            binding.removeWatermarkMusicButton.setOnClickListener(new MusicClickListener(this,2));
        } else {
            binding.removeWatermarkMusicButton.setVisibility(View.GONE);
        }

        binding.toolBar.nextButton.setOnClickListener(new MusicClickListener(this,3));

        if (!NetworkUtils.isPremiumUser()) {
            // Whether the ad loads or fails, the loading text is hidden.
            App.instance.adManager.loadBanner(binding.bannerAdView, new AdManager.AdListener() {
                @Override
                public void onAdLoaded() {
                    binding.loadingAdText.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAdFailed() {
                    binding.loadingAdText.setVisibility(View.INVISIBLE);
                }
            });

        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must equal ResultCodes.REQUEST_CODE_PICK_AUDIO. Anything
        // else, including backing out of the picker, shows "No file selected".
        if (requestCode == ResultCodes.REQUEST_CODE_PICK_AUDIO && resultCode == ResultCodes.REQUEST_CODE_PICK_AUDIO) {
            try {
                // A null data Intent or missing extras raises a NullPointerException, which is
                // caught below and shown as an error toast.
                musicPath = data.getExtras().getString("path");
                binding.addLibText.setText("Song : " + data.getExtras().getString("name"));
                // A newly chosen track starts unmuted, and the button icon is reset to match.
                muted = false;
                binding.muteMusicButton.setImageResource(unmuteIconRes);
                showWarningToast("Audio File Selected");
            } catch (NullPointerException e) {
                showToast("Error! please try again later");
            }
        } else {
            showToast("No file selected");
        }
    }

}
