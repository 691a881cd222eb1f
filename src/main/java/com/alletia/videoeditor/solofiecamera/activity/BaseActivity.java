/*
 * Base activity giving subclasses two long-duration toast helpers built on App.appContext; both
 * skip empty messages.
 */
package com.alletia.videoeditor.solofiecamera.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import toast.ToastUtils;

import com.alletia.videoeditor.solofiecamera.App;

public class BaseActivity extends AppCompatActivity {

    public void showToast(String msg) {
        // A null msg throws here, and the toast uses the application context, so App.onCreate must
        // have run.
        if (!msg.isEmpty())
            ToastUtils.makeToast(App.appContext, msg, Toast.LENGTH_LONG, true).show();
    }

    public void showWarningToast(String msg) {
        if (!msg.isEmpty())
            ToastUtils.makeWarningToast(App.appContext, msg, Toast.LENGTH_LONG, true).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
