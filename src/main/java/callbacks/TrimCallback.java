/*
 * Reports when a trim begins and the Uri of the finished output.
 */
package callbacks;

import android.net.Uri;

public interface TrimCallback {
    void onTrimStarted();

    void onTrimFinished(Uri uri);
}
