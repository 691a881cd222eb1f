/*
 * Trims the selected range of a video with FFmpeg, off the main thread. execute builds a command
 * from the trimmer screen's start, end, input path and output path. It runs the command in an
 * FfmpegAsyncTask on the shared thread pool. The callback then reports success, cancellation or
 * failure back to the screen.
 */
package app.home.actions;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.alletia.videoeditor.solofiecamera.activity.VideoTrimmerActivity;
import com.alletia.videoeditor.solofiecamera.customVideoViews.BackgroundExecutor;

import ffmpeg.FfmpegAsyncTask;
import ffmpeg.FfmpegCallback;
import ffmpeg.FfmpegTaskIds;

class TrimTask extends BackgroundExecutor.CustomExecutorTask {
    private final VideoTrimmerActivity activity;

    TrimTask(VideoTrimmerActivity activity, String id, long delay, String tag) {
        super(id, delay, tag);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            final int startMs = activity.startSeconds * 1000;
            final int endMs = activity.endSeconds * 1000;

            // Times are sent as whole seconds: start 10 and end 25 give -ss 10 -t 15, a 15 second
            // clip. -c copy copies the streams without re-encoding, and -y overwrites an existing
            // output.
            String[] command =
                    {"-y", "-i", activity.videoPath, "-ss", "" + startMs / 1000,
                            "-t", "" + (endMs - startMs) / 1000, "-c", "copy",
                            activity.outputPath};

            FfmpegCallback callback = new FfmpegCallback() {
                @Override
                public void onFinished(long executionId, int rc) {
                    // Return code 0 means success and reports the output URI to the trim listener,
                    // when one is set.
                    if (rc == 0) {
                        activity.showWarningToast("video trimmed successfully");
                        final Uri uri = Uri.parse(activity.outputPath);
                        if (activity.trimCallback != null) {
                            activity.trimCallback.onTrimFinished(uri);
                        }
                    } else if (rc == FfmpegAsyncTask.RETURN_CODE_CANCEL) {
                        Log.i("mobile-ffmpeg", "Async command execution cancelled by user.");
                    } else {
                        activity.showToast("Something went wrong! please try again");
                    }
                }
            };

            // Each run takes a fresh id from the shared counter.
            final FfmpegAsyncTask ffmpegAsyncTask = new FfmpegAsyncTask
                    (FfmpegTaskIds.counter.incrementAndGet(), command, callback);
            ffmpegAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Throwable e) {
            // Any error here goes to the default uncaught exception handler instead of being
            // dropped.
            Thread.getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), e);
        }
    }
}
