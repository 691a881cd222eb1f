/*
 * Holds typed references to the video processing screen's views, plus the included toolbar's
 * binding, which a subclass fills in. The constructor receives twenty-two views and one binding
 * but keeps thirteen views and the binding. It drops barrier, bottomCl, loadingAnimation,
 * processingAnimationView, relativeLayout, shareSubtitle, shareTitle, textView and textView2.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxAdView;

public abstract class VideoProcessBaseBinding extends ViewDataBinding {

    public final FrameLayout adView;

    public final MaxAdView bannerAdView;

    /**
     * A ConstraintLayout Group; changing its visibility applies to every view it references.
     */
    public final Group completedGroup;

    public final AppCompatImageView facebookShareButton;

    public final AppCompatImageView instagramShareButton;

    public final TextView loadingAdText;

    public final AppCompatImageView otherShareButton;

    public final ImageButton playButton;

    /**
     * A plain ProgressBar, separate from the toolbar's step bar, which is reached through
     * toolBar.stateProgressBar.
     */
    public final ProgressBar progressBar;

    public final AppCompatButton removeWatermarkButton;

    /**
     * Binding of the included toolbar layout, not a view; its own controls are reached through it.
     */
    public final ProgressStepsBaseBinding toolBar;

    public final VideoView videoView;

    public final AppCompatImageView whatsappShareButton;

    /**
     * A second Group; with completedGroup, it lets sets of views be shown or hidden together.
     */
    public final Group workingGroup;

    /**
     * The subclass must pass views in exactly this order. Several parameters share a type, such as
     * the two Group or the two LottieAnimationView parameters, so a swapped pair still compiles
     * and binds the wrong view.
     */
    public VideoProcessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adView, MaxAdView bannerAdView, Barrier barrier, ConstraintLayout bottomCl,
                                      Group completedGroup,
                                      AppCompatImageView facebookShareButton,
                                      AppCompatImageView instagramShareButton, TextView loadingAdText, LottieAnimationView loadingAnimation,
                                      AppCompatImageView otherShareButton, ImageButton playButton, LottieAnimationView processingAnimationView,
                                      ProgressBar progressBar, AppCompatButton removeWatermarkButton, RelativeLayout relativeLayout,
                                      AppCompatTextView shareSubtitle, AppCompatTextView shareTitle,
                                      TextView textView, TextView textView2, ProgressStepsBaseBinding progressStepsBaseBinding,
                                      VideoView videoView, AppCompatImageView whatsappShareButton,
                                      Group workingGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bannerAdView = bannerAdView;
        this.completedGroup = completedGroup;
        this.facebookShareButton = facebookShareButton;
        this.instagramShareButton = instagramShareButton;
        this.loadingAdText = loadingAdText;
        this.otherShareButton = otherShareButton;
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.removeWatermarkButton = removeWatermarkButton;
        this.toolBar = progressStepsBaseBinding;
        this.videoView = videoView;
        this.whatsappShareButton = whatsappShareButton;
        this.workingGroup = workingGroup;
    }
}
