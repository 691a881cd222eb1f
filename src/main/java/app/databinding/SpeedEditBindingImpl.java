package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletia.videoeditor.solofiecamera.R;

public class SpeedEditBindingImpl extends SpeedEditBindingBase  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Sized 14, the same as the bindings array length passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The include tagged "tool_bar" inside the root (slot 0) is inflated from R.layout.tool_bar,
    // and its binding goes to slot 1. This is why the ids below start at 2.
    sIncludes.setIncludes(0, new String[]{"tool_bar"}, new int[]{1}, new int[]{R.layout.tool_bar});
  }
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl, 2);
    sViewsWithIds.put(R.id.videoView, 3);
    sViewsWithIds.put(R.id.playBtn, 4);
    sViewsWithIds.put(R.id.removeWaterMarkSpeed, 5);
    sViewsWithIds.put(R.id.bottom_cl, 6);
    sViewsWithIds.put(R.id.tv_slow_tag, 7);
    sViewsWithIds.put(R.id.tv_slowest_tag, 8);
    sViewsWithIds.put(R.id.tv_set_speed, 9);
    sViewsWithIds.put(R.id.seekBar, 10);
    sViewsWithIds.put(R.id.ad_view, 11);
    sViewsWithIds.put(R.id.loading_ad_test, 12);
    sViewsWithIds.put(R.id.bannerAdView, 13);
  }
  /**
   * Starts with every bit set, so hasPendingBindings() reports true before the constructor's
   * invalidateAll() call.
   */
  public long mDirtyFlags = -1L;

  public SpeedEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 slots: root 0, included tool bar 1, and ids 2 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private SpeedEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count. bindings[1] holds the tool bar's binding object rather
    // than a view, hence the ProgressStepsBaseBinding cast.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[11]
        , (com.applovin.mediation.ads.MaxAdView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.warkiz.widget.IndicatorSeekBar) bindings[10]
        , (ProgressStepsBaseBinding) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.VideoView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // register this binding as the one containing the included tool bar
    if (this.toolBar != null) {
      this.toolBar.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // marks everything dirty, also in the included tool bar, and schedules a rebind
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 2 rather than 1. hasPendingBindings() only tests for nonzero, so either value marks
        // this binding dirty.
        mDirtyFlags = 2;
    }
    // toolBar is dereferenced without a null check here, so the layout must contain the include.
    toolBar.invalidateAll();
    requestRebind();
  }

  /**
   * Own flags are checked first under the lock. The tool bar's hasPendingBindings() is called
   * outside the lock, and its result decides when the own flags are clear.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // clears the dirty flags and runs the included tool bar's bindings
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    toolBar.executePendingBindings();
  }
}
