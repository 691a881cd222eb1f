/*
 * Binds the step-progress toolbar layout; executeBindings sets no view values. mapBindings fills
 * six slots, and the private constructor casts them and hands them to ProgressStepsBaseBinding.
 * The binding then tags its root and marks itself dirty. Its dirty state lives only in dirtyFlags,
 * guarded by the object's lock. Parents in this code that hold a ProgressStepsBaseBinding call
 * invalidateAll, hasPendingBindings and executePendingBindings on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.alletia.videoeditor.solofiecamera.R;

public class ProgressStepsBinding extends ProgressStepsBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtVideoCancel, 1);
        sViewsWithIds.put(R.id.btn_home, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.state_progress_bar, 5);
    }

    public ProgressStepsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 plus the five ids in sViewsWithIds, with no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private ProgressStepsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 1, txtVideoCancel, is the last argument and
        // becomes cancelButton.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (StateProgressBar) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A parent's invalidateAll() calls this too, so the include is re-marked whenever its
            // parent is.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Set to -1 when fields are initialized after the super constructor returns, then replaced
     * with 0x1 by invalidateAll before construction ends.
     */
    public long dirtyFlags = -1L;

}
