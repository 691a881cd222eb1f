package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alletia.videoeditor.solofiecamera.R;

public class TrimVideoBindingImpl extends TrimVideoBindingBase  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Sized 12, the same as the bindings array length.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The include tagged "tool_bar" in the root (slot 0) gets slot 1, so the ids below start at 2.
    sIncludes.setIncludes(0, new String[]{"tool_bar"}, new int[]{1}, new int[]{R.layout.tool_bar});
  }
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llVideoView, 2);
    sViewsWithIds.put(R.id.videoView, 3);
    sViewsWithIds.put(R.id.removeWaterMarkTrimmer, 4);
    sViewsWithIds.put(R.id.relativeLayout2, 5);
    sViewsWithIds.put(R.id.timeLineView, 6);
    sViewsWithIds.put(R.id.timeLineBar, 7);
    sViewsWithIds.put(R.id.txtVideoTrimSeconds, 8);
    sViewsWithIds.put(R.id.ad_view, 9);
    sViewsWithIds.put(R.id.loading_ad_test, 10);
    // removeWatermarkIcon is read from R.id.removeWaterMarkTrimmer, slot 4, a different id from
    // the one the speed screen uses.
    sViewsWithIds.put(R.id.bannerAdView, 11);
  }
  /**
   * Starts with every bit set, so hasPendingBindings() reports true before the constructor's
   * invalidateAll() call.
   */
  public long mDirtyFlags = -1L;

  public TrimVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 12 slots: root 0, included tool bar 1, and ids 2 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private TrimVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count. bindings[1] is the tool bar's binding object, cast to
    // ProgressStepsBaseBinding.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[9]
        , (com.applovin.mediation.ads.MaxAdView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.alletia.videoeditor.solofiecamera.customVideoViews.CustomRangeSeekBar) bindings[7]
        , (com.alletia.videoeditor.solofiecamera.customVideoViews.TileView) bindings[6]
        , (ProgressStepsBaseBinding) bindings[1]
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
    // toolBar is dereferenced without a null check, so the layout must contain the include.
    toolBar.invalidateAll();
    requestRebind();
  }

  /**
   * Own flags are checked under the lock first. The tool bar's hasPendingBindings() is called
   * outside it, only when the own flags are 0.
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
