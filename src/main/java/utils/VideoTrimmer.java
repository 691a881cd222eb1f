/*
 * Static helpers around trimming: startTrim builds an FFmpeg stream-copy command and runs it on
 * AsyncTask's thread pool, getRealPath turns a Uri into a file path, and deleteFile removes a
 * regular file. Each trim takes a fresh execution id from the shared counter in FfmpegTaskIds.
 */
package utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

import callbacks.TrimCallback;
import ffmpeg.FfmpegAsyncTask;
import ffmpeg.FfmpegTaskIds;

public final class VideoTrimmer {

    /**
     * Copies the range from startMs to endMs of srcFile into dstPath without re-encoding, then
     * reports the new file on the main thread to the callback, when one is given.
     */
    public static void startTrim(Context context, File srcFile, String dstPath, long startMs, long endMs, TrimCallback callback) {
        // Times go out in seconds with three decimals: startMs 1500 and endMs 4000 give -ss 1.500
        // and -t 2.500, and Locale.US keeps the decimal point a dot.
        String[] command = {"-y", "-ss", String.format(Locale.US, "%.3f", startMs / 1000.0), "-i", srcFile.getPath(),
                "-t", String.format(Locale.US, "%.3f", (endMs - startMs) / 1000.0), "-c", "copy", dstPath};
        new FfmpegAsyncTask(FfmpegTaskIds.counter.incrementAndGet(), command, (executionId, returnCode) -> {
            if (returnCode == 0) {
                if (callback != null) {
                    callback.onTrimFinished(Uri.parse(dstPath));
                }
            } else if (returnCode != FfmpegAsyncTask.RETURN_CODE_CANCEL) {
                Toast.makeText(context, "Something went wrong! please try again", Toast.LENGTH_LONG).show();
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The file path behind a content uri (from the media store), a file uri or a plain path.
     */
    public static String getRealPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.Video.Media.DATA};
            // try-with-resources closes the cursor; a null or empty cursor falls through to return
            // null.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
            return null;
        }
        // A file uri, or a bare path with no scheme, returns its path component as is.
        return uri.getPath();
    }

    public static void deleteFile(File file) {
        if (file.isFile()) {
            file.delete();
        }
    }
}
