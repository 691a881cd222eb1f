/*
 * Shows the user's audio files for picking one and hands the choice back to the caller. After a
 * storage-permission check, MusicInitCoroutine runs on the IO dispatcher with this activity and an
 * AudioListProvider. onAudioSelected returns the path and name as a result and leaves through
 * onBackPressed, which also asks for an interstitial.
 */
package com.alletia.videoeditor.solofiecamera.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.music.adapters.AudioAdapter
import app.audio.AudioResultListener
import app.billing.AdManager
import app.constants.ResultCodes
import app.home.actions.ActivityClickListener
import app.home.actions.MusicInitCoroutine
import app.loading.AudioListProvider
import app.permissions.PermissionCallback
import app.util.NetworkUtils
import app.viewbinding.ActivityMyMusicBinding
import com.nabinbhandari.android.permissions.Permissions
import com.alletia.videoeditor.solofiecamera.App
import com.alletia.videoeditor.solofiecamera.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyMusicActivity : BaseActivity(), AudioResultListener {

    /**
     * The result-code slot carries ResultCodes.REQUEST_CODE_PICK_AUDIO, so the caller must compare
     * resultCode against it rather than RESULT_OK; the extras are "path" and "name".
     */
    override fun onAudioSelected(path: String, name: String) {
        val intent = Intent()
        intent.putExtra("path", path)
        intent.putExtra("name", name)
        setResult(ResultCodes.REQUEST_CODE_PICK_AUDIO, intent)
        onBackPressed()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityMyMusicBinding
    var audioFiles = ArrayList<File>()
    lateinit var audioAdapter: AudioAdapter

    /**
     * The activity finishes through super first, then the shared AdManager is asked to show an
     * interstitial; this happens both for the system back key and after an audio file is chosen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        App.getInstance().adManager.showInterstitial()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)
        binding = ActivityMyMusicBinding.inflate(layoutInflater)
        setContentView(binding.root)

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
        Permissions.check(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, object : PermissionCallback() {

            // The back icon gets its listener only after permission is granted, so on denial it
            // has no click handler from this code.
            override fun onGranted() {
                val audioListProvider = AudioListProvider(6)
                CoroutineScope(Dispatchers.IO).launch { MusicInitCoroutine(this@MyMusicActivity, audioListProvider).run() }
                binding.ivBack.setOnClickListener(ActivityClickListener(this@MyMusicActivity))
            }

            override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                showToast("Need permission to load audio files!")
                // After the toast, the callback's default denial handling runs.
                super.onDenied(context, deniedPermissions)
            }
        })
    }
}
