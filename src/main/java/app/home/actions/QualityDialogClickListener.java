/*
 * Click handler whose constructor sets the action. On the home screen it records with "10" and
 * dismisses the given dialog; on the music quality dialog it sets quality 5 and leaves only
 * option5 checked.
 */
package app.home.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alletia.videoeditor.solofiecamera.activity.HomeActivity;
import com.alletia.videoeditor.solofiecamera.activity.MusicActivity;

import app.databinding.MusicBinding;

public final class QualityDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;
    public final Object argument;

    public QualityDialogClickListener(HomeActivity activity, AlertDialog dialog) {
        this.action = 0;
        this.activity = activity;
        this.argument = dialog;
    }

    public QualityDialogClickListener(MusicActivity activity, MusicBinding binding) {
        this.action = 1;
        this.activity = activity;
        this.argument = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.activity;
                AlertDialog alertDialog = (AlertDialog) argument;
                // The dialog is dismissed only after recordVideo returns.
                homeActivity.recordVideo("10");
                alertDialog.dismiss();
                break;
            default:
                final MusicActivity activity = (MusicActivity) this.activity;
                MusicBinding binding = (MusicBinding) argument;

                // option15 is set here and cleared again below, so after this branch option5 is
                // checked and the other four are unchecked.
                binding.option5.setChecked(false);
                binding.option1.setChecked(false);
                binding.option15.setChecked(true);
                binding.optionExtra.setChecked(false);
                binding.option30.setChecked(false);
                activity.quality = 5;

                binding.option5.setChecked(true);
                binding.option15.setChecked(false);
                break;
        }
    }
}
