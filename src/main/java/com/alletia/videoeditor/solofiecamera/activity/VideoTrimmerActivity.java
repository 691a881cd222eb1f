/*
 * Lets the user cut a time range out of a gallery video and passes the result to the speed screen.
 * The source path comes from the "EXTRA_PATH" extra, and the output goes to a timestamped .mp4 in
 * the cache directory. A range seek bar moves the start and end points, stored as whole seconds.
 * Next requires a range of at least 3 seconds, then runs VideoTrimmer on a background executor.
 * The TrimCallback built in the instance initializer shows a blocking spinner when trimming
 * starts. When trimming finishes, it opens SpeedActivity with type "gallery" and the kept
 * duration, then closes this screen.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import app.home.actions.MediaPreparedListener;
import app.home.actions.TrimmerCompletionListener;
import app.home.actions.TrimmerClickListener;
import app.home.actions.TrimmerVideoLoader;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.alletia.videoeditor.solofiecamera.App;
import com.alletia.videoeditor.solofiecamera.R;
import com.alletia.videoeditor.solofiecamera.customVideoViews.BackgroundExecutor;
import com.alletia.videoeditor.solofiecamera.customVideoViews.CustomRangeSeekBar;
import com.alletia.videoeditor.solofiecamera.customVideoViews.TileView;

import app.billing.AdManager;
import callbacks.RangeSeekListener;
import callbacks.TrimCallback;
import app.databinding.TrimVideoBindingBase;
import app.util.NetworkUtils;
import utils.VideoTrimmer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class VideoTrimmerActivity extends BaseActivity implements View.OnClickListener {

    public static final int defaultCode = 0;
    public MediaController mediaController;
    public ProgressDialog progressDialog;

    public String videoPath, outputPath;
    /**
     * All three are whole seconds. While durationSeconds is 0, every handle position maps to
     * second 0, so the range can never pass the 3-second check in onClick.
     */
    public int durationSeconds = 0, startSeconds = 0, endSeconds = 0;

    public ImageView cancelButton;
    public TextView nextButton;
    public TextView secondsLabel;
    public TileView timeLineView;
    public CustomRangeSeekBar timeLineBar;
    public TrimVideoBindingBase binding;

    public VideoView videoView;

    public TrimCallback trimCallback;

    {

        // Built in an instance initializer, so the callback exists before onCreate runs and is
        // ready whenever trimming begins.
        trimCallback = new TrimCallback() {
            @Override
            public void onTrimFinished(Uri uri) {

                progressDialog.dismiss();
                // The duration passed on is the selected span, not the trimmed file's measured
                // length. For example, a start of 10 and an end of 25 gives 15.
                int duration = endSeconds - startSeconds;
                Intent intent = new Intent(VideoTrimmerActivity.this, SpeedActivity.class);
                intent.putExtra("video_uri", uri.toString());
                intent.putExtra("type", "gallery");
                intent.putExtra("duration", duration);

                startActivity(intent);
                // Finishing here means back from the speed screen skips this trimmer.
                finish();

            }

            @Override
            public void onTrimStarted() {
                // The spinner cannot be cancelled by the user. It is dismissed only by
                // onTrimFinished.
                progressDialog = new ProgressDialog(VideoTrimmerActivity.this, R.style.AppCompatAlertDialogStyle);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setTitle("Trimming...");
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.show();

            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);


        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_video_trimmer);
        mediaController = new MediaController(this);

        cancelButton = findViewById(R.id.txtVideoCancel);

        nextButton = findViewById(R.id.btn_next);

        secondsLabel = findViewById(R.id.txtVideoTrimSeconds);
        timeLineView = findViewById(R.id.timeLineView);
        timeLineBar = findViewById(R.id.timeLineBar);
        videoView = findViewById(R.id.videoView);

        // Code 0 is the first listener on this view, but the setOnClickListener(this) call below
        // replaces it, because a View keeps one click listener.
        cancelButton.setOnClickListener(new TrimmerClickListener(this, 0));

        if (getIntent().getExtras() != null) {
            videoPath = getIntent().getExtras().getString("EXTRA_PATH");
            Log.i("trimmer_test", "path received");
        }
        // The name is the app name followed by the current time in milliseconds, so each trim gets
        // a distinct file in the cache directory.
        outputPath = getCacheDir() + "/" + getString(R.string.app_name) + new Date().getTime() + ".mp4";

        // post queues the loader on the UI thread, so it runs after onCreate returns and the
        // timeline view has been attached.
        timeLineView.post(new TrimmerVideoLoader(this));


        // Both buttons route to onClick, which compares the clicked view against these two fields.
        cancelButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);


        videoView.setOnPreparedListener(new MediaPreparedListener(this));

        videoView.setOnCompletionListener(new TrimmerCompletionListener(this));


        if (!NetworkUtils.isPremiumUser()) {
            // Free users get a tappable watermark icon, listener code 1. Premium users have the
            // icon removed from the layout.
            binding.removeWatermarkIcon.setOnClickListener(new TrimmerClickListener(this, 1));
        } else {
            binding.removeWatermarkIcon.setVisibility(View.GONE);
        }

        RangeSeekListener rangeSeekListener = new RangeSeekListener() {
            @Override
            public void onCreate(CustomRangeSeekBar customRangeSeekBar, int currentIndex, float currentValue) {
            }

            @Override
            public void onSeekStop(CustomRangeSeekBar customRangeSeekBar, int currentIndex, float currentRatio) {
                if (videoView != null) {
                    // Releasing a handle jumps playback back to the start point and pauses it
                    // there. VideoView.seekTo takes milliseconds.
                    videoView.seekTo(startSeconds * 1000);
                    videoView.pause();
                }
            }

            @Override
            public void onSeek(CustomRangeSeekBar customRangeSeekBar, int index, float leftValue) {


                // Index 0 is the start handle and index 1 is the end handle. The handle value is a
                // percentage of the duration. For example, 25 on a 120-second video gives
                // (120*25)/100 = 30 seconds.
                switch (index) {
                    case 0:
                        startSeconds = (int) ((durationSeconds * leftValue) / 100L);
                        videoView.seekTo(startSeconds * 1000);
                        break;
                    case 1:
                        endSeconds = (int) ((durationSeconds * leftValue) / 100L);
                        break;
                }

                // Playback is moved to the start point on every move, including moves of the end
                // handle, so the preview always shows where the cut begins.
                videoView.seekTo(startSeconds * 1000);

                String startSecs = Integer.toString(startSeconds);
                if (startSeconds < 10) {
                    startSecs = "0" + startSeconds;
                }

                // 75 s gives 1 minute and 15 seconds.
                int startMinutes = Integer.parseInt(startSecs) / 60;
                int startSecondsPart = Integer.parseInt(startSecs) % 60;

                String endSecs = Integer.toString(endSeconds);
                if (endSeconds < 10) {
                    endSecs = "0" + endSeconds;
                }

                int endMinutes = Integer.parseInt(endSecs) / 60;
                int endSecondsPart = Integer.parseInt(endSecs) % 60;

                // A start of 75 s and an end of 130 s give 1:15 and 2:10, shown as "01:15 -
                // 02:10".
                String timeTrimMessage = String.format(Locale.US, "%02d:%02d - %02d:%02d", startMinutes, startSecondsPart, endMinutes, endSecondsPart);

                secondsLabel.setText(timeTrimMessage);
            }

            @Override
            public void onSeekStart(CustomRangeSeekBar customRangeSeekBar, int currentIndex, float currentRatio) {
            }
        };
        // The seek bar's listener list is created here if the bar has none yet, before this
        // listener is added.
        if (timeLineBar.listeners == null) {
            timeLineBar.listeners = new ArrayList<>();
        }
        timeLineBar.listeners.add(rangeSeekListener);

        binding.toolBar.titleText.setText("Trim Video");
        // Trimming is step one of the four-step gallery flow. SpeedActivity shows step two with
        // the same description array.
        binding.toolBar.stateProgressBar.setMaxStateNumber(StateProgressBar.StateNumber.FOUR);
        binding.toolBar.stateProgressBar.setStateDescriptionData(getResources().getStringArray(R.array.status_bar_gallery));
        binding.toolBar.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);

        // The toolbar buttons use the same listener class as the watermark icon, with codes 2 and
        // 3.
        binding.toolBar.cancelButton.setOnClickListener(new TrimmerClickListener(this, 2));
        binding.toolBar.nextButton.setOnClickListener(new TrimmerClickListener(this, 3));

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
    public void onClick(View view) {

        if (view == cancelButton) {

            finish();
        } else if (view == nextButton) {


            // Spans under 3 seconds are rejected with a toast and no trim. For example, a start of
            // 10 and an end of 12 gives 2.
            if (endSeconds - startSeconds < 3) {

                Toast.makeText(this, getString(R.string.video_length_validation), Toast.LENGTH_LONG).show();


            } else {

                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                // setDataSource opens the source before any dialog or background work begins. The
                // retriever is then released straight away.
                mediaMetadataRetriever.setDataSource(this, Uri.parse(videoPath));
                try {
                    mediaMetadataRetriever.release();
                } catch (IOException ignored) {
                }
                final File videoFile = new File(videoPath);

                if (trimCallback != null) {
                    // The callback's start step runs on the UI thread before the task is queued,
                    // so the dialog already exists when onTrimFinished dismisses it.
                    trimCallback.onTrimStarted();
                }

                BackgroundExecutor.execute(new BackgroundExecutor.CustomExecutorTask("", 0L, "") {
                    @Override
                    public void execute() {
                        try {

                            // The start and end fields are read when the task runs, not when Next
                            // was tapped. They are converted to milliseconds for VideoTrimmer.
                            VideoTrimmer.startTrim(VideoTrimmerActivity.this, videoFile, outputPath, startSeconds * 1000, endSeconds * 1000, trimCallback);
                        } catch (final Throwable e) {
                            // Any failure, including an Error, is handed to the thread's default
                            // uncaught-exception handler instead of being caught silently.
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                        }
                    }
                });


            }

        }
    }

}
