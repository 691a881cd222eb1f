/*
 * Keeps one activity as an Object and casts it per use, so openPreview needs a MyGalleryActivity
 * and onFinished a FinishActivity, or a ClassCastException follows. onFinished steps through
 * FinishActivity's paths: an empty videoPath marks the first callback, processedPath is set once a
 * sound run starts, and pendingWatermark decides whether another run comes before finishSaving.
 */
package listeners;

import android.content.Intent;
import android.util.Log;

import com.alletia.videoeditor.solofiecamera.activity.FinishActivity;
import com.alletia.videoeditor.solofiecamera.activity.MyGalleryActivity;
import com.alletia.videoeditor.solofiecamera.activity.VideoPreviewActivity;

import app.util.NetworkUtils;
import app.video.VideoItem;
import ffmpeg.FfmpegAsyncTask;
import ffmpeg.FfmpegCallback;

/**
 * For MyGalleryActivity it opens a tapped video; for FinishActivity it is the callback of every
 * FFmpeg run and moves the processing on: speed, then music or mute, then the watermark, then
 * saving.
 */
public class ActionCallback implements FfmpegCallback {
    private final Object target;

    public ActionCallback(MyGalleryActivity activity) {
        this.target = activity;
    }

    public ActionCallback(FinishActivity activity) {
        this.target = activity;
    }

    public void openPreview(VideoItem item) {
        MyGalleryActivity activity = (MyGalleryActivity) target;
        Intent intent = new Intent(activity, VideoPreviewActivity.class);
        intent.putExtra("model", item);
        activity.startActivity(intent);
    }

    @Override
    public void onFinished(long executionId, int returnCode) {
        FinishActivity activity = (FinishActivity) target;
        // A cancel ends the chain silently; any other nonzero code ends it with a toast.
        if (returnCode == FfmpegAsyncTask.RETURN_CODE_CANCEL) {
            Log.i("mobile-ffmpeg", "Async command execution cancelled by user.");
            return;
        }
        if (returnCode != 0) {
            activity.showToast("Something went wrong! please try again");
            return;
        }
        // Only the first callback of a chain finds videoPath still empty.
        if (activity.videoPath.isEmpty()) {
            // The speed run is done; its output is the video the next steps work on.
            activity.videoPath = activity.outputPath;
            boolean hasMusic = activity.audioPath != null && !activity.audioPath.isEmpty();
            if (hasMusic || activity.muted) {
                // For example out.mp4 becomes out_sound.mp4.
                activity.processedPath = activity.outputPath.replace(".mp4", "_sound.mp4");
                // The music replaces the sound, looped to the video's length; mute drops it.
                activity.runCommand(hasMusic
                        ? new String[]{"-y", "-i", activity.videoPath, "-stream_loop", "-1", "-i", activity.audioPath,
                        "-map", "0:v", "-map", "1:a", "-c:v", "copy", "-shortest", activity.processedPath}
                        : new String[]{"-y", "-i", activity.videoPath, "-c", "copy", "-an", activity.processedPath});
                // The chain resumes when this callback fires again for the sound run, now with
                // videoPath no longer empty.
                return;
            }
        }
        // A sound run's output becomes the input of the next step; with neither music nor mute,
        // the first run's output stays.
        if (!activity.processedPath.isEmpty()) {
            activity.videoPath = activity.processedPath;
        }
        // Premium users, and runs with no watermark pending, go straight to saving.
        if (!NetworkUtils.isPremiumUser() && activity.pendingWatermark) {
            activity.applyWatermark();
            return;
        }
        activity.finishSaving();
        // finishSaving runs before this switch, so it sees videoPath as set above, not
        // watermarkedPath.
        if (!activity.watermarkedPath.isEmpty()) {
            // The result that stays is the one the share buttons send.
            activity.videoPath = activity.watermarkedPath;
        }
    }
}
