/*
 * Handles a back or close button for one of five screens. Each constructor stores the screen and a
 * type code from 0 to 4, and onClick switches on that code. It casts the stored target back to its
 * class, then either finishes it or passes the press to its back handling. On the video preview
 * screen, users who are not premium get an interstitial ad before the screen closes.
 */
package app.home.actions;

import android.view.View;

import com.alletia.videoeditor.solofiecamera.App;
import com.alletia.videoeditor.solofiecamera.activity.AudioActivity;
import com.alletia.videoeditor.solofiecamera.activity.MyGalleryActivity;
import com.alletia.videoeditor.solofiecamera.activity.MyMusicActivity;
import com.alletia.videoeditor.solofiecamera.activity.SelectVideosActivity;
import com.alletia.videoeditor.solofiecamera.activity.VideoPreviewActivity;

import app.util.NetworkUtils;

public class ActivityClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor that matches the target's class, so the cast in onClick always
     * matches the stored object.
     */
    private final int type;
    private final Object target;

    public ActivityClickListener(VideoPreviewActivity target) {
        this.target = target;
        type = 4;
    }

    public ActivityClickListener(MyGalleryActivity target) {
        this.target = target;
        type = 1;
    }

    public ActivityClickListener(AudioActivity target) {
        this.target = target;
        type = 0;
    }

    public ActivityClickListener(SelectVideosActivity target) {
        this.target = target;
        type = 3;
    }

    public ActivityClickListener(MyMusicActivity target) {
        this.target = target;
        type = 2;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                ((AudioActivity) target).finish();
                break;
            case 1:
                ((MyGalleryActivity) target).onBackPressed();
                break;
            case 2:
                ((MyMusicActivity) target).onBackPressed();
                break;
            case 3:
                ((SelectVideosActivity) target).finish();
                break;
            // Type 4, the only value left, belongs to the video preview screen, and the ad is
            // requested before finish is called.
            default:
                VideoPreviewActivity activity = ((VideoPreviewActivity) target);
                if (!NetworkUtils.isPremiumUser()) {
                    App.instance.adManager.showInterstitial();
                }
                activity.finish();
                break;
        }
    }
}
