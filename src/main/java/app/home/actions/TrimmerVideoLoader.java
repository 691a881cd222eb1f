/*
 * Runnable that parses the activity's videoPath into a Uri and gives the same Uri to both the
 * video view and the timeline, so they show one file.
 */
package app.home.actions;

import android.net.Uri;

import com.alletia.videoeditor.solofiecamera.activity.VideoTrimmerActivity;

/**
 * Loads the trimmer's video into its player and its timeline once the timeline is laid out. The
 * player's prepared listener then sets the range.
 */
public final class TrimmerVideoLoader implements Runnable {
    public final VideoTrimmerActivity activity;

    public TrimmerVideoLoader(VideoTrimmerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Uri uri = Uri.parse(activity.videoPath);
        activity.videoView.setVideoURI(uri);
        activity.timeLineView.setVideo(uri);
    }
}
