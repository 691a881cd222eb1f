/*
 * Binds the time selector layout; executeBindings sets no view values. mapBindings fills six
 * slots, and the private constructor passes five of them to TimeSelectorBaseBinding, which keeps
 * only the divider. The object then tags the root and calls invalidateAll. Later rebinds only
 * clear dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alletia.videoeditor.solofiecamera.R;

public class TimeSelectorBinding extends TimeSelectorBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_img, 1);
        sViewsWithIds.put(R.id.tv_time_5, 2);
        sViewsWithIds.put(R.id.tv_time_10, 3);
        sViewsWithIds.put(R.id.tv_time_15, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    public TimeSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: the root at 0 and the five ids at 1 to 5, with no includes; a missing view
        // leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private TimeSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes first, and slots 3, 4 and 2 follow as the ten, fifteen and five time views.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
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
            // Nonzero, so hasPendingBindings() is true until executeBindings() clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Replaced by 0x1 before the constructor returns.
     */
    public long dirtyFlags = -1L;

}
