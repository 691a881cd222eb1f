package app.home.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alletia.videoeditor.solofiecamera.activity.HomeActivity;
import com.alletia.videoeditor.solofiecamera.activity.MusicActivity;

import app.databinding.MusicBinding;

/**
 * Action 0 records from the home dialog; action 1 picks quality 5 in the music quality dialog.
 */
public final class QualityDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object home;
    public final Object dialog;

    public QualityDialogClickListener(HomeActivity home, AlertDialog dialog) {
        this.action = 0;
        this.home = home;
        this.dialog = dialog;
    }

    /**
     * Here home holds the MusicActivity and dialog holds the MusicBinding, and onClick casts them
     * back in that order.
     */
    public QualityDialogClickListener(MusicActivity home, MusicBinding dialog) {
        this.action = 1;
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) home;
                AlertDialog alertDialog = (AlertDialog) dialog;
                homeActivity.recordVideo("10");
                alertDialog.dismiss();
                break;
            default:
                final MusicActivity activity = (MusicActivity) this.home;
                MusicBinding binding = (MusicBinding) this.dialog;

                // Every option is cleared, then the final two lines settle the state, so only
                // option5 ends up checked with quality 5.
                binding.option5.setChecked(false);
                binding.option1.setChecked(false);
                binding.option15.setChecked(true);
                binding.optionExtra.setChecked(false);
                binding.option30.setChecked(false);
                activity.maxSeconds = 5;

                binding.option5.setChecked(true);
                binding.option15.setChecked(false);
                break;
        }
    }
}
