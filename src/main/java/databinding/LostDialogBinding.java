/*
 * Data binding for a layout of an animation, a text, a close image and two buttons. sViewsWithIds
 * maps each view id to its slot in the array mapBindings fills, slot 0 being the root, and the
 * private constructor casts the slots into the base class's parameters. With no variables, one
 * dirty flag only tracks whether a rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.alletia.videoeditor.solofiecamera.R;

import app.databinding.ConfirmDialogBindingBase;

/**
 * Binding of lost_dialog: the same views as exit_app_dialog, seen as a confirm dialog.
 */
public class LostDialogBinding extends ConfirmDialogBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lostAnimationView, 1);
    sViewsWithIds.put(R.id.textView6, 2);
    sViewsWithIds.put(R.id.time_dialog_close, 3);
    sViewsWithIds.put(R.id.lostYes, 4);
    sViewsWithIds.put(R.id.lostNo, 5);
  }
  public long mDirtyFlags = -1L;

  public LostDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 plus the five mapped views at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private LostDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // positiveButton is R.id.lostYes (slot 4) and negativeButton R.id.lostNo (slot 5).
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root lets the data binding library find this binding again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so executing only clears the flag hasPendingBindings checks.
        mDirtyFlags = 0;
    }
  }
}
