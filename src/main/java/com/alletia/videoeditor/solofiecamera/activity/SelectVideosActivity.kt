/*
 * Lists device videos from MediaStore, newest first by date taken, in a three-column grid, or
 * shows an empty-state view when none are found. Each cursor row becomes a VideoItem with a title,
 * path and duration. The adapter gets this activity as its AudioResultListener, and
 * onAudioSelected opens VideoTrimmerActivity with the chosen path and finishes this screen.
 */
package com.alletia.videoeditor.solofiecamera.activity

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.VideoSelectorAdapter
import app.audio.AudioResultListener
import app.billing.AdManager
import app.databinding.VideoSelectBindingBase
import app.home.actions.ActivityClickListener
import app.util.NetworkUtils
import app.video.VideoItem
import com.alletia.videoeditor.solofiecamera.App
import com.alletia.videoeditor.solofiecamera.R

class SelectVideosActivity : BaseActivity(), AudioResultListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    lateinit var binding: VideoSelectBindingBase
    var videoItems = ArrayList<VideoItem>()
    lateinit var videoSelectorAdapter: VideoSelectorAdapter


    /**
     * Despite the interface name, path here is a video path; it is passed on as "EXTRA_PATH", and
     * finish() removes this picker from the back stack.
     */
    override fun onAudioSelected(path: String, name: String) {
        val intent = Intent(this, VideoTrimmerActivity::class.java)
        intent.putExtra("EXTRA_PATH", path)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_videos)
        // Three columns per row; setHasFixedSize tells RecyclerView that item changes won't change
        // its own size.
        binding.videoRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.videoRecycler.setHasFixedSize(true)
        if (intent.extras != null) {
            intent.getStringExtra("motionType")
        }
        if (!NetworkUtils.isPremiumUser()) {
            App.getInstance().adManager.loadBanner(binding.bannerAdView, object : AdManager.AdListener {
                override fun onAdLoaded() {
                    binding.loadingAdTest.visibility = View.INVISIBLE
                }

                override fun onAdFailed() {
                    binding.loadingAdTest.visibility = View.INVISIBLE
                }
            })
        }

        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION)
        // Sorting by DATE_TAKEN descending puts the newest videos first.
        val cursor = applicationContext.contentResolver.query(uri, projection, null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC")
        cursor!!
        val columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
        val column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
        val column_index_duration = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
        while (cursor.moveToNext()) {
            val videoPath = cursor.getString(columnIndexData)



            val videoItem = VideoItem()
            try {
                // The text after the last "/": "/storage/emulated/0/a.mp4" becomes "a.mp4".
                videoItem.title = videoPath.substring(videoPath.lastIndexOf("/") + 1)
                videoItem.path = videoPath
                videoItem.path = cursor.getString(column_index_folder_name)
                // A null or non-numeric duration makes parseLong throw NumberFormatException;
                // title and path are already set by then, so the item keeps its default duration.
                videoItem.duration = java.lang.Long.parseLong(cursor.getString(column_index_duration))
            } catch (e: NumberFormatException) {
                // duration could not be read
            }

            // Every row is added, including ones whose duration failed to parse.
            videoItems.add(videoItem)
        }
        cursor.close()
        // An empty query result swaps the grid for the no-videos layout, and no adapter is
        // created.
        if (videoItems.isEmpty()) {
            binding.videoRecycler.visibility = View.GONE
            binding.llNoVideos.visibility = View.VISIBLE
        } else {

            // Fades the grid to full opacity over 400 ms.
            binding.videoRecycler.animate().alpha(1F).duration = 400

            videoSelectorAdapter = VideoSelectorAdapter(this, videoItems, this)
            binding.videoRecycler.adapter = videoSelectorAdapter
        }

        binding.ivBack.setOnClickListener(ActivityClickListener(this))
    }
}
