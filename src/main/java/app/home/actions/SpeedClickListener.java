/*
 * Handles the speed screen's buttons by a type code: 0 opens the premium screen, 1 moves on to the
 * music screen, 2 closes the speed screen, and any other code resumes the video.
 */
package app.home.actions;

import android.content.Intent;
import android.view.View;

import com.alletia.videoeditor.solofiecamera.activity.MusicActivity;
import com.alletia.videoeditor.solofiecamera.activity.PremiumActivity;
import com.alletia.videoeditor.solofiecamera.activity.SpeedActivity;

public class SpeedClickListener implements View.OnClickListener {
    private final int type;
    private final SpeedActivity activity;

    public SpeedClickListener(SpeedActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                break;
            case 1:
                // The video URI, the chosen speed and the type are passed on. The speed screen is
                // finished after the music screen starts, so back does not return to it.
                Intent intent = new Intent(activity, MusicActivity.class);
                intent.putExtra("video_uri", activity.videoUri.toString());
                intent.putExtra("speed", activity.speed);
                intent.putExtra("type", activity.type);
                // duration is forwarded only when the incoming intent has it; otherwise the extra
                // is left out rather than sent as 0.
                if (activity.getIntent().hasExtra("duration")) {
                    intent.putExtra("duration", activity.getIntent().getIntExtra("duration", 0));
                }
                activity.startActivity(intent);
                activity.finish();
                break;
            case 2:
                activity.finish();
                break;
            default:
                activity.binding.videoView.start();
                break;
        }
    }
}
