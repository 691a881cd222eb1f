// Stand-in for mobile-ffmpeg's StatisticsCallback (com.arthenica:mobile-ffmpeg).
package progress;

public interface ProgressListener {
    void onProgress(ProgressInfo info);
}
