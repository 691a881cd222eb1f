/*
 * Once the speed screen's MediaPlayer is prepared, registers a SpeedVideoSizeListener with the
 * same activity and controller, so video size changes are handled only after preparation.
 */
package app.home.actions;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.alletia.videoeditor.solofiecamera.activity.SpeedActivity;

public final class SpeedPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SpeedActivity activity;
    public final MediaController controller;

    public SpeedPreparedListener(SpeedActivity activity, MediaController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.setOnVideoSizeChangedListener(new SpeedVideoSizeListener(activity, controller));
    }
}
