/*
 * Walks external storage recursively and collects, into a fresh list per getAudioList call, every
 * file whose lowercased name ends in one of five audio extensions.
 */
package app.loading;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Finds the audio files on external storage, looking at most `depth` folders deep.
 */
public class AudioListProvider {
    public final int depth;

    public AudioListProvider(int depth) {
        this.depth = depth;
    }

    public ArrayList<File> getAudioList() {
        ArrayList<File> audioFiles = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), depth, audioFiles);
        return audioFiles;
    }

    private static void collect(File folder, int depth, ArrayList<File> audioFiles) {
        File[] files = folder.listFiles();
        // An unlistable folder gives null and is skipped; with depth 3 the root plus three levels
        // of folders beneath it are scanned, and a call at depth -1 returns at once.
        if (files == null || depth < 0) {
            return;
        }
        for (File file : files) {
            // Locale.US keeps lowercasing independent of the device locale.
            String name = file.getName().toLowerCase(Locale.US);
            if (file.isDirectory()) {
                collect(file, depth - 1, audioFiles);
            } else if (name.endsWith(".mp3") || name.endsWith(".wav") || name.endsWith(".m4a")
                    || name.endsWith(".aac") || name.endsWith(".ogg")) {
                audioFiles.add(file);
            }
        }
    }
}
