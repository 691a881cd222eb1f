/*
 * Loads the audio list and then builds the music screen's list on the main thread. The outer run
 * stores the provider's list on the activity before switching, because the nested setup class
 * reads the list back from the activity rather than taking it as an argument. Setup wires an
 * adapter, a linear layout manager and a matching divider, then chooses whether the list or the
 * empty text is shown.
 */
package app.home.actions

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.loading.AudioListProvider
import app.music.adapters.AudioAdapter
import com.alletia.videoeditor.solofiecamera.activity.MyMusicActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.view.View

class MusicInitCoroutine(private val activity: MyMusicActivity,
                         private val songsManager: AudioListProvider
) {

    /**
     * getAudioList runs on the caller's dispatcher; list setup moves to Main because views may only
     * be touched on the main thread.
     */
    suspend fun run() {
        activity.audioFiles = songsManager.getAudioList()
        withContext(Dispatchers.Main) { MusicListSetupCoroutine(activity).run() }
    }

    class MusicListSetupCoroutine(private val activity: MyMusicActivity) {
        fun run() {
            val audioFiles = activity.audioFiles
            activity.audioAdapter = AudioAdapter(activity, audioFiles, activity)
            val mLayoutManager = LinearLayoutManager(activity)
            // The divider takes the layout manager's orientation, vertical by default, so lines
            // separate rows.
            val dividerItemDecoration =
                    DividerItemDecoration(
                            activity.binding.audioList.context,
                            mLayoutManager.orientation
                    )
            activity.binding.audioList.addItemDecoration(dividerItemDecoration)
            activity.binding.audioList.setLayoutManager(mLayoutManager)
            activity.binding.audioList.setAdapter(activity.audioAdapter)
            // With an empty list the spinner is hidden and the empty text is shown, while the list
            // keeps the visibility the layout gave it.
            if (activity.audioFiles.size > 0) {
                activity.binding.progressBar.visibility = View.GONE
                activity.binding.audioList.visibility = View.VISIBLE
                activity.binding.emptyText.visibility = View.GONE
            } else {
                activity.binding.progressBar.visibility = View.GONE
                activity.binding.emptyText.visibility = View.VISIBLE
            }
        }
    }
}
