/*
 * Binds the audio list layout's views into AudioListBaseBinding's fields and tracks whether a
 * rebind is pending. The public constructor lets ViewDataBinding.mapBindings walk the inflated
 * views into a nine-slot array, and the private constructor casts each slot to its view type and
 * passes it up. The object then tags the root with itself and marks itself dirty. executeBindings
 * sets no view values, and together with hasPendingBindings and invalidateAll it only reads or
 * writes dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.alletia.videoeditor.solofiecamera.R;

public class AudioListBinding extends AudioListBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root layout, and slots 1
     * to 8 come from this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(com.applovin.mediation.adapters.facebook.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.audioRecyclerView, 5);
        sViewsWithIds.put(R.id.ad_view, 6);
        sViewsWithIds.put(R.id.loading_ad_test, 7);
        sViewsWithIds.put(R.id.bannerAdView, 8);
    }

    public AudioListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus the eight ids in sViewsWithIds. Null is passed because this
        // layout has no includes, and a view whose id is absent leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }
    private AudioListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 3, the iv_back view, becomes backButton.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (MaxAdView) bindings[8]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (Toolbar) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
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
            // Any nonzero value makes hasPendingBindings() report true until executeBindings()
            // clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Overwritten by invalidateAll() before the constructor returns.
     */
    public long dirtyFlags = -1L;

}
