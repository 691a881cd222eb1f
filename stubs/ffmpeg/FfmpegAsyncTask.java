// Stand-in for mobile-ffmpeg's AsyncFFmpegExecuteTask (com.arthenica:mobile-ffmpeg): it hands the
// command on to Debian's ffmpeg program in a separate process.
package ffmpeg;

import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.Config;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import progress.ProgressInfo;
import progress.ProgressListener;

/** Runs `ffmpeg -hide_banner -nostdin <args>` and reports its log, progress and return code. */
public class FfmpegAsyncTask extends AsyncTask<Void, Void, Integer> {

    public static final int RETURN_CODE_CANCEL = 255;

    private static final String FFMPEG =
            new File("/usr/bin/ffmpeg").canExecute() ? "/usr/bin/ffmpeg" : "ffmpeg";
    private static final Pattern TIME =
            Pattern.compile("time=(-?)(\\d+):(\\d{1,2}):(\\d{1,2}(?:\\.\\d+)?)");

    private static final Map<Long, Process> RUNNING = new ConcurrentHashMap<>();
    private static final Set<Long> CANCELLED = ConcurrentHashMap.newKeySet();

    private final long executionId;
    private final String[] args;
    private final FfmpegCallback callback;

    public FfmpegAsyncTask(long executionId, String[] args, FfmpegCallback callback) {
        this.executionId = executionId;
        this.args = args;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... unused) {
        // The command runs in a separate ffmpeg program from /usr/bin or the PATH, so that
        // program's build decides which codecs work, unlike mobile-ffmpeg, which runs its bundled
        // native library in the app's process.
        List<String> command = new ArrayList<>(Arrays.asList(FFMPEG, "-hide_banner", "-nostdin"));
        command.addAll(Arrays.asList(args));
        Process process;
        synchronized (RUNNING) {
            if (CANCELLED.remove(executionId)) {
                return RETURN_CODE_CANCEL;
            }
            try {
                process = new ProcessBuilder(command).redirectErrorStream(true).start();
            } catch (IOException e) {
                log("Cannot start ffmpeg: " + e);
                return 1;
            }
            RUNNING.put(executionId, process);
        }
        try {
            readOutput(process);
            int rc = process.waitFor();
            // A cancelled run returns 255 whatever ffmpeg's own exit code was, the same value
            // mobile-ffmpeg uses for a cancel.
            return CANCELLED.contains(executionId) ? RETURN_CODE_CANCEL : rc;
        } catch (IOException | InterruptedException e) {
            process.destroyForcibly();
            return CANCELLED.contains(executionId) ? RETURN_CODE_CANCEL : 1;
        } finally {
            synchronized (RUNNING) {
                RUNNING.remove(executionId);
                CANCELLED.remove(executionId);
            }
        }
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        if (callback != null) {
            callback.onFinished(executionId, returnCode);
        }
    }

    /** Stops the run with this id, or every running run for 0. */
    public static void cancel(long executionId) {
        List<Process> toStop = new ArrayList<>();
        synchronized (RUNNING) {
            if (executionId == 0) {
                CANCELLED.addAll(RUNNING.keySet());
                toStop.addAll(RUNNING.values());
            } else {
                CANCELLED.add(executionId);
                Process process = RUNNING.get(executionId);
                if (process != null) {
                    toStop.add(process);
                }
            }
        }
        for (Process process : toStop) {
            process.destroy();
            try {
                if (!process.waitFor(2, TimeUnit.SECONDS)) {
                    process.destroyForcibly();
                }
            } catch (InterruptedException e) {
                process.destroyForcibly();
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Reads the output split on '\r' and '\n' and hands each line on. */
    private static void readOutput(Process process) throws IOException {
        try (Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
            StringBuilder line = new StringBuilder();
            int ch;
            while ((ch = reader.read()) != -1) {
                if (ch == '\r' || ch == '\n') {
                    handleLine(line.toString());
                    line.setLength(0);
                } else {
                    line.append((char) ch);
                }
            }
            handleLine(line.toString());
        }
    }

    private static void handleLine(String line) {
        if (line.isEmpty()) {
            return;
        }
        log(line);
        ProgressListener listener = Config.progressListener;
        if (listener == null) {
            return;
        }
        Matcher m = TIME.matcher(line);
        if (m.find()) {
            long ms = Long.parseLong(m.group(2)) * 3_600_000L
                    + Long.parseLong(m.group(3)) * 60_000L
                    + Math.round(Double.parseDouble(m.group(4)) * 1000);
            // Only the time is reported, parsed from lines holding "time="; mobile-ffmpeg's
            // Statistics also carries frame, size, bitrate and speed. A negative time is reported
            // as 0.
            listener.onProgress(new ProgressInfo(m.group(1).isEmpty() ? ms : 0));
        }
    }

    private static void log(String line) {
        FfmpegLogCallback logCallback = Config.logCallback;
        if (logCallback != null) {
            logCallback.apply(line);
        }
    }
}
