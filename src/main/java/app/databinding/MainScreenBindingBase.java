/*
 * Base data binding for the main screen layout. It keeps the ad container, banner ad view, camera,
 * drawer and gallery icons, premium animation, ad-loading label and a button as public final
 * fields. A subclass passes views in a fixed order, and the constructor forwards the binding
 * plumbing to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.ads.MaxAdView;

public abstract class MainScreenBindingBase extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final MaxAdView bannerAdView;

  public final AppCompatImageView cameraButton;

  public final AppCompatImageView drawerIcon;

  public final AppCompatImageView galleryButton;

  public final LottieAnimationView premiumIcon;

  public final TextView loadingAdTest;

  public final Button mySolofiesButton;

  /**
   * Parameter order must match the order the subclass casts its bindings array in; swapping two
   * views of the same type, such as two AppCompatImageViews, still compiles but puts the wrong
   * view in a field.
   */
  public MainScreenBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adViewContainer, MaxAdView bannerAdView,
      AppCompatImageView cameraButton, AppCompatImageView drawerIcon,
      AppCompatImageView galleryButton, LottieAnimationView premiumIcon,
      Guideline guideline, TextView loadingAdTest,
      AppCompatImageView mainScreenBg, Button mySolofiesButton,
      ProgressBar pbLoadingGallery, AppCompatImageView splashName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.bannerAdView = bannerAdView;
    this.cameraButton = cameraButton;
    this.drawerIcon = drawerIcon;
    this.galleryButton = galleryButton;
    this.premiumIcon = premiumIcon;
    this.loadingAdTest = loadingAdTest;
    this.mySolofiesButton = mySolofiesButton;
  }
}
