package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.alletia.videoeditor.solofiecamera.R;

public class LostDialogBindingImpl extends LostDialogBindingBase  {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so these ids take 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lostAnimationView, 1);
    sViewsWithIds.put(R.id.textView6, 2);
    sViewsWithIds.put(R.id.time_dialog_close, 3);
    sViewsWithIds.put(R.id.lostYes, 4);
    sViewsWithIds.put(R.id.lostNo, 5);
  }
  /**
   * Starts with every bit set, so hasPendingBindings() reports true before the constructor's
   * invalidateAll() call.
   */
  public long mDirtyFlags = -1L;

  public LostDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root at 0 plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LostDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // noButton comes from R.id.lostNo (slot 5) and yesButton from R.id.lostYes (slot 4). Swapping
    // these indexes swaps the buttons without any error.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // The root, which must be a ConstraintLayout for the cast above, has its plain tag cleared and
    // then carries this binding under R.id.dataBinding.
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
