/*
 * Base data binding for a video preview screen, exposing the VideoView, a back icon, a title text,
 * the ad container, the banner ad view and the ad-loading label as public final fields. A subclass
 * supplies views positionally, and the constructor forwards the binding plumbing to
 * ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;

public abstract class VideoPreviewBindingBase extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final MaxAdView bannerAdView;

  public final ImageView ivBack;

  public final TextView loadingAdTest;

  public final TextView titleText;

  public final VideoView videoView;

  /**
   * Views of the same type, such as the two TextViews, must arrive in this order or the fields
   * swap silently.
   */
  public VideoPreviewBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adViewContainer, MaxAdView bannerAdView,
      ConstraintLayout constraintLayout2, ImageView ivBack,
      TextView loadingAdTest, TextView titleText, VideoView videoView,
      RelativeLayout videoViewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bannerAdView = bannerAdView;
    this.ivBack = ivBack;
    this.loadingAdTest = loadingAdTest;
    this.titleText = titleText;
    this.videoView = videoView;
  }
}
