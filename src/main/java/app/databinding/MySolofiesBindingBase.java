/*
 * Base data binding for a screen with a RecyclerView, a LinearLayout, a back icon and banner ad
 * views, exposing those plus the ad-loading label as public final fields. A subclass passes the
 * views in a fixed order. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and stores only the views it keeps.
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

public abstract class MySolofiesBindingBase extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final MaxAdView bannerAdView;

  public final ImageView ivBack;

  public final LinearLayout llNoVideos;

  public final TextView loadingAdTest;

  public final RecyclerView recyclerView;

  /**
   * Order matters: the three TextViews and the image views share types, so a wrong position
   * compiles but binds the wrong view.
   */
  public MySolofiesBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adViewContainer, MaxAdView bannerAdView,
      ImageView ivBack, LinearLayout llNoVideos,
      TextView loadingAdTest, AppCompatImageView noVideoImg,
      RecyclerView recyclerView, TextView textView2,
      ConstraintLayout toolbarMySolomos, TextView tvNoSolofies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bannerAdView = bannerAdView;
    this.ivBack = ivBack;
    this.llNoVideos = llNoVideos;
    this.loadingAdTest = loadingAdTest;
    this.recyclerView = recyclerView;
  }
}
