/*
 * Base data binding for a screen with a RecyclerView, a LinearLayout, a back icon and banner ad
 * views, exposing those plus the ad-loading label as public final fields. A subclass passes the
 * views in a fixed order. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and keeps only these six references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;

public abstract class VideoSelectBindingBase extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final MaxAdView bannerAdView;

  public final ImageView ivBack;

  public final LinearLayout llNoVideos;

  public final TextView loadingAdTest;

  public final RecyclerView videoRecycler;

  /**
   * Order matters: the three TextViews share a type, so passing them in the wrong position
   * compiles but binds the wrong view.
   */
  public VideoSelectBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adViewContainer, MaxAdView bannerAdView,
      ImageView ivBack, LinearLayout llNoVideos,
      TextView loadingAdTest, AppCompatImageView noVideoImg,
      TextView textView2, ConstraintLayout topBarSelectVideo,
      TextView tvNoSolofies, RecyclerView videoRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bannerAdView = bannerAdView;
    this.ivBack = ivBack;
    this.llNoVideos = llNoVideos;
    this.loadingAdTest = loadingAdTest;
    this.videoRecycler = videoRecycler;
  }
}
