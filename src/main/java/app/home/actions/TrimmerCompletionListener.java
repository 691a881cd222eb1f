/*
 * When playback ends, jumps back to the selected start, converting seconds to milliseconds, and
 * pauses there, so the next play begins at the start of the selection.
 */
package app.home.actions;

import android.media.MediaPlayer;

import com.alletia.videoeditor.solofiecamera.activity.VideoTrimmerActivity;

public class TrimmerCompletionListener implements MediaPlayer.OnCompletionListener {

    private final VideoTrimmerActivity activity;

    public TrimmerCompletionListener(VideoTrimmerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.videoView.seekTo(activity.startSeconds * 1000);
        activity.videoView.pause();
    }
}
