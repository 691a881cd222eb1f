// Stand-in for mobile-ffmpeg's ExecuteCallback (com.arthenica:mobile-ffmpeg).
package ffmpeg;

public interface FfmpegCallback {
    /** Called on the main thread; returnCode 0 = success, 255 = cancelled. */
    void onFinished(long executionId, int returnCode);
}
