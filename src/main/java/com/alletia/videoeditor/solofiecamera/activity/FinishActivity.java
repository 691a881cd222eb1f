/*
 * Turns the incoming clip into a new numbered MP4 in the public SolomoVideos folder by running
 * FFmpeg at the chosen speed, then shows the saved result with play and share buttons. onCreate
 * reads the intent extras, picks a free output name and starts the conversion through runCommand.
 * For non-premium users it also writes a watermark image that applyWatermark later overlays in a
 * second FFmpeg run. finishSaving chooses which of videoPath, processedPath, outputPath and
 * watermarkedPath to keep, deletes the others and swaps the working group for the completed group.
 * confirmCancel and cancelOrExit read the completed group's visibility to decide between asking
 * for confirmation and exiting at once.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import app.home.actions.ConfirmClickListener;
import app.home.actions.DialogDismissListener;
import app.home.actions.BannerAdListener;
import app.home.actions.FinishClickListener;
import app.home.actions.FinishPreparedListener;
import app.home.actions.FinishProgressUpdater;
import app.databinding.ConfirmDialogBindingBase;
import app.databinding.VideoProcessBaseBinding;
import app.video.VideoItem;
import listeners.ActionCallback;
import utils.VideoTrimmer;
import app.util.NetworkUtils;
import androidx.loader.content.CursorLoader;
import progress.ProgressInfo;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.arthenica.mobileffmpeg.Config;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.alletia.videoeditor.solofiecamera.App;
import com.alletia.videoeditor.solofiecamera.R;

import ffmpeg.FfmpegAsyncTask;
import ffmpeg.FfmpegLogCallback;
import ffmpeg.FfmpegTaskIds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

public class FinishActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public int pendingCount = 0 ;
    /**
     * Length in whole seconds. It is 0 when no "duration" extra is given and the type is not
     * "camera".
     */
    public int duration = 0 ;
    public FfmpegLogCallback logCallback;
    public VideoProcessBaseBinding binding;

    /**
     * All three start as empty strings. finishSaving treats an empty watermarkedPath or
     * processedPath as "not produced" when it picks the file to keep.
     */
    public String videoPath = "", watermarkedPath = "",processedPath="";
    /**
     * Set to false as soon as applyWatermark has started its FFmpeg task, not when that task ends.
     */
    public boolean pendingWatermark = true;

    public Uri videoUri;
    /**
     * Compared with exact equality against 1.0 to 5.0, so a value such as 1.5 matches no branch.
     */
    public float speed ;
    public String type, outputPath, tempPath, audioPath;
    public boolean muted = false;
    public int quality = 0 ;
    public ProgressInfo progressInfo;

    @SneakyThrows
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finish);
        // Both "video_uri" and "type" must be present. Otherwise the activity shows a toast and
        // finishes, and the return stops setup from running with null fields.
        if (getIntent().hasExtra("video_uri") && getIntent().hasExtra("type")) {
            videoUri = Uri.parse(getIntent().getStringExtra("video_uri"));
            type = getIntent().getStringExtra("type");
            // A missing "speed" extra gives 0.0, which matches no speed branch, so no FFmpeg task
            // starts.
            speed = getIntent().getFloatExtra("speed",0.0f);
            muted = getIntent().getBooleanExtra("mute",false);
            quality = getIntent().getIntExtra("quality",0);
            Log.d("error_debug","Video Quality = " +quality);
            audioPath = getIntent().getStringExtra("audio");
            // An explicit "duration" extra wins. Camera clips without one fall back to the file's
            // metadata.
            if(getIntent().hasExtra("duration")){
                duration = getIntent().getIntExtra("duration",0);
            }else if(type.equals("camera")){
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(this, videoUri);
                String durationMillis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                retriever.release();
                // The metadata is in milliseconds and is truncated to whole seconds, so 4999 ms
                // gives 4.
                duration = (int) TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(durationMillis));
            }

        } else {
            showToast("Error! try again later");
            finish();
            return;
        }

        // The working group stays visible until finishSaving swaps it for the completed group.
        binding.completedGroup.setVisibility(View.GONE);
        binding.workingGroup.setVisibility(View.VISIBLE);

        getApplicationContext().getExternalFilesDir("SolomoVideos");
        File folder =  Environment.getExternalStoragePublicDirectory("SolomoVideos");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        String inputPath = VideoTrimmer.getRealPath(this,videoUri);

        File outputFile;
        // Tries solomo_video.mp4 first, then solomo_video1.mp4, solomo_video2.mp4 and so on. If
        // the first two exist, the output is solomo_video2.mp4.
        outputFile = new File(folder,"solomo_video"+".mp4");
        int i = 0;
            while(outputFile.exists()) {
                outputFile = new File(folder, "solomo_video" + ++i + ".mp4");
            }

            outputPath = outputFile.getAbsolutePath();


        // setpts multiplies timestamps by speed, so 2.0 makes the clip twice as long. The chained
        // atempo factors multiply together: 0.5·0.5·1.3333333 gives 1/3 for 3.0, 0.5 then 0.5 gives
        // 0.25 for 4.0, and 0.5·0.5·0.8 gives 0.2 for 5.0. Any other speed value starts no task.
        if(speed == 1.0){
            // -y lets FFmpeg overwrite the output, fps=30 forces a constant 30 fps, and
            // -max_muxing_queue_size 4000 enlarges the muxer's packet queue. -q:v carries the
            // quality extra, and atempo=1.0 leaves the audio unchanged.
            runCommand(new String[]{"-y", "-i", inputPath, "-vf", "setpts=" + speed + "*PTS,fps=30", "-af", "atempo=" + 1.0, "-q:v", String.valueOf(quality),"-max_muxing_queue_size", "4000", outputPath});
        }else if(speed == 2.0){
            runCommand(new String[]{"-y", "-i", inputPath, "-vf", "setpts=" + speed + "*PTS,fps=30", "-af", "atempo=" + 0.5, "-q:v", String.valueOf(quality),"-max_muxing_queue_size", "4000", outputPath});
        }else if(speed == 3.0){
            runCommand(new String[]{"-y", "-i", inputPath, "-vf", "setpts=" + speed + "*PTS,fps=30", "-af","atempo=0.5,atempo=0.5,atempo=1.3333333", "-q:v", String.valueOf(quality),"-max_muxing_queue_size", "4000", outputPath});
        }else if(speed==4.0){
            runCommand(new String[]{"-y", "-i", inputPath, "-vf", "setpts=" + speed + "*PTS,fps=30", "-af","atempo=0.5,atempo=0.5", "-q:v", String.valueOf(quality),"-max_muxing_queue_size", "4000", outputPath});
        }else if(speed==5.0){
            runCommand(new String[]{"-y", "-i", inputPath, "-vf", "setpts=" + speed + "*PTS,fps=30", "-af","atempo=0.5,atempo=0.5,atempo=0.80", "-q:v", String.valueOf(quality),"-max_muxing_queue_size", "4000", outputPath});
        }

        // Only non-premium users get the banner and the watermark image.
        if (!NetworkUtils.isPremiumUser()) {
            App.instance.adManager.loadBanner(binding.bannerAdView, new BannerAdListener(this));

            Bitmap myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.water_mark);

            File imageFolder = Environment.getExternalStoragePublicDirectory("SolomoVideos");
            if (!imageFolder.exists()) {
                imageFolder.mkdirs();
            }
            FileOutputStream fos = null;
            File myImage;
            try {
                myImage = new File(imageFolder,"solomo.png");
                // The PNG is written only when solomo.png is missing, so an existing file is
                // reused. applyWatermark overlays this same file.
                if(!myImage.exists()) {
                    fos = new FileOutputStream(myImage);
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    myBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Each share button gets its own FinishClickListener with a distinct integer, 3 to 6.
        binding.facebookShareButton.setOnClickListener(new FinishClickListener(this, 3));

        binding.whatsappShareButton.setOnClickListener(new FinishClickListener(this, 4));

        binding.instagramShareButton.setOnClickListener(new FinishClickListener(this, 5));

        binding.otherShareButton.setOnClickListener(new FinishClickListener(this, 6));

        // Premium users never see the remove-watermark button, so the listener with code 7 is
        // attached only for non-premium users.
        if (NetworkUtils.isPremiumUser()) {
            binding.removeWatermarkButton.setVisibility(View.GONE);
        } else {
            binding.removeWatermarkButton.setOnClickListener(new FinishClickListener(this, 7));
        }

        binding.toolBar.titleText.setText("Finish");
        binding.toolBar.nextButton.setVisibility(View.GONE);
        binding.toolBar.homeButton.setVisibility(View.VISIBLE);


        // Camera clips show step two of three, gallery clips show step four of four, and any other
        // type leaves the bar as it is.
        if (type.equalsIgnoreCase("camera")) {
            binding.toolBar.stateProgressBar.setMaxStateNumber(StateProgressBar.StateNumber.THREE);
            binding.toolBar.stateProgressBar.setStateDescriptionData(getResources().
                    getStringArray(R.array.status_bar_camera));
            binding.toolBar.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
        } else if (type.equalsIgnoreCase("gallery")) {
            binding.toolBar.stateProgressBar.setMaxStateNumber(StateProgressBar.StateNumber.FOUR);
            binding.toolBar.stateProgressBar.setStateDescriptionData(getResources().
                    getStringArray(R.array.status_bar_gallery));
            binding.toolBar.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.FOUR);
        }

        // The toolbar buttons use codes 0 to 2. The next button gets a listener even though it was
        // hidden above.
        binding.toolBar.cancelButton.setOnClickListener(new FinishClickListener(this, 0));

        binding.toolBar.nextButton.setOnClickListener(new FinishClickListener(this, 1));

        binding.toolBar.homeButton.setOnClickListener(new FinishClickListener(this, 2));

    }
    /**
     * Once processing has completed, this goes straight to cancelOrExit, which exits immediately
     * in that state. While processing, it asks for confirmation first. setCancelable(false) means
     * only YES or NO can close the dialog.
     */
    public final void confirmCancel() {
        if (binding.completedGroup.getVisibility() == View.VISIBLE) {
            cancelOrExit();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(FinishActivity.this);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage("Are you sure do you want to cancel the processing?");
            builder.setCancelable(false);
            builder.setPositiveButton("YES", (dialog, which) -> {
                // stop the running FFmpeg task
                Config.nativeFFmpegCancel(0L);
                dialog.cancel();
                // This calls BaseActivity's onBackPressed, not the override below, so it does not
                // loop back into confirmCancel.
                super.onBackPressed();
            });
            builder.setNegativeButton("NO", (dialog, which) -> {

            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }


    /**
     * In the completed state it stops any FFmpeg task, deletes a camera source, shows an
     * interstitial and finishes. In any other state it shows the lost_dialog layout, whose buttons
     * are handled by the listeners wired below.
     */
    public void cancelOrExit() {

        if(binding.completedGroup.getVisibility() == View.VISIBLE){

            // stop the running FFmpeg task
            Config.nativeFFmpegCancel(0L);
            // The camera source is deleted only when a File built from the URI's string form
            // exists.
            File tempFile = new File(videoUri.toString());
            if(tempFile.exists()){
                deleteSourceIfCamera();
            }
            App.instance.adManager.showInterstitial();
            finish();
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ConfirmDialogBindingBase dialogBinding = DataBindingUtil.inflate(inflater, R.layout.lost_dialog, null, false);
        builder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The negative button and the icon both dismiss through DialogDismissListener, with codes
        // 0 and 1. The positive button gets a ConfirmClickListener holding this dialog.
        dialogBinding.negativeButton.setOnClickListener( new DialogDismissListener(dialog, 0));
        dialogBinding.positiveButton.setOnClickListener(new ConfirmClickListener(this,dialog));
        dialogBinding.iconView.setOnClickListener( new DialogDismissListener(dialog, 1));
        dialog.show();

    }

    /**
     * Back always goes through the confirmation logic in confirmCancel.
     */
    @Override
    public void onBackPressed() {
        confirmCancel();
    }


    /**
     * The videoUri parameter shadows the field of the same name, and the play-button handler uses
     * the parameter.
     */
    public final void setupVideo(Uri videoUri) {
        binding.videoView.setVideoURI(videoUri);
        MediaController mediaController = new MediaController(this);
        binding.videoView.setOnPreparedListener(new FinishPreparedListener(this, mediaController));
        binding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoItem videoItem = new VideoItem();
                String path = VideoTrimmer.getRealPath(FinishActivity.this, videoUri);
                ContentResolver resolver = getContentResolver();
                Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                String[] projection = new String[]{MediaStore.Video.Media._ID};
                // Looks up an existing MediaStore row whose DATA column equals the file path.
                Cursor cursor = resolver.query(uri, projection, MediaStore.Video.Media.DATA + "=? ", new String[]{path}, null);
                Uri imageUri;
                if (cursor != null && cursor.moveToFirst()) {
                    int videoColumnId = cursor.getColumnIndex(MediaStore.Video.Media._ID);
                    int id = cursor.getInt(videoColumnId);
                    cursor.close();
                    imageUri = Uri.withAppendedPath(uri, "" + id);
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // If no row exists, a new one is inserted with just the path, and the URI it
                    // returns is used for the query below.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Video.Media.DATA, path);
                    imageUri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                }
                String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATA};
                String selection = MediaStore.Video.Media.DATA + "=?";
                String[] selectionArgs = {path};
                // loadInBackground is called directly, so this query runs on the thread that
                // handles the click.
                Cursor videoCursor = new CursorLoader(FinishActivity.this, imageUri,
                        columns, selection, selectionArgs, null).loadInBackground();

                if (videoCursor != null && videoCursor.moveToFirst()) {
                    int videoColumnsId = videoCursor.getColumnIndex(columns[0]);
                    videoCursor.getLong(videoColumnsId);
                    videoColumnsId = videoCursor.getColumnIndex(columns[1]);
                    String name = videoCursor.getString(videoColumnsId);
                    int dataColumnIndex = videoCursor.getColumnIndex(columns[2]);
                    String data = videoCursor.getString(dataColumnIndex);
                    int durationColumnIndex = videoCursor.getColumnIndex(columns[3]);
                    long duration = videoCursor.getLong(durationColumnIndex);
                    // columns[4] is the DATA column again, so thumbnailPath holds the same value
                    // as data.
                    int pathColumnIndex = videoCursor.getColumnIndex(columns[4]);
                    String thumbnailPath = videoCursor.getString(pathColumnIndex);
                    videoCursor.close();
                    videoItem.title = name;
                    videoItem.data = data;
                    videoItem.path = thumbnailPath;
                    videoItem.duration = duration;
                } else if (videoCursor != null) {
                    videoCursor.close();
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("model", videoItem);

                Intent intent = new Intent(FinishActivity.this, VideoPreviewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the file at videoPath to the single package named by app. If that package is not
     * installed, startActivity throws ActivityNotFoundException and a toast is shown instead.
     */
    public final void shareTo(String app) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setPackage(app);

        File file = new File(videoPath);
        // getUriForFile throws IllegalArgumentException unless this authority matches a
        // FileProvider declared for the app.
        Uri uri = FileProvider.getUriForFile(this, "com.alletia.videoeditor.solofiecamera.provider", file);
        share.putExtra(Intent.EXTRA_STREAM,uri);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.app_link));
        // The read grant lets the receiving app open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try{
            startActivity(share);
        }catch (ActivityNotFoundException e){
            Toast.makeText(this, "App have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overlays solomo.png onto the video at this.videoPath and writes the result to the next free
     * solomo_video name. That name is then recorded in watermarkedPath.
     */
    public final void applyWatermark() {

        showWarningToast("Finalizing...");

        File folder =  Environment.getExternalStoragePublicDirectory("SolomoVideos");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        String filename = "solomo_video";

        String ext = ".mp4";
        String fullname = filename+ext;
        File newfile = new File(folder,fullname);
        int i = 0;
        // Uses the same numbering as onCreate: the name stays the same when solomo_video.mp4 is
        // free, otherwise it becomes solomo_video1.mp4 and so on.
        while(newfile.exists()) {
            fullname = filename+ ++i +ext;
            newfile = new File(folder,fullname);
        }


        // This local videoPath shadows the field and holds the resolved file-system path.
        String videoPath = VideoTrimmer.getRealPath(this, Uri.parse(this.videoPath));
        File imageFile = new File(folder,"solomo.png");
        watermarkedPath = newfile.getAbsolutePath();
        // The overlay sits 10 px from the left and 10 px above the bottom. For a 1080 px tall
        // video and a 200 px tall image, y = 1080 - 200 - 10 = 870.
        String[] complexCommand = {"-i", videoPath,"-i", imageFile.getPath(),"-filter_complex", "overlay=10:main_h-overlay_h-10","-q:v",String.valueOf(quality),watermarkedPath};

        Log.d("sdf", "water mark cmd" + Arrays.toString(complexCommand));

        runCommand(complexCommand);
        pendingWatermark = false;
    }


    /**
     * Clears the logCallback field and installs fresh log and progress callbacks on FFmpeg's
     * static Config, so each call replaces the ones set by the previous call. It then runs the
     * command under a new id from the shared counter.
     */
    public final void runCommand(String[] complexCommand) {
        logCallback = null;
        Config.logCallback = new FfmpegLogCallback();

        Config.progressListener = new FinishProgressUpdater(this);

        ActionCallback callback = new ActionCallback(this);
        long executionId = FfmpegTaskIds.counter.incrementAndGet();
        FfmpegAsyncTask task = new FfmpegAsyncTask(executionId, complexCommand, callback);
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in
        // the default serial queue.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Non-premium with a watermark: deletes processedPath, outputPath and videoPath and shows
     * watermarkedPath. Without a watermark: deletes outputPath and shows processedPath if it is
     * set, otherwise videoPath. Premium: shows processedPath after deleting outputPath, or
     * videoPath with nothing deleted.
     */
    public final void finishSaving(){
        if (!NetworkUtils.isPremiumUser()) {

            if (!watermarkedPath.isEmpty()) {
                VideoTrimmer.deleteFile(new File(processedPath));
                VideoTrimmer.deleteFile(new File(outputPath));
                VideoTrimmer.deleteFile(new File(videoPath));
                setupVideo(Uri.parse(watermarkedPath));

            } else {
                if(!processedPath.isEmpty()){
                    VideoTrimmer.deleteFile(new File(outputPath));
                    setupVideo(Uri.parse(processedPath));
                }else{
                    VideoTrimmer.deleteFile(new File(outputPath));
                    setupVideo(Uri.parse(videoPath));
                }

            }

        } else {
            if(!processedPath.isEmpty()){
                VideoTrimmer.deleteFile(new File(outputPath));
                setupVideo(Uri.parse(processedPath));
            }else{
                setupVideo(Uri.parse(videoPath));
            }

        }


        Log.d("error_debug","Final Path = "+videoPath);
        Log.d("error_debug","Final Path = "+watermarkedPath);

        // From here on, the completed group is visible, so confirmCancel and cancelOrExit exit
        // without asking.
        binding.completedGroup.setVisibility(View.VISIBLE);
        binding.workingGroup.setVisibility(View.GONE);
        if (!NetworkUtils.isPremiumUser()) {
            App.instance.adManager.showInterstitial();
        }

        // Asks the media scanner to index the file that is kept and shown, so it appears in the
        // gallery.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(watermarkedPath.isEmpty() ? videoPath : watermarkedPath))));
        // A camera source is removed after every save.
        deleteSourceIfCamera();
        showWarningToast("Your video has been saved to gallery");

    }


    //for deleting the original source video when from camera
    public final void deleteSourceIfCamera(){
        // This match is case-sensitive, unlike the equalsIgnoreCase checks in onCreate, so only
        // the exact value "camera" deletes the source. It uses the application context's resolver.
        if(type.equals("camera")){
            ContentResolver contentResolver = App.appContext.getContentResolver();
            contentResolver.delete(videoUri,null,null);
        }
    }

}
