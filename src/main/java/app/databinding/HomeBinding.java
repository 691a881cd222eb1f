/*
 * Binds the home layout, a DrawerLayout root holding one included content layout. mapBindings
 * fills three slots: the root, the include's own binding and the navigation view. The constructor
 * links the include back to this binding. Each of executeBindings, hasPendingBindings and
 * invalidateAll handles this binding's dirtyFlags first and then forwards to the include, so the
 * pair is refreshed and queried as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.alletia.videoeditor.solofiecamera.R;

public class HomeBinding extends HomeBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside slot 0, the root, and its binding for R.layout.home_content goes
        // into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"home_content"}
            , new int[] {1}
            , new int[] {R.layout.home_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DrawerLayout) bindings[0]
            , (MainScreenBindingBase) bindings[1]
            , (NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        if (this.contentBinding != null) {
            // With this link set, a rebind requested by the include is passed up to this binding
            // instead of being scheduled on its own.
            contentBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // contentBinding must be non-null here, in hasPendingBindings and in invalidateAll, or
        // these calls throw NullPointerException.
        this.contentBinding.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Runs outside the lock, so pending work in the include also counts as pending here.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than 0x1. Both are nonzero, so hasPendingBindings() reports true
            // until executeBindings().
            this.dirtyFlags = 0x2L;
        }
        // Marking the include dirty first means the executePendingBindings call in executeBindings
        // will also run the include's bindings.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    public long dirtyFlags = -1L;

}
