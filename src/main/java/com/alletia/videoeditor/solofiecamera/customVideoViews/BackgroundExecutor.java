/*
 * Shares one scheduled pool of two daemon threads; execute runs a task's execute method after the
 * task's delay in milliseconds.
 */
package com.alletia.videoeditor.solofiecamera.customVideoViews;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks off the main thread, each after its delay.
 */
public final class BackgroundExecutor {
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "BackgroundExecutor");
        // Daemon threads let the process end with tasks still queued.
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(CustomExecutorTask task) {
        // Up to two tasks run at once, so tasks keep no order among themselves; an exception
        // thrown by a task ends only that run.
        EXECUTOR.schedule(task::execute, task.delay, TimeUnit.MILLISECONDS);
    }

    public abstract static class CustomExecutorTask {
        public final String id;
        public final long delay;
        public final String serial;

        public CustomExecutorTask(String id, long delay, String serial) {
            this.id = id;
            this.delay = delay;
            this.serial = serial;
        }

        public abstract void execute();
    }
}
