/*
 * Receives progress updates, stores the latest ProgressInfo on the FinishActivity and turns its
 * elapsed time into a percentage for the activity's progress bar. The percentage uses the
 * activity's duration and speed fields, so they must be set before updates arrive; while duration
 * is 0 the bar is left alone.
 */
package app.home.actions;

import android.os.Build;

import com.alletia.videoeditor.solofiecamera.activity.FinishActivity;

import java.util.concurrent.TimeUnit;

import progress.ProgressInfo;
import progress.ProgressListener;

public class FinishProgressUpdater implements ProgressListener {
    public final FinishActivity activity;

    public FinishProgressUpdater( FinishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(ProgressInfo statistics) {
        activity.progressInfo = statistics;

        final long timeInMilliseconds = statistics.time;
        final String s = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(timeInMilliseconds),
                TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMilliseconds)),
                TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds)));

        String[] parts = s.split(":");

        if (activity.duration != 0 && !parts[0].isEmpty() && !parts[1].isEmpty() && !parts[2].isEmpty()) {
            // Example: time 125000 ms formats as 00:02:05, giving 125 seconds; with duration 250
            // and speed 1 that is 50 percent, and with speed 2 it is 25.
            float elapsedSeconds = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Float.parseFloat(parts[2]);
            float percentage = elapsedSeconds / activity.duration * 100.0F / activity.speed;
            // The animated setProgress overload exists only from API 24, so older devices jump
            // straight to the value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.binding.progressBar.setProgress((int) percentage, true);
            } else {
                activity.binding.progressBar.setProgress((int) percentage);
            }
        }
    }
}
