/*
 * When the finish screen's player is prepared, this registers a size listener that attaches and
 * shows the media controller and hides the loading text once the video size is reported.
 */
package app.home.actions;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.alletia.videoeditor.solofiecamera.activity.FinishActivity;

public class FinishPreparedListener implements MediaPlayer.OnPreparedListener {

    private final FinishActivity activity;
    private final MediaController controller;

    public FinishPreparedListener(FinishActivity activity, MediaController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setOnVideoSizeChangedListener(new MediaSizeListener(activity, controller));
    }
}
