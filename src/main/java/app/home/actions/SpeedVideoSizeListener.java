/*
 * Once the speed screen's video reports its size, this attaches the given media controller to the
 * video view and anchors it there. It shows the controller for 1000 ms and hides the loading text
 * with GONE, so the text takes no space.
 */
package app.home.actions;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;

import com.alletia.videoeditor.solofiecamera.activity.SpeedActivity;

class SpeedVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    private final SpeedActivity activity;
    private final MediaController controller;

    SpeedVideoSizeListener(SpeedActivity activity, MediaController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
        activity.binding.videoView.setMediaController(controller);
        controller.setAnchorView(activity.binding.videoView);
        controller.show(1000);
        activity.binding.loadingAdTest.setVisibility(View.GONE);
    }
}
