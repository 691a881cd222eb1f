package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.alletia.videoeditor.solofiecamera.R;

public class VideoPreviewBindingImpl extends VideoPreviewBindingBase  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these ids take 1 to 8.
    sViewsWithIds.put(R.id.videoViewHolder, 1);
    sViewsWithIds.put(R.id.videoView, 2);
    sViewsWithIds.put(R.id.ad_view, 3);
    sViewsWithIds.put(R.id.loading_ad_test, 4);
    sViewsWithIds.put(R.id.bannerAdView, 5);
    sViewsWithIds.put(R.id.constraintLayout2, 6);
    sViewsWithIds.put(R.id.iv_back, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
  }
  /**
   * Starts with every bit set, so hasPendingBindings() reports true before the constructor's
   * invalidateAll() call.
   */
  public long mDirtyFlags = -1L;

  public VideoPreviewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 9 slots: the root at 0 plus eight ids. The count must stay one above the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private VideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Cast order follows the base constructor, not slot order. For example, videoViewHolder at
    // slot 1 is passed last.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (com.applovin.mediation.ads.MaxAdView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.VideoView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The root's plain tag is cleared first, then this binding is stored under R.id.dataBinding.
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
