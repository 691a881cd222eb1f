// Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg); runs go to Debian's ffmpeg.
package com.arthenica.mobileffmpeg;

import ffmpeg.FfmpegAsyncTask;
import ffmpeg.FfmpegLogCallback;
import progress.ProgressListener;

public class Config {
    /** Receives the progress of every run, when set. */
    public static ProgressListener progressListener;

    /** Receives every output line of every run, when set. */
    public static FfmpegLogCallback logCallback;

    private Config() {
    }

    /** Stops the run with this id (0 = every running run); the cancelled run returns 255. */
    public static void nativeFFmpegCancel(long executionId) {
        FfmpegAsyncTask.cancel(executionId);
    }
}
