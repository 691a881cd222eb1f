/*
 * Base data binding for a video trimming screen with a VideoView, a CustomRangeSeekBar, a
 * TileView, a watermark icon and banner ad views. It keeps the video view, icon, ad container,
 * banner, ad-loading label and the included tool bar binding as public final fields. The
 * constructor forwards binding plumbing to ViewDataBinding and stores views by position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.alletia.videoeditor.solofiecamera.customVideoViews.CustomRangeSeekBar;
import com.alletia.videoeditor.solofiecamera.customVideoViews.TileView;

public abstract class TrimVideoBindingBase extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final MaxAdView bannerAdView;

  public final TextView loadingAdTest;

  public final AppCompatImageView removeWatermarkIcon;

  /**
   * Binding of the included tool bar layout; TrimVideoBindingImpl points it back at itself and
   * cascades invalidation and execution to it.
   */
  public final ProgressStepsBaseBinding toolBar;

  public final VideoView videoView;

  public TrimVideoBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adViewContainer, MaxAdView bannerAdView,
      ConstraintLayout llVideoView, TextView loadingAdTest,
      RelativeLayout relativeLayout2, AppCompatImageView removeWatermarkIcon,
      CustomRangeSeekBar timeLineBar, TileView timeLineView,
      ProgressStepsBaseBinding toolBar, TextView txtVideoTrimSeconds,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bannerAdView = bannerAdView;
    this.loadingAdTest = loadingAdTest;
    this.removeWatermarkIcon = removeWatermarkIcon;
    this.toolBar = toolBar;
    this.videoView = videoView;
  }
}
