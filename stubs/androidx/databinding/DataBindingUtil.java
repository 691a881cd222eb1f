// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates layouts and binds them through the app's mapper and its dependencies. */
public class DataBindingUtil {

    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    /** Sets the activity's content and binds the content view's first child. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Binds only child 0 with a null component; the library binds all views the layout added,
        // as an array when there are several, with its default component.
        return bind(null, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            // inflate() returned the parent: the new layout is its last child.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(component, view, layoutId);
    }

    /** The binding of a view inflated from layoutId, or null when no mapper owns the layout. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View view, int layoutId) {
        return (T) bindWith(mapper(), component, view, layoutId);
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            mapper = new com.alletia.videoeditor.solofiecamera.DataBinderMapperImpl();
        }
        return mapper;
    }

    private static ViewDataBinding bindWith(DataBinderMapper m, DataBindingComponent component,
            View view, int layoutId) {
        ViewDataBinding binding = m.getDataBinder(component, view, layoutId);
        if (binding != null) {
            return binding;
        }
        for (DataBinderMapper dependency : m.collectDependencies()) {
            binding = bindWith(dependency, component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
