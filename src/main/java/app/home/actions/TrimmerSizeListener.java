/*
 * Once the trimmer's video reports a size, sets the activity's own media controller on the video
 * view, anchors it there and shows it for 1000 ms.
 */
package app.home.actions;

import android.media.MediaPlayer;

import com.alletia.videoeditor.solofiecamera.activity.VideoTrimmerActivity;

class TrimmerSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    private final VideoTrimmerActivity activity;

    TrimmerSizeListener(VideoTrimmerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
        activity.binding.videoView.setMediaController(activity.mediaController);
        activity.mediaController.setAnchorView(activity.binding.videoView);
        activity.mediaController.show(1000);
    }
}
