package app.home.actions;

import com.alletia.videoeditor.solofiecamera.activity.SpeedActivity;

import listeners.ActivityListener;

/**
 * Keeps the speed picked on the seek bar (1 to 5) and shows it.
 */
public class SpeedSeekListener implements ActivityListener {

    private final SpeedActivity activity;

    public SpeedSeekListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeeking(int progress) {
        activity.speed = progress;
        activity.binding.speedText.setText(progress + "x");
    }

}
