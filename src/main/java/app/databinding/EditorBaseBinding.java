/*
 * Holds typed references to the video editor screen's views, which a subclass finds in the layout
 * and passes in. The constructor takes thirteen views and one included binding but keeps only ten
 * of the views, dropping bottomCl, relativeLayout and tvAddMusic. Callers reach the toolbar's own
 * views through the nested toolBar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;

public abstract class EditorBaseBinding extends ViewDataBinding {

    public final FrameLayout adView;

    /**
     * A ConstraintLayout used as the add-music control, taken from the addMusicBtn argument.
     */
    public final ConstraintLayout addMusicButton;

    public final MaxAdView bannerAdView;

    public final TextView loadingAdText;

    public final ImageView muteMusicButton;

    public final ImageButton playButton;

    public final ImageView removeWatermarkMusicButton;

    /**
     * Binding of an included layout rather than a view; its views live on that binding, as in
     * toolBar.nextButton.
     */
    public final ProgressStepsBaseBinding toolBar;

    public final AppCompatTextView addLibText;

    public final VideoView videoView;

    /**
     * Views must arrive in this parameter order. Three ConstraintLayout parameters sit among them,
     * and swapping any two still compiles.
     */
    public EditorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adView, ConstraintLayout addMusicBtn, MaxAdView bannerAdView,
                                ConstraintLayout bottomCl, TextView loadingAdText, ImageView muteMusic, ImageButton playBtn,
                                ImageView removeWatermarkMusic, ConstraintLayout relativeLayout,
                                ProgressStepsBaseBinding progressStepsBaseBinding, AppCompatTextView tvAddLib, TextView tvAddMusic
        , VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.addMusicButton = addMusicBtn;
        this.bannerAdView = bannerAdView;
        this.loadingAdText = loadingAdText;
        this.muteMusicButton = muteMusic;
        this.playButton = playBtn;
        this.removeWatermarkMusicButton = removeWatermarkMusic;
        this.toolBar = progressStepsBaseBinding;
        this.addLibText = tvAddLib;
        this.videoView = videoView;
    }
}
