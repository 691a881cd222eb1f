/*
 * Shows each File of the given list as an item_audio row labeled with its file name, and on a tap
 * passes its absolute path and name to the AudioResultListener. The list is stored by reference,
 * so changes to it appear once the caller notifies the adapter.
 */
package app.music.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alletia.videoeditor.solofiecamera.R;

import java.io.File;
import java.util.ArrayList;

import app.audio.AudioResultListener;

/**
 * A row per audio file; a tap hands the file's path and name to the listener.
 */
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioHolder> {
    public final Context context;
    public final ArrayList<File> audioFiles;
    public final AudioResultListener listener;

    public AudioAdapter(Context context, ArrayList<File> audioFiles, AudioResultListener listener) {
        this.context = context;
        this.audioFiles = audioFiles;
        this.listener = listener;
    }

    @Override
    public AudioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AudioHolder(LayoutInflater.from(context).inflate(R.layout.item_audio, parent, false));
    }

    @Override
    public void onBindViewHolder(AudioHolder holder, int position) {
        File file = audioFiles.get(position);
        holder.nameText.setText(file.getName());
        // The click listener is replaced on each bind because holders are reused for other
        // positions; the captured file decides what is sent.
        holder.itemView.setOnClickListener(v -> listener.onAudioSelected(file.getAbsolutePath(), file.getName()));
    }

    @Override
    public int getItemCount() {
        return audioFiles.size();
    }

    public static class AudioHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public AudioHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.audioName);
        }
    }
}
