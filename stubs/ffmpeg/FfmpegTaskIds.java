// Stand-in for mobile-ffmpeg's execution id counter (com.arthenica:mobile-ffmpeg).
package ffmpeg;

import java.util.concurrent.atomic.AtomicLong;

public final class FfmpegTaskIds {
    /** Source of execution ids; 0 is never handed out (it means "every run" to cancel). */
    public static final AtomicLong counter = new AtomicLong();

    private FfmpegTaskIds() {
    }
}
