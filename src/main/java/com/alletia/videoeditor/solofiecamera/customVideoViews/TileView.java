/*
 * Shows eight frames sampled evenly across a video as equal-width tiles. setVideo reads the frames
 * on a BackgroundExecutor thread and posts the finished list to the view's thread, so frames only
 * changes on the thread where onDraw reads it.
 */
package com.alletia.videoeditor.solofiecamera.customVideoViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The timeline under the range bar: frames of the video side by side.
 */
public class TileView extends View {
    private static final int FRAME_COUNT = 8;
    private final List<Bitmap> frames = new ArrayList<>();

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the frames off the main thread and shows them once read.
     */
    public void setVideo(Uri uri) {
        BackgroundExecutor.execute(new BackgroundExecutor.CustomExecutorTask("", 0L, "") {
            @Override
            public void execute() {
                List<Bitmap> read = new ArrayList<>();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(getContext(), uri);
                    // Duration metadata is in milliseconds while getFrameAtTime takes
                    // microseconds, hence the factor of 1000.
                    long durationUs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;
                    for (int i = 0; i < FRAME_COUNT; i++) {
                        // Multiplying before dividing keeps the fraction: a 10 s video gives
                        // frames at 0, 1.25, 2.5 up to 8.75 s, never at the very end.
                        Bitmap frame = retriever.getFrameAtTime(durationUs * i / FRAME_COUNT);
                        if (frame != null) {
                            read.add(frame);
                        }
                    }
                    retriever.release();
                } catch (Exception e) {
                    // a video whose frames can't be read leaves the timeline empty
                }
                // The post runs even after an exception, so whatever was read, possibly nothing,
                // replaces an earlier video's frames.
                post(() -> {
                    frames.clear();
                    frames.addAll(read);
                    invalidate();
                });
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frames.isEmpty()) {
            return;
        }
        // Integer division: 8 frames on a 1000 px view give 125 px tiles, and a 1003 px width
        // leaves 3 px blank at the right.
        int tileWidth = getWidth() / frames.size();
        for (int i = 0; i < frames.size(); i++) {
            canvas.drawBitmap(frames.get(i), null, new Rect(i * tileWidth, 0, (i + 1) * tileWidth, getHeight()), null);
        }
    }
}
