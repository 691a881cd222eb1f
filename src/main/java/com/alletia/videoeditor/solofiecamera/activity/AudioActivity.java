/*
 * Screen that lists audio files once write-storage permission is granted and returns the one the
 * user taps to the caller. Tapping a row reaches onAudioSelected through the adapter, which packs
 * the path and name into the result intent and closes the screen; a banner ad is loaded alongside
 * when the device is online.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.music.adapters.AudioAdapter;
import app.loading.AudioListProvider;
import app.audio.AudioResultListener;
import app.billing.AdManager;
import app.constants.ResultCodes;
import app.databinding.AudioListBaseBinding;
import app.util.NetworkUtils;
import app.permissions.PermissionCallback;

import com.alletia.videoeditor.solofiecamera.App;
import com.alletia.videoeditor.solofiecamera.R;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

public class AudioActivity extends BaseActivity implements AudioResultListener {

    //DataBinding
    public AudioListBaseBinding binding;

    /**
     * Starting position handed to setDataAdapter from the permission callback.
     */
    public final static int DEFAULT_POSITION = 0;

    public AudioAdapter adapter;

    /**
     * Callback from AudioAdapter with the chosen file's url and display name; callers read them
     * back from the extras "path" and "name".
     */
    @Override
    public void onAudioSelected(String url, String songName) {
        Intent intent = new Intent();
        intent.putExtra("path", url);
        intent.putExtra("name", songName);
        // The result code set is ResultCodes.REQUEST_CODE_PICK_AUDIO, so the caller's
        // onActivityResult must compare resultCode with that constant rather than RESULT_OK.
        setResult(ResultCodes.REQUEST_CODE_PICK_AUDIO, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView inflates the layout, so the views pick it up.
        setTheme(R.style.AppTheme);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio);

        // The banner loads only when online. The loading label is hidden whether the ad loads or
        // fails.
        if (!NetworkUtils.isOffline()) {
            App.instance.adManager.loadBanner(binding.bannerAdView, new AdManager.AdListener() {
                @Override
                public void onAdLoaded() {
                    binding.loadingAdTest.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAdFailed() {
                    binding.loadingAdTest.setVisibility(View.INVISIBLE);
                }
            });
        }

        // The list is only built inside onGranted, so on denial the recycler stays empty and the
        // back button gets no click listener here.
        Permissions.check(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new PermissionCallback() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                showToast("Need permission to load audio files!");
                super.onDenied(context, deniedPermissions);
            }

            @Override
            public void onGranted() {
                setDataAdapter(DEFAULT_POSITION);
            }
        });
    }

    private void setDataAdapter(int position) {
        //get data
        AudioListProvider prov = new AudioListProvider(6);

        // Copies the provider's list into a new ArrayList for the adapter.
        ArrayList audios = new ArrayList<>(prov.getAudioList());

        adapter = new AudioAdapter(AudioActivity.this,
                audios,
                AudioActivity.this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The divider follows the layout manager's vertical orientation, one line between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.audioRecyclerView.getContext(), layoutManager.getOrientation());
        binding.audioRecyclerView.addItemDecoration(dividerItemDecoration);
        binding.audioRecyclerView.setLayoutManager(layoutManager);
        binding.audioRecyclerView.setAdapter(adapter);

        binding.backButton.setOnClickListener(v -> onBackPressed());
    }
}
