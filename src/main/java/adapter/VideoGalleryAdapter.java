/*
 * Reuses the parent's video grid but sends each tapped VideoItem to the callback's openPreview
 * instead of to an audio listener.
 */
package adapter;

import android.content.Context;

import java.util.ArrayList;

import app.adapters.VideoSelectorAdapter;
import app.video.VideoItem;
import listeners.ActionCallback;

/**
 * The saved-videos grid: a tap opens the tapped video in the preview.
 */
public class VideoGalleryAdapter extends VideoSelectorAdapter {
    public final ActionCallback callback;

    public VideoGalleryAdapter(Context context, ArrayList<VideoItem> videoItems, ActionCallback callback) {
        // No audio listener is passed, because onItemClicked is overridden here and never reads
        // it.
        super(context, videoItems, null);
        this.callback = callback;
    }

    @Override
    public void onItemClicked(VideoItem item) {
        callback.openPreview(item);
    }
}
