/*
 * Handles the trimmer screen's buttons by a type code: 1 opens the premium screen, 0 and 2 close
 * the screen, and any other code starts a trim. A trim needs at least 3 seconds between start and
 * end, and a shorter range only shows a toast. Otherwise it tells the trim callback that trimming
 * has started and hands a TrimTask, which reads the range from the screen, to the background
 * executor.
 */
package app.home.actions;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.alletia.videoeditor.solofiecamera.R;
import com.alletia.videoeditor.solofiecamera.activity.PremiumActivity;
import com.alletia.videoeditor.solofiecamera.activity.VideoTrimmerActivity;
import com.alletia.videoeditor.solofiecamera.customVideoViews.BackgroundExecutor;

import callbacks.TrimCallback;

import java.io.IOException;

public class TrimmerClickListener implements View.OnClickListener {
    private final VideoTrimmerActivity activity;
    private final int type;

    public TrimmerClickListener(VideoTrimmerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 1:
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                break;
            case 2:
                activity.finish();
                break;
            case 0:
                activity.finish();
                break;
            default:
                // For start 10 and end 12 the duration is 2, which is below 3, so no trim runs;
                // start 10 and end 13 passes.
                int duration = activity.endSeconds - activity.startSeconds;
                if (duration < 3) {
                    Toast.makeText(activity,
                            activity.getString(R.string.video_length_validation),
                            Toast.LENGTH_LONG).show();
                } else {
                    MediaMetadataRetriever mediaMetadataRetriever
                            = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(activity, Uri.parse(activity.videoPath));
                    try {
                        mediaMetadataRetriever.release();
                    } catch (IOException ignored) {
                    }
                    // The callback is read into a local and null-checked, since the screen may
                    // have none set.
                    TrimCallback trimCallback = activity.trimCallback;
                    if (trimCallback != null) {
                        trimCallback.onTrimStarted();
                    }

                    BackgroundExecutor.execute(new TrimTask(activity, "", 0L, ""));
                }
                break;
        }
    }
}
