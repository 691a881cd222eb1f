/*
 * Waits until the MediaPlayer behind the music screen's video is prepared, then registers a
 * MediaSizeListener with the same activity and controller so later video size changes reach it.
 */
package app.home.actions;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.alletia.videoeditor.solofiecamera.activity.MusicActivity;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicActivity activity;
    public final MediaController controller;

    public MusicPreparedListener(MusicActivity activity, MediaController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.setOnVideoSizeChangedListener(new MediaSizeListener(activity, controller));
    }
}
