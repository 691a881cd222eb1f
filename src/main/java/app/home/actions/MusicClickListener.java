/*
 * Click handler for the music screen, where the action code fixed at construction picks the
 * effect: pick a track, toggle mute, open premium, show the quality dialog, close, resume the
 * video, or hand everything to FinishActivity. State lives in MusicActivity fields (muted,
 * quality, musicPath, speed, type), and the quality dialog's option listeners write quality there
 * before the done button reads it through the default branch. A listener built with any code above
 * 5 takes that default path.
 */
package app.home.actions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.alletia.videoeditor.solofiecamera.App;
import com.alletia.videoeditor.solofiecamera.R;
import com.alletia.videoeditor.solofiecamera.activity.FinishActivity;
import com.alletia.videoeditor.solofiecamera.activity.MusicActivity;
import com.alletia.videoeditor.solofiecamera.activity.MyMusicActivity;
import com.alletia.videoeditor.solofiecamera.activity.PremiumActivity;

import app.constants.ResultCodes;
import app.databinding.MusicBinding;
import app.util.NetworkUtils;

public final class MusicClickListener implements View.OnClickListener {
    public final int action;
    public final MusicActivity activity;

    public MusicClickListener(MusicActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.showWarningToast("Fetching your music library, Please wait...");
                // The picked track comes back through onActivityResult under the REQUEST_CODE_PICK_AUDIO
                // request code.
                activity.startActivityForResult(new Intent(activity, MyMusicActivity.class), ResultCodes.REQUEST_CODE_PICK_AUDIO);
                break;
            case 1:
                // The muted flag and the button icon flip together in both branches, so the icon
                // matches the current state.
                if (activity.muted) {
                    activity.muted = false;
                    activity.binding.muteMusicButton.setImageResource(activity.unmuteIconRes);
                    activity.showWarningToast("Sound UnMuted");
                } else {
                    activity.muted = true;
                    activity.binding.muteMusicButton.setImageResource(activity.muteIconRes);
                    activity.showWarningToast("Sound Muted");
                }
                break;
            case 2:
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                break;
            case 3:
                // Shows the quality selection dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // The dialog layout is inflated as the MusicBinding type, whose option and button
                // fields are wired below.
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                MusicBinding qualityDialogBinding = (MusicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quality_dialog, null, false, null);
                builder.setView(qualityDialogBinding.getRoot());
                final AlertDialog alertDialog = builder.create();

                // A transparent window background leaves only the dialog layout's own drawing
                // visible.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // The ad is requested only for users who are not ad free, and it loads into the
                // activity's bannerAdView.
                if (!NetworkUtils.isPremiumUser()) {
                    App.instance.adManager.loadBanner(activity.binding.bannerAdView, new MusicAdCallback(activity));
                }

                // Each option stores its value in activity.quality: option1 sets 1, option5 sets
                // 5, option15 sets 15 and option30 sets 30; optionExtra goes to
                // ConfirmClickListener instead.
                qualityDialogBinding.option1.setOnClickListener(new QualityChoiceClickListener(activity, qualityDialogBinding, 0));
                qualityDialogBinding.option5.setOnClickListener(new QualityDialogClickListener(activity, qualityDialogBinding));
                qualityDialogBinding.option15.setOnClickListener(new QualityOptionClickListener(activity, qualityDialogBinding));
                qualityDialogBinding.optionExtra.setOnClickListener(new ConfirmClickListener(activity, qualityDialogBinding));
                qualityDialogBinding.option30.setOnClickListener(new QualityChoiceClickListener(activity, qualityDialogBinding, 1));
                // Done closes the dialog, then uses code 6, which falls through to the default
                // branch and starts FinishActivity.
                final View.OnClickListener finishListener = new MusicClickListener(activity, 6);
                qualityDialogBinding.doneButton.setOnClickListener(v -> {
                    alertDialog.dismiss();
                    finishListener.onClick(v);
                });
                qualityDialogBinding.cancelButton.setOnClickListener(new DialogDismissListener(alertDialog, 5));
                alertDialog.show();
                break;
            case 4:
                activity.finish();
                break;
            case 5:
                // Resumes playback of the activity's video view from where it stopped.
                activity.binding.videoView.start();
                break;
            default:
                // Every setting is forwarded as an extra; video_uri goes as a string, so videoUri
                // must be non-null here.
                Intent intent = new Intent(activity, FinishActivity.class);
                intent.putExtra("video_uri", activity.videoUri.toString());
                intent.putExtra("audio", activity.musicPath);
                intent.putExtra("speed", activity.speed);
                intent.putExtra("type", activity.type);
                intent.putExtra("quality", activity.quality);
                intent.putExtra("mute", activity.muted);
                // duration is copied only when the launching intent carries it, so otherwise
                // FinishActivity sees it absent rather than as 0.
                if (activity.getIntent().hasExtra("duration")) {
                    intent.putExtra("duration", activity.getIntent().getIntExtra("duration", 0));
                }
                activity.startActivity(intent);
                // Finishing after the start removes the music screen from the back stack, so back
                // from FinishActivity does not return here.
                activity.finish();
        }
    }
}
