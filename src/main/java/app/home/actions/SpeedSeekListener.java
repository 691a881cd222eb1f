package app.home.actions;

import com.alletia.videoeditor.solofiecamera.activity.SpeedActivity;

import listeners.ActivityListener;

/**
 * Keeps a reference to the SpeedActivity it was built for.
 */
public class SpeedSeekListener implements ActivityListener {

    private final SpeedActivity activity;

    public SpeedSeekListener(SpeedActivity activity) {
        this.activity = activity;
    }

}
