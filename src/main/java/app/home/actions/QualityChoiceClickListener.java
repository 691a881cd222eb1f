/*
 * Click handler shared by two screens: on the music quality dialog it records quality 1 or 30 and
 * updates the option checks, and on the home screen it starts a recording with "5" and closes the
 * dialog. The constructor used fixes the action and what activity and argument hold.
 */
package app.home.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alletia.videoeditor.solofiecamera.activity.HomeActivity;
import com.alletia.videoeditor.solofiecamera.activity.MusicActivity;

import app.databinding.MusicBinding;

public final class QualityChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;
    public final Object argument;

    public QualityChoiceClickListener(MusicActivity activity, MusicBinding binding, int action) {
        this.action = action;
        this.activity = activity;
        this.argument = binding;
    }

    /**
     * This constructor always yields action 2, which the switch handles in its default branch.
     */
    public QualityChoiceClickListener(HomeActivity activity, AlertDialog dialog) {
        this.action = 2;
        this.activity = activity;
        this.argument = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MusicActivity activity = (MusicActivity) this.activity;
                MusicBinding binding = (MusicBinding) this.argument;
                // The checks are cleared and option15 set, then option1 set and option15 cleared,
                // so only option1 ends checked.
                binding.option1.setChecked(false);
                binding.option5.setChecked(false);
                binding.option15.setChecked(true);
                binding.optionExtra.setChecked(false);
                binding.option30.setChecked(false);
                activity.quality = 1;
                binding.option1.setChecked(true);
                binding.option15.setChecked(false);
                break;
            case 1:
                MusicActivity musicActivity = (MusicActivity) this.activity;
                MusicBinding qualityBinding = (MusicBinding) this.argument;
                // option30 is not touched here, so its checked state is whatever the click left.
                qualityBinding.option1.setChecked(false);
                qualityBinding.option5.setChecked(false);
                qualityBinding.optionExtra.setChecked(false);
                qualityBinding.option15.setChecked(false);
                musicActivity.quality = 30;
                break;
            default:
                HomeActivity home = (HomeActivity) this.activity;
                AlertDialog alertDialog = (AlertDialog) this.argument;
                home.recordVideo("5");
                alertDialog.dismiss();
        }
    }
}
