// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id and its inflated root to the binding class of that layout. */
public abstract class DataBinderMapper {

    /** The binding of {@code view} inflated from {@code layoutId}, or null when this mapper doesn't own it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding of a multi-root layout, or null when this mapper doesn't own it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** Further mappers asked when this one answers null. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
