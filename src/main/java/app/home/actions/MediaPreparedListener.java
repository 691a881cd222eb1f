/*
 * Reacts to a MediaPlayer becoming ready in one of three ways chosen by the constructor. It either
 * shows a media controller until it is hidden, loops and starts a preview video, or sets up the
 * trimmer. For the trimmer it reads the video length and selects the whole clip. It then moves
 * both range thumbs and runs their values through the seek-stop handler. Finally it seeks to the
 * start and writes the range label.
 */
package app.home.actions;

import android.media.MediaPlayer;
import android.widget.MediaController;

import com.alletia.videoeditor.solofiecamera.activity.VideoTrimmerActivity;

import app.databinding.VideoPreviewBindingBase;

import java.util.Locale;

public class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    private final int type;
    private final Object target;

    public MediaPreparedListener(VideoTrimmerActivity activity) {
        this.target = activity;
        type = 2;
    }

    public MediaPreparedListener(VideoPreviewBindingBase binding) {
        this.target = binding;
        type = 1;
    }

    public MediaPreparedListener(MediaController controller) {
        target = controller;
        type = 0;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        switch (type) {
            case 0:
                ((MediaController) target).show(0);
                break;
            case 1:
                VideoPreviewBindingBase binding = (VideoPreviewBindingBase) target;
                mediaPlayer.setLooping(true);
                binding.videoView.start();
                break;
            default:
                VideoTrimmerActivity activity = ((VideoTrimmerActivity) target);
                mediaPlayer.setOnVideoSizeChangedListener(new TrimmerSizeListener(activity));
                // Duration is kept in whole seconds, and integer division drops the rest, so 90500
                // ms gives 90.
                activity.durationSeconds = activity.videoView.getDuration() / 1000;
                activity.startSeconds = 0;
                activity.endSeconds = activity.durationSeconds;
                // Thumb values are percentages of the duration: start 0 gives 0, and end equal to
                // the duration gives 100. A video under one second has 0 s and keeps both at 0.
                activity.timeLineBar.setThumbValue(0, activity.startSeconds * 100 / Math.max(activity.durationSeconds, 1));
                activity.timeLineBar.setThumbValue(1, activity.endSeconds * 100 / Math.max(activity.durationSeconds, 1));
                activity.timeLineBar.thumbDistance =
                        activity.timeLineBar.thumbs.get(1).position - activity.timeLineBar.thumbs.get(0).position;
                // onSeekStop is called once per thumb, index 0 and then 1, with that thumb's
                // current value, as if the user had released it there.
                activity.timeLineBar.onSeekStop(
                        activity.timeLineBar, 0,
                        activity.timeLineBar.thumbs.get(0).value);
                activity.timeLineBar.onSeekStop(
                        activity.timeLineBar, 1,
                        activity.timeLineBar.thumbs.get(1).value);
                activity.videoView.seekTo(activity.startSeconds * 1000);
                // Each part is padded to two digits and parsed back before formatting, so for
                // start 75 and end 130 the label reads 01:15 - 02:10.
                String secondsString = "" + activity.startSeconds % 60;
                if (activity.startSeconds % 60 < 10) {
                    secondsString = "0" + activity.startSeconds % 60;
                }
                String minuteString = "" + activity.startSeconds / 60;
                if (activity.startSeconds / 60 < 10) {
                    minuteString = "0" + activity.startSeconds / 60;
                }
                String secondsEndString = "" + activity.endSeconds % 60;
                if (activity.endSeconds % 60 < 10) {
                    secondsEndString = "0" + activity.endSeconds % 60;
                }
                String minuteEndString = "" + activity.endSeconds / 60;
                if (activity.endSeconds / 60 < 10) {
                    minuteEndString = "0" + activity.endSeconds / 60;
                }
                activity.secondsLabel.setText(String.format(Locale.US, "%02d:%02d - %02d:%02d",
                        Integer.parseInt(minuteString), Integer.parseInt(secondsString),
                        Integer.parseInt(minuteEndString), Integer.parseInt(secondsEndString)));
                break;
        }
    }
}
