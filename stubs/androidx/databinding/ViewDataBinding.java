// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Base of every generated binding: holds the root view and runs pending bindings. */
public abstract class ViewDataBinding {

    /** The binding that includes this one, or null. */
    public ViewDataBinding mContainingBinding;

    /** The root view of the bound layout. */
    public final View mRoot;

    private boolean executing;
    private boolean rebindPosted;

    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            executePendingBindings();
        }
    };

    /**
     * Both bindingComponent and localFieldCount are ignored here, while the library keeps the
     * component, sizes its field-observer array by the count and throws when the constructing
     * thread has no Looper.
     */
    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Executes the bindings. */
    public abstract void executeBindings();

    /** Has pending bindings. */
    public abstract boolean hasPendingBindings();

    /** Invalidates all bindings. */
    public abstract void invalidateAll();

    /**
     * Executes pending bindings: the containing binding's, or this one's own when there is no
     * container or the container is the one executing right now (it is running this binding as
     * part of its own executeBindings()).
     */
    public void executePendingBindings() {
        if (mContainingBinding != null && !mContainingBinding.executing) {
            mContainingBinding.executePendingBindings();
            return;
        }
        // A re-entrant call simply returns here, whereas the library schedules another rebind when
        // asked to execute while it is already executing.
        if (executing || !hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Requests a rebind: through the containing binding, else posted once on the root view. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        // This stub posts on the root view and runs even when the root is detached, while the
        // library uses Choreographer frame callbacks on newer API levels and waits until the root
        // is attached.
        mRoot.post(rebind);
    }

    /** Inflates a layout and binds it. */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Walks the view tree: slot 0 is the root, a view whose id is in viewsWithIds goes to that
     * slot, and an included layout registered for the root (index 0) is bound through the mapper
     * and its binding put in its slot (its own views are left to that binding).
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren(component, (ViewGroup) root, bindings, includes, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(DataBindingComponent component, ViewGroup group,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            int include = includeIndex(child, includes);
            if (include >= 0) {
                int slot = includes.indexes[0][include];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(component, child,
                            includes.layoutIds[0][include]);
                }
                continue;
            }
            // Only view ids are matched here, whereas the library also puts views tagged
            // "binding_N" into slot N.
            if (viewsWithIds != null && child.getId() != View.NO_ID) {
                int slot = viewsWithIds.get(child.getId(), -1);
                if (slot >= 0 && bindings[slot] == null) {
                    bindings[slot] = child;
                }
            }
            if (child instanceof ViewGroup) {
                mapChildren(component, (ViewGroup) child, bindings, includes, viewsWithIds);
            }
        }
    }

    /** Position of the view's layout among the root's includes, from its "layout/<name>_0" tag; -1 if none. */
    private static int includeIndex(View view, IncludedLayouts includes) {
        if (includes == null || includes.layouts[0] == null || !(view.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) view.getTag();
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        String[] names = includes.layouts[0];
        for (int n = 0; n < names.length; n++) {
            if (name.equals(names[n])) {
                return n;
            }
        }
        return -1;
    }

    /** The layouts included in a binding's views, by the slot index of the view that includes them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
