/*
 * Concrete data binding for the main screen layout. It maps view ids to slots in a bindings array,
 * lets ViewDataBinding fill that array from the inflated tree, then passes the slots by position
 * to the base constructor. A long of dirty flags, guarded by the instance lock, records whether a
 * rebind is pending; a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.alletia.videoeditor.solofiecamera.R;

public class MainScreenBindingImpl extends MainScreenBindingBase  {
  /**
   * Maps layout ids to slots 1 through 12; slot 0 holds the outer CoordinatorLayout, which the
   * constructor reads separately.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_screen_bg, 1);
    sViewsWithIds.put(R.id.drawer_icon, 2);
    sViewsWithIds.put(R.id.splash_name, 3);
    sViewsWithIds.put(R.id.go_premium_icon, 4);
    sViewsWithIds.put(R.id.my_solofies_button, 5);
    sViewsWithIds.put(R.id.camera_button, 6);
    sViewsWithIds.put(R.id.gallery_button, 7);
    sViewsWithIds.put(R.id.guideline, 8);
    sViewsWithIds.put(R.id.pb_loading_gallery, 9);
    sViewsWithIds.put(R.id.ad_view, 10);
    sViewsWithIds.put(R.id.loading_ad_test, 11);
    sViewsWithIds.put(R.id.bannerAdView, 12);
  }
  /**
   * Starts with every bit set, so hasPendingBindings() reports true before the constructor's
   * invalidateAll() call.
   */
  public long mDirtyFlags = -1L;

  public MainScreenBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 13 is the array size, one more than the highest slot, 12; null means the layout has no
    // included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private MainScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields means no variables are observed; each index picks one base parameter, e.g.
    // bindings[10] is ad_view and becomes adViewContainer.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[10]
        , (com.applovin.mediation.ads.MaxAdView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.Button) bindings[5]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    // Tagging the root lets the data binding library find this instance from its view later, as
    // DataBindingUtil.getBinding does.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // marks everything dirty and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is set. executeBindings() resets the flags to 0.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  // nothing is bound from this layout, only the dirty flags are cleared
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
