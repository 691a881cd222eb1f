/*
 * Attaches a media controller to a screen's video view once the video size is known, shows it for
 * about a second and hides the loading text. The finish screen and the music screen get the same
 * steps. Type 0 or 1, set by the constructor, only picks which screen class the stored target is
 * cast to.
 */
package app.home.actions;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;

import com.alletia.videoeditor.solofiecamera.activity.FinishActivity;
import com.alletia.videoeditor.solofiecamera.activity.MusicActivity;

public class MediaSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    private final MediaController controller;
    private final int type;
    private final Object target;

    public MediaSizeListener(FinishActivity activity, MediaController controller) {
        this.controller = controller;
        this.target = activity;
        this.type = 0;
    }

    public MediaSizeListener(MusicActivity activity, MediaController controller) {
        this.controller = controller;
        this.target = activity;
        this.type = 1;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
        switch (type) {
            case 0:
                FinishActivity activity = (FinishActivity) target;
                activity.binding.videoView.setMediaController(controller);
                controller.setAnchorView(activity.binding.videoView);
                // show(1000) keeps the controls visible for 1000 ms, after which they hide on
                // their own.
                controller.show(1000);
                activity.binding.loadingAdText.setVisibility(View.GONE);
                break;
            default:
                MusicActivity musicActivity = (MusicActivity) target;
                musicActivity.binding.videoView.setMediaController(controller);
                controller.setAnchorView(musicActivity.binding.videoView);
                controller.show(1000);
                musicActivity.binding.loadingAdText.setVisibility(View.GONE);
                break;
        }

    }
}
