/*
 * Base data binding for a screen with a VideoView, a play button, an IndicatorSeekBar, a speed
 * label and banner ad views, exposing them as public final fields. toolBar is itself a binding,
 * ProgressStepsBaseBinding, for an included layout, so its views are reached through it. The
 * constructor forwards the plumbing to ViewDataBinding and stores the views in the order the
 * subclass passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class SpeedEditBindingBase extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final MaxAdView bannerAdView;

  public final TextView loadingAdTest;

  public final ImageButton playButton;

  public final ImageView removeWatermarkIcon;

  public final IndicatorSeekBar seekBar;

  /**
   * Nested binding; SpeedEditBindingImpl links it back to this binding and forwards invalidateAll
   * and executeBindings to it.
   */
  public final ProgressStepsBaseBinding toolBar;

  public final TextView speedText;

  public final VideoView videoView;

  public SpeedEditBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adViewContainer, MaxAdView bannerAdView,
      ConstraintLayout bottomLayout, TextView loadingAdTest,
      ImageButton playButton, ImageView removeWatermarkIcon,
      ConstraintLayout rlLayout, IndicatorSeekBar seekBar,
      ProgressStepsBaseBinding toolBar, TextView speedText,
      TextView slowTagText, TextView slowestTagText,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bannerAdView = bannerAdView;
    this.loadingAdTest = loadingAdTest;
    this.playButton = playButton;
    this.removeWatermarkIcon = removeWatermarkIcon;
    this.seekBar = seekBar;
    this.toolBar = toolBar;
    this.speedText = speedText;
    this.videoView = videoView;
  }
}
