/*
 * Binds a list of VideoItem objects to cells inflated from item_video, each showing the title and
 * a thumbnail made from the file at its path. A tap goes through onItemClicked, which by default
 * forwards path and title to the AudioResultListener, and a subclass can override it to route taps
 * elsewhere. The list is stored by reference, not copied.
 */
package app.adapters;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletia.videoeditor.solofiecamera.R;

import java.util.ArrayList;

import app.audio.AudioResultListener;
import app.video.VideoItem;

/**
 * A grid cell per video; a tap hands the video's path and name to the listener.
 */
public class VideoSelectorAdapter extends RecyclerView.Adapter<VideoSelectorAdapter.VideoHolder> {
    public final Context context;
    public final ArrayList<VideoItem> videoItems;
    public final AudioResultListener listener;

    public VideoSelectorAdapter(Context context, ArrayList<VideoItem> videoItems, AudioResultListener listener) {
        this.context = context;
        this.videoItems = videoItems;
        this.listener = listener;
    }

    /**
     * Overridable tap hook; the default dereferences listener, so a subclass constructed with a
     * null listener must override it.
     */
    public void onItemClicked(VideoItem item) {
        listener.onAudioSelected(item.path, item.title);
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        VideoItem item = videoItems.get(position);
        holder.nameText.setText(item.title);
        // The thumbnail is decoded from the video file on every bind; a null result from an
        // unreadable file just leaves the image empty.
        holder.thumbView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(item.path, MediaStore.Video.Thumbnails.MINI_KIND));
        // The listener is reset on each bind because holders are recycled; the captured item, not
        // the position, decides what a tap sends.
        holder.itemView.setOnClickListener(v -> onItemClicked(item));
    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbView;
        public final TextView nameText;

        public VideoHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.videoThumb);
            nameText = itemView.findViewById(R.id.videoName);
        }
    }
}
