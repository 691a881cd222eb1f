package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.alletia.videoeditor.solofiecamera.R;

public class VideoSelectBindingImpl extends VideoSelectBindingBase  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so these ids take 1 to 10. Slot 4 holds R.id.videoRecycler, not
    // R.id.recycler_view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_view, 1);
    sViewsWithIds.put(R.id.loading_ad_test, 2);
    sViewsWithIds.put(R.id.bannerAdView, 3);
    sViewsWithIds.put(R.id.videoRecycler, 4);
    sViewsWithIds.put(R.id.ll_no_videos, 5);
    sViewsWithIds.put(R.id.no_video_img, 6);
    sViewsWithIds.put(R.id.tv_no_solofies, 7);
    sViewsWithIds.put(R.id.top_bar_select_video, 8);
    sViewsWithIds.put(R.id.textView2, 9);
    sViewsWithIds.put(R.id.iv_back, 10);
  }
  /**
   * Starts with every bit set, so hasPendingBindings() reports true before the constructor's
   * invalidateAll() call.
   */
  public long mDirtyFlags = -1L;

  public VideoSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root at 0 plus ten ids. The count must stay one above the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private VideoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast indexes must match sViewsWithIds. The recycler cast, slot 4, is passed last to fit the
    // base constructor order.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.applovin.mediation.ads.MaxAdView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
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
   * True while any dirty bit is set. After executeBindings() writes 0, this stays false until
   * invalidateAll() runs again.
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
