package app.home.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alletia.videoeditor.solofiecamera.activity.HomeActivity;
import com.alletia.videoeditor.solofiecamera.activity.MusicActivity;

import app.databinding.MusicBinding;

/**
 * Which constructor is called sets the action. The first two take the same types in swapped order,
 * so argument order alone picks dismiss-and-exit or record.
 */
public final class QualityOptionClickListener implements View.OnClickListener {
    public final int action;
    public final Object dialog;
    public final Object binding;

    public QualityOptionClickListener(AlertDialog dialog, HomeActivity binding) {
        this.action = 0;
        this.dialog = dialog;
        this.binding = binding;
    }

    public QualityOptionClickListener(HomeActivity binding, AlertDialog dialog) {
        this.action = 1;
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * For action 2 the field named dialog holds the MusicActivity and binding holds the
     * MusicBinding, and the casts in onClick rely on this.
     */
    public QualityOptionClickListener(MusicActivity dialog, MusicBinding binding) {
        this.action = 2;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((HomeActivity) binding).dismissAndExit((AlertDialog) dialog, v);
                break;
            case 1:
                HomeActivity home = (HomeActivity) binding;
                AlertDialog alertDialog = (AlertDialog) dialog;
                // Recording starts before the dialog is dismissed.
                home.recordVideo("15");
                alertDialog.dismiss();
                break;
            default:
                MusicActivity activity = (MusicActivity) dialog;
                MusicBinding qualityBinding = (MusicBinding) binding;
                // Clears every other option and sets quality 15; option15 keeps whatever state the
                // click gave it.
                qualityBinding.option1.setChecked(false);
                qualityBinding.option5.setChecked(false);
                qualityBinding.optionExtra.setChecked(false);
                qualityBinding.option30.setChecked(false);
                activity.maxSeconds = 15;
                break;
        }
    }
}
