// Stand-in for mobile-ffmpeg's LogCallback (com.arthenica:mobile-ffmpeg).
package ffmpeg;

import android.util.Log;

/** Logs each line ffmpeg prints. */
public class FfmpegLogCallback {
    public void apply(String line) {
        Log.d("mobile-ffmpeg", line);
    }
}
