/*
 * Binds the time dialog layout; executeBindings sets no view values. mapBindings places the root
 * and six id-matched views in seven slots, and the private constructor casts them into
 * TimeDialogBaseBinding's parameter order. The object then tags its root and marks itself dirty.
 * executeBindings only clears dirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alletia.videoeditor.solofiecamera.R;

public class TimeDialogBinding extends TimeDialogBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.textView6, 2);
        // Slots 3 to 5 hold the 5, 10 and 15 ids in rising order.
        sViewsWithIds.put(R.id.tv_time_5, 3);
        sViewsWithIds.put(R.id.tv_time_10, 4);
        sViewsWithIds.put(R.id.tv_time_15, 5);
        sViewsWithIds.put(R.id.time_dialog_close, 6);
    }

    public TimeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }
    private TimeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (tv_time_10) is passed as tenSecondButton, and slot 3 (tv_time_5) goes last as
        // fiveSecondButton, so argument order is not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[3]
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
            // Nonzero, so hasPendingBindings() stays true until executeBindings() runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts at -1 but does not stay there: invalidateAll in the constructor sets it to 0x1.
     */
    public long dirtyFlags = -1L;

}
