// Stand-in for mobile-ffmpeg's Statistics (com.arthenica:mobile-ffmpeg), fed by Debian's ffmpeg.
package progress;

/** One progress report of a running ffmpeg. */
public class ProgressInfo {
    /** Position reached in the output, in milliseconds. */
    public long time;

    public ProgressInfo() {
    }

    public ProgressInfo(long time) {
        this.time = time;
    }
}
