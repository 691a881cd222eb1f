/*
 * Handles one option of either the home screen's dialog or the music quality dialog. On the music
 * dialog it stores quality 15 and clears the other options; on the home dialog it either records
 * with "15" and then dismisses, or hands the dialog and the clicked view to
 * HomeActivity.dismissAndExit.
 */
package app.home.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alletia.videoeditor.solofiecamera.activity.HomeActivity;
import com.alletia.videoeditor.solofiecamera.activity.MusicActivity;

import app.databinding.MusicBinding;

/**
 * Which constructor is called sets the action. The first two take the same types in swapped order,
 * so argument order alone picks dismiss-and-exit or record. first holds the dialog or the
 * MusicActivity, second the HomeActivity or the MusicBinding.
 */
public final class QualityOptionClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public QualityOptionClickListener(AlertDialog dialog, HomeActivity home) {
        this.action = 0;
        this.first = dialog;
        this.second = home;
    }

    /**
     * Both home constructors set every field, so the order of the assignments inside them has no
     * effect on onClick.
     */
    public QualityOptionClickListener(HomeActivity home, AlertDialog dialog) {
        this.action = 1;
        this.second = home;
        this.first = dialog;
    }

    /**
     * Action 2 for the music dialog; first holds the activity and second the binding, matching how
     * onClick casts them.
     */
    public QualityOptionClickListener(MusicActivity activity, MusicBinding binding) {
        this.action = 2;
        this.first = activity;
        this.second = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((HomeActivity) second).dismissAndExit((AlertDialog) first, v);
                break;
            case 1:
                HomeActivity home = (HomeActivity) second;
                AlertDialog alertDialog = (AlertDialog) first;
                home.recordVideo("15");
                alertDialog.dismiss();
                break;
            default:
                MusicActivity activity = (MusicActivity) first;
                MusicBinding qualityBinding = (MusicBinding) second;
                // option15 itself is left as the click set it, while the other four are cleared.
                qualityBinding.option1.setChecked(false);
                qualityBinding.option5.setChecked(false);
                qualityBinding.optionExtra.setChecked(false);
                qualityBinding.option30.setChecked(false);
                activity.quality = 15;
                break;
        }
    }
}
