// Stand-in for the AndroidX view binding runtime's ViewBindings (androidx.databinding:viewbinding).
package views;

import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {

    private ViewFinder() {
    }

    /** The view with this id under one of the root's children, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int c = 0; c < group.getChildCount(); c++) {
            View found = group.getChildAt(c).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
