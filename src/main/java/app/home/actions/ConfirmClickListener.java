/*
 * Runs the confirm action for one of three screens, chosen by a type code that the constructor
 * sets along with a target screen and one argument. Type 0 cancels running FFmpeg work, closes the
 * dialog, shows an interstitial and finishes the finish screen. Type 1 asks for runtime
 * permissions from the home screen, and type 2 clears the four duration options on the music
 * screen and sets its quality field.
 */
package app.home.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arthenica.mobileffmpeg.Config;
import com.alletia.videoeditor.solofiecamera.App;
import com.alletia.videoeditor.solofiecamera.activity.FinishActivity;
import com.alletia.videoeditor.solofiecamera.activity.HomeActivity;
import com.alletia.videoeditor.solofiecamera.activity.MusicActivity;
import com.nabinbhandari.android.permissions.Permissions;

import app.databinding.MusicBinding;

public class ConfirmClickListener implements View.OnClickListener {
    private final Object target;
    /**
     * Holds the dialog, the permission array or the view binding, matching type 0, 1 or 2, and
     * onClick casts it by that type.
     */
    private final Object argument;
    private final int type;


    public ConfirmClickListener(FinishActivity activity, AlertDialog dialog) {
        this.target = activity;
        this.argument = dialog;
        type = 0;
    }


    public ConfirmClickListener(MusicActivity activity, MusicBinding binding) {
        this.target = activity;
        this.argument = binding;
        type = 2;
    }


    public ConfirmClickListener(HomeActivity activity, String[] permissions) {

        this.target = activity;
        this.argument = permissions;
        type = 1;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                FinishActivity activity = (FinishActivity) target;
                Config.nativeFFmpegCancel(0L);
                ((AlertDialog) argument).dismiss();
                App.instance.adManager.showInterstitial();
                activity.finish();
                break;
            case 1:

                HomeActivity homeActivity = (HomeActivity) target;

                String[] permissions = (String[]) argument;

                int rationaleId = homeActivity.getTaskId();
                // If the string lookup throws, message stays null and the permission request still
                // goes ahead with a null rationale.
                String message = null;
                TimeDialogLauncher callback = new TimeDialogLauncher(homeActivity);
                try {
                    message = homeActivity.getString(rationaleId);
                } catch (Exception ignore) {
                }
                // The outcome of the request goes to TimeDialogLauncher.
                Permissions.check(homeActivity, permissions, message, null, callback);
                break;
            default:

                MusicActivity musicActivity = (MusicActivity) target;
                MusicBinding binding = (MusicBinding) argument;
                // All four option buttons are unchecked, so none of them stays selected while
                // quality holds 22.
                binding.option30.setChecked(false);
                binding.option1.setChecked(false);
                binding.option5.setChecked(false);
                binding.option15.setChecked(false);

                musicActivity.quality = 22;
                break;
        }
    }
}
